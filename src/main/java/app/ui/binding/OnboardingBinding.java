/*
 * Holds the onboarding screen's ViewPager2, its WormDotsIndicator and a next button as public
 * final fields, plus a protected OnboardingViewModel slot for subclasses. The constructor only
 * copies the references and forwards localFieldCount.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import onboarding.OnboardingViewModel;

public abstract class OnboardingBinding extends ViewDataBinding {
    protected OnboardingViewModel viewModel;
    public final MaterialButton nextButton;
    public final WormDotsIndicator dotsIndicator;
    public final ViewPager2 viewPager;

    protected OnboardingBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton nextButton,
            WormDotsIndicator dotsIndicator, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.nextButton = nextButton;
        this.dotsIndicator = dotsIndicator;
        this.viewPager = viewPager;
    }
}
