/*
 * Binds the card buttons layout by mapping the inflated view tree into an array and handing the
 * views to CardButtonsBaseBinding. The public constructor calls mapBindings, and the private one
 * hands out the array entries, tags the root and calls invalidateAll, which requests a rebind.
 * executeBindings only clears the dirty flag, so no view is ever updated from the view model.
 */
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
import asd.payment.alerts.R;

public class CardButtonsLayoutBinding extends CardButtonsBaseBinding {

    /**
     * Maps each view id to its slot in the mapBindings array, with slot 0 kept for the root;
     * app_picker_button at 8 ends up in bindings[8] and then in appPickerButton.
     */
    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    private final CoordinatorLayout rootLayout;
    /**
     * Starts nonzero so the binding counts as pending; it is read and written only while holding
     * the instance lock.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.warning_layout, 1);
        viewIdIndex.put(R.id.warning_text, 2);
        viewIdIndex.put(R.id.recycler_view_apps, 3);
        viewIdIndex.put(R.id.stop_time, 4);
        viewIdIndex.put(R.id.start_time, 5);
        viewIdIndex.put(R.id.tts_settings_button, 6);
        viewIdIndex.put(R.id.voice_alerts_button, 7);
        viewIdIndex.put(R.id.app_picker_button, 8);
        viewIdIndex.put(R.id.test_alert_button, 9);
    }

    public CardButtonsLayoutBinding(DataBindingComponent bindingComponent, View view) {
        // Asks for 10 slots: the root plus the nine ids registered above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, viewIdIndex));
    }

    private CardButtonsLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (MaterialButton) bindings[8], (MaterialButton) bindings[5],
                (MaterialButton) bindings[4], (MaterialButton) bindings[9],
                (MaterialButton) bindings[6], (MaterialButton) bindings[7],
                (MaterialCardView) bindings[1], (RecyclerView) bindings[3],
                (TextView) bindings[2]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the view.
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
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it to
            // 0.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change in an observed field never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    public void setViewModel(AlertsViewModel viewModel) {
        // Only stores the reference; it neither sets a dirty flag nor requests a rebind.
        this.viewModel = viewModel;
    }

}
