package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import alerts.AlertsViewModel;

public class CardButtonsLayoutBinding extends CardButtonsBaseBinding {

    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    private final CoordinatorLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        viewIdIndex.put(2131361997, 1);
        viewIdIndex.put(2131362463, 2);
        viewIdIndex.put(2131362315, 3);
        viewIdIndex.put(2131361932, 4);
        viewIdIndex.put(2131361926, 5);
        viewIdIndex.put(2131361935, 6);
        viewIdIndex.put(2131361936, 7);
        viewIdIndex.put(2131361925, 8);
        viewIdIndex.put(2131361933, 9);
    }

    public CardButtonsLayoutBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, viewIdIndex));
    }

    private CardButtonsLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (MaterialButton) bindings[8], (MaterialButton) bindings[5],
                (MaterialButton) bindings[4], (MaterialButton) bindings[9],
                (MaterialButton) bindings[6], (MaterialButton) bindings[7],
                (MaterialCardView) bindings[1], (RecyclerView) bindings[3],
                (TextView) bindings[2]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // 1 is the binding variable id of the view model
        if (1 == variableId) {
            setViewModel((AlertsViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    public void setViewModel(AlertsViewModel viewModel) {
        this.viewModel = viewModel;
    }

}
