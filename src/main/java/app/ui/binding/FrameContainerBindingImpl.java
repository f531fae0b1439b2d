/*
 * Binds a layout whose only view is a FrameLayout container, storing a FrameViewModel without
 * using it: executeBindings only clears the dirty flags. mapBindings fills a one-slot array with
 * the root container, which is passed to AbstractFrameBinding and then has its tag cleared before
 * the first pass is scheduled.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mainscreen.FrameViewModel;

public class FrameContainerBindingImpl extends AbstractFrameBinding {
    /**
     * Null because the single view is found by its tag.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    private long dirtyFlags = -1L;

    public FrameContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, VIEWS_WITH_IDS));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Only variable id 1 is accepted; a value that is not a FrameViewModel throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((FrameViewModel) value);
        } else {
            handled = false;
        }
        return handled;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    public void setViewModel(FrameViewModel viewModel) {
        // Stored in the base class's field with no dirty bit set and no rebind requested.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    private FrameContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0]);
        // container is the base class field just set from slot 0.
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
