/*
 * Binds a collapsing toolbar screen. mapBindings collects the root and six views by id, and the
 * private constructor passes them to CollapsingToolbarBinding in the order that constructor takes
 * them. It then tags the root and requests a rebind. The rebind only clears a dirty flag, and a
 * view model set through setVariable with id 1 is stored without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import collapsing.CollapsingViewModel;
import asd.payment.alerts.R;

public class CollapsingToolbarBindingImpl extends CollapsingToolbarBinding {

    /**
     * Slot 0 is the root; layout_header at 4 becomes bindings[4], which is passed as the
     * LinearLayout argument.
     */
    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    private final CoordinatorLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.app_bar, 1);
        viewIdIndex.put(R.id.toolbar_layout, 2);
        viewIdIndex.put(R.id.toolbar, 3);
        viewIdIndex.put(R.id.layout_header, 4);
        viewIdIndex.put(R.id.tv_header_title, 5);
        viewIdIndex.put(R.id.recycler_view, 6);
    }

    public CollapsingToolbarBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Seven slots: the root plus the six ids registered above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, viewIdIndex));
    }

    private CollapsingToolbarBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppBarLayout) bindings[1],
                (LinearLayout) bindings[4], (RecyclerView) bindings[6], (MaterialToolbar) bindings[3],
                (CollapsingToolbarLayout) bindings[2],
                (TextView) bindings[5]);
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
        // 1 is the binding variable id of the view model
        if (1 == variableId) {
            setViewModel((CollapsingViewModel) value);
        } else {
            // Any other id is rejected with false, and the model is left unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Nonzero, so hasPendingBindings stays true until executeBindings runs.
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
            // Only resets the flag under the lock; no view is written.
            this.dirtyFlags = 0;
        }
    }

    public void setViewModel(CollapsingViewModel viewModel) {
        this.viewModel = viewModel;
    }

}
