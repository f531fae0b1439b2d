/*
 * Binds a form layout with email and password inputs, a submit button and an error text.
 * mapBindings fills six slots, and the private constructor hands them to FormBaseBinding, with
 * slot 0 as the root CoordinatorLayout, then tags the root and calls invalidateAll. A
 * FormViewModel set with variable id 1 is only stored, and executeBindings just resets the dirty
 * flag, so no view content comes from the model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import form.FormViewModel;
import asd.payment.alerts.R;

public class FormBinding extends FormBaseBinding {

    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        // Slot 0 is reserved for the root; et_email at 2 becomes bindings[2] and then emailInput.
        viewIdIndex.put(R.id.layout_content, 1);
        viewIdIndex.put(R.id.et_email, 2);
        viewIdIndex.put(R.id.et_password, 3);
        viewIdIndex.put(R.id.btn_submit, 4);
        viewIdIndex.put(R.id.login_error, 5);
    }

    public FormBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: the root plus five ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, viewIdIndex));
    }

    private FormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (com.google.android.material.button.MaterialButton) bindings[4],
                (com.google.android.material.textfield.TextInputEditText) bindings[2],
                (com.google.android.material.textfield.TextInputEditText) bindings[3],
                (android.widget.LinearLayout) bindings[1], (android.widget.TextView) bindings[5],
                (CoordinatorLayout) bindings[0]);
        // rootLayout was set from bindings[0] by the super call, so its tag is cleared before
        // setRootTag attaches this binding.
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
        // 1 is the binding variable id of the form model
        if (1 == variableId) {
            setFormModel((FormViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Nonzero, so hasPendingBindings reports true until executeBindings clears it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    public void setFormModel(FormViewModel formModel) {
        // Stores the model only, without requesting a rebind.
        this.formModel = formModel;
    }

}
