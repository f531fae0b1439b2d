/*
 * Binds an item layout with an icon and two text views. mapBindings fills four slots, and the
 * private constructor passes slots 1 to 3 to IconTextItemBaseBinding while keeping slot 0 as its
 * own root CoordinatorLayout. It then tags the root and calls invalidateAll. An ItemViewModel set
 * with variable id 1 is only stored, and executeBindings just clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import item.ItemViewModel;
import asd.payment.alerts.R;

public class IconTextItemAltBinding extends IconTextItemBaseBinding {

    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    private final CoordinatorLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // The view with id title lands in slot 2, which is passed as subtitleView, while
        // tv_intro_title in slot 3 becomes titleView.
        viewIdIndex.put(R.id.image_intro, 1);
        viewIdIndex.put(R.id.title, 2);
        viewIdIndex.put(R.id.tv_intro_title, 3);
    }

    public IconTextItemAltBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root plus three ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, viewIdIndex));
    }

    private IconTextItemAltBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the root's tag before setRootTag links this binding to the view.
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
        // 1 is the binding variable id of the item model
        if (1 == variableId) {
            setItemModel((ItemViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized(this) {
            // A nonzero value keeps hasPendingBindings true until executeBindings sets it to 0.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    public void setItemModel(ItemViewModel itemModel) {
        // Only stores the model; no view is refreshed.
        this.itemModel = itemModel;
    }

}
