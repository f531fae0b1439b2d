/*
 * Locates the onboarding views by id into a 4-slot array and hands them to OnboardingBinding,
 * accepting an OnboardingViewModel but binding nothing from it; executeBindings just clears the
 * dirty flags. The RelativeLayout root in slot 0 has its tag cleared and this binding is stored on
 * it before the first pass is scheduled.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import onboarding.OnboardingViewModel;
import asd.payment.alerts.R;

public class OnboardingBindingImpl extends OnboardingBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * All bits set so a pass is pending until invalidateAll narrows it to bit 2.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    static {
        VIEWS_WITH_IDS.put(R.id.view_pager, 1);
        VIEWS_WITH_IDS.put(R.id.dots_indicator, 2);
        VIEWS_WITH_IDS.put(R.id.btn_next, 3);
    }

    public OnboardingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Only id 1 is handled; a value of another type throws ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((OnboardingViewModel) value);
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

    public void setViewModel(OnboardingViewModel viewModel) {
        // Only stores the model; no dirty bit is set, so this call schedules no pass.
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

    private OnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots run opposite to the parameters: nextButton is slot 3 (btn_next), dotsIndicator
        // slot 2 and viewPager slot 1.
        super(bindingComponent, root, 0, (MaterialButton) bindings[3], (WormDotsIndicator) bindings[2],
                (ViewPager2) bindings[1]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
