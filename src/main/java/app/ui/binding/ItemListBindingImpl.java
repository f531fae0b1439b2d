/*
 * Shows a progress bar only while the listing view model reports loading, observing that flag as
 * an ObservableBoolean. The view model setter marks bit 2 and schedules a pass; each pass reads
 * the flag, registers it as observed slot 0 and sets the progress bar's visibility. Changes to the
 * flag come back through onFieldChange, which marks bit 1. The other views are only located and
 * handed to ItemListBinding, with no data bound to them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import base.BasePresenter;
import listing.ListingViewModel;
import asd.payment.alerts.R;

public class ItemListBindingImpl extends ItemListBinding {
    /**
     * Slots 2 to 5 come from ids; slot 0 (the root) and slot 1 (the progress bar) are found by
     * tag.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    private long dirtyFlags = -1L;
    private final CoordinatorLayout rootLayout;
    private final ProgressBar progressBar;

    static {
        VIEWS_WITH_IDS.put(R.id.layout_content, 2);
        VIEWS_WITH_IDS.put(R.id.recycler_view, 3);
        VIEWS_WITH_IDS.put(R.id.card_info, 4);
        VIEWS_WITH_IDS.put(R.id.done_button, 5);
    }

    public ItemListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
    }

    private boolean onChangeViewModelLoading(ObservableBoolean loading, int fieldId) {
        // Field id 0 is the all-properties notice that ObservableBoolean.set sends; any other id
        // leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (1 == variableId) {
            setViewModel((ListingViewModel) value);
        } else {
            handled = false;
        }
        return handled;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 forces a full pass; with bits 1 and 2 it makes up the mask 7 tested in
            // executeBindings.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    public void setViewModel(ListingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // notifyPropertyChanged(1) informs listeners on this binding of the new variable before
        // the pass is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            // Snapshot and clear under the lock, so a change during the pass triggers another one.
            dirtyFlags = 0L;
        }
        BasePresenter model = viewModel;
        // Defaults to VISIBLE, but it is only applied when a masked bit is set, and in that case
        // it is recomputed below.
        int progressVisibility = View.VISIBLE;
        long changedFlags = flags & 7L;
        if (changedFlags != 0L) {
            ObservableBoolean loading;
            if (model != null) {
                loading = model.getLoading();
            } else {
                loading = null;
            }
            // Replaces the observed flag with the current model's, or drops it when the model is
            // null.
            updateRegistration(0, loading);
            boolean isLoading;
            if (loading != null) {
                isLoading = loading.get();
            } else {
                isLoading = false;
            }
            if (changedFlags != 0L) {
                flags |= isLoading ? 16L : 8L;
            }
            // The progress bar is only visible while loading.
            if (!isLoading) {
                progressVisibility = View.GONE;
            }
        }
        if ((flags & 7L) != 0L) {
            progressBar.setVisibility(progressVisibility);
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

    private ItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (MaterialCardView) bindings[4], (MaterialButton) bindings[5],
                (LinearLayout) bindings[2], (RecyclerView) bindings[3]);
        rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the tags mapBindings used to find the root and the progress bar.
        rootLayout.setTag(null);
        progressBar = (ProgressBar) bindings[1];
        progressBar.setTag(null);
        setRootTag(root);
        // Runs after all fields are set so the first pass can reach progressBar.
        invalidateAll();
    }
}
