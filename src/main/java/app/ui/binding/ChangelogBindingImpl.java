/*
 * Finds the changelog screen's views, binds the included status-bar layout and accepts a
 * ChangeLogViewModel variable, but updates no view from it: executeBindings only clears the dirty
 * flags. Construction runs mapBindings over a 7-slot array, casts the slots into
 * ChangelogBinding's fields, tags the root and clears the content layout's tag, then invalidates
 * to schedule the first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import changelog.ChangeLogViewModel;
import it.gmariotti.changelibs.library.view.ChangeLogRecyclerView;
import asd.payment.alerts.R;

public class ChangelogBindingImpl extends ChangelogBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * All bits set at first; invalidateAll narrows it to bit 2 and executeBindings clears it to 0.
     */
    private long dirtyFlags = -1L;
    private final FrameLayout rootLayout;
    private final IncludedLayoutBinding includedLayout;

    static {
        VIEWS_WITH_IDS.put(R.id.toolbar, 3);
        VIEWS_WITH_IDS.put(R.id.tv_toolbar_title, 4);
        VIEWS_WITH_IDS.put(R.id.view_changelog, 5);
        VIEWS_WITH_IDS.put(R.id.btn_close, 6);
    }

    public ChangelogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Variable id 1 is the only one recognised; any other id returns false so the caller knows
        // the value was ignored, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (1 == variableId) {
            setViewModel((ChangeLogViewModel) value);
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

    public void setViewModel(ChangeLogViewModel viewModel) {
        // Stores the model without marking anything dirty or requesting a rebind.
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

    private ChangelogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[6], (MaterialToolbar) bindings[3],
                (MaterialTextView) bindings[4], (ChangeLogRecyclerView) bindings[5], (LinearLayout) bindings[1]);
        rootLayout = (FrameLayout) bindings[0];
        // Unlike the other slots, the root keeps a tag: it is set to a string resource rather than
        // cleared.
        rootLayout.setTag(rootLayout.getResources().getString(R.string.tag_root_toolbar));
        Object includedView = bindings[2];
        // Slot 2 is the included layout's root; when present it is wrapped by
        // IncludedLayoutBinding.bind, which throws if its status bar child is missing, otherwise
        // the field stays null.
        includedLayout = includedView != null ? IncludedLayoutBinding.bind((View) includedView) : null;
        contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
