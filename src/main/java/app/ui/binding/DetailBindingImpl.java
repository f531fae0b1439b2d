/*
 * Toggles a detail screen between a loading state and a content state by observing an
 * ObservableBoolean taken from the view model. setViewModel marks bit 2 and schedules a pass;
 * executeBindings reads the loading flag, registers it as observed slot 0, and gives the content
 * views and the progress views opposite visibilities. Later changes to that flag arrive through
 * onFieldChange, which marks bit 1 so the next pass repeats the same work. Dirty bits live in one
 * long guarded by synchronizing on this binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import base.BasePresenter;
import detail.DetailViewModel;

public class DetailBindingImpl extends DetailBinding {
    /**
     * Null because every view in this layout is located by its binding tag, so no id-to-slot table
     * is needed.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final IncludedLayoutBinding includedLayout;
    private final ProgressBar progressBar;

    public DetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEWS_WITH_IDS));
    }

    private boolean onChangeViewModelLoading(ObservableBoolean loading, int fieldId) {
        // Field id 0 is the all-properties notice that ObservableBoolean.set sends; any other id
        // returns false, so no rebind is requested.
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
        // Only slot 0, the loading flag registered in executeBindings, is observed; the
        // constructor reserves exactly one slot.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (1 == variableId) {
            setViewModel((DetailViewModel) value);
        } else {
            handled = false;
        }
        return handled;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 forces a full pass; bits 1 (loading changed) and 2 (view model replaced) are
            // the other inputs executeBindings tests.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    public void setViewModel(DetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 records the new model; notifyPropertyChanged(1) then tells listeners on this
            // binding, and a pass is scheduled.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets a fresh bit and causes another pass.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        BasePresenter model = viewModel;
        int contentVisibility = View.VISIBLE;
        // Masks the three input bits; for example right after invalidateAll flags is 4, so
        // changedFlags is 4 and the loading flag is read.
        long changedFlags = flags & 7L;
        int loadingVisibility;
        if (changedFlags != 0L) {
            ObservableBoolean loading;
            if (model != null) {
                loading = model.getLoading();
            } else {
                loading = null;
            }
            // Registers slot 0 on every pass: a new model's flag replaces the old one and null
            // unregisters it, so an old flag stops triggering rebinds.
            updateRegistration(0, loading);
            boolean isLoading;
            if (loading != null) {
                isLoading = loading.get();
            } else {
                // With no model or no flag the screen is treated as not loading: content visible,
                // progress views gone.
                isLoading = false;
            }
            if (changedFlags != 0L) {
                flags |= isLoading ? 80L : 40L;
            }
            // While loading, the progress views are shown and the content is hidden.
            if (isLoading) {
                loadingVisibility = View.VISIBLE;
            } else {
                loadingVisibility = View.GONE;
            }
            if (isLoading) {
                contentVisibility = View.GONE;
            }
        } else {
            loadingVisibility = View.VISIBLE;
        }
        if ((flags & 7L) != 0L) {
            // Loading true gives the content views GONE and the progress bar and loading text
            // VISIBLE; false gives the reverse.
            primaryButton.setVisibility(contentVisibility);
            secondaryButton.setVisibility(contentVisibility);
            imageView.setVisibility(contentVisibility);
            progressBar.setVisibility(loadingVisibility);
            descriptionText.setVisibility(contentVisibility);
            subtitleText.setVisibility(contentVisibility);
            loadingText.setVisibility(loadingVisibility);
            titleText.setVisibility(contentVisibility);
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

    private DetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (MaterialButton) bindings[5], (MaterialButton) bindings[6],
                (ImageView) bindings[2], (NestedScrollView) bindings[0], (TextView) bindings[7],
                (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[3]);
        // Clears the tags mapBindings used to find each view.
        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        imageView.setTag(null);
        rootLayout = (LinearLayout) bindings[1];
        rootLayout.setTag(null);
        Object includedView = bindings[10];
        // Slot 10 holds the included layout, wrapped only when present; bind throws if its status
        // bar child is missing.
        includedLayout = includedView != null ? IncludedLayoutBinding.bind((View) includedView) : null;
        progressBar = (ProgressBar) bindings[8];
        progressBar.setTag(null);
        scrollView.setTag(null);
        descriptionText.setTag(null);
        subtitleText.setTag(null);
        loadingText.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        // Scheduled last so the first pass sees every field, including progressBar, assigned.
        invalidateAll();
    }
}
