package appstate;

import androidx.lifecycle.LifecycleObserver;

import asd.framework.billing.utils.RevenueCatBillingHelper;

// Features that depend on the user's subscription.
public final class FeatureFlags {

    private FeatureFlags() {
    }

    // True when the user has an active premium entitlement.
    public static boolean isEnabled() {
        RevenueCatBillingHelper billing = RevenueCatBillingHelper.getInstance();
        return billing != null && billing.hasActiveEntitlement();
    }

    // The billing helper, which follows the screen's lifecycle to refresh the entitlement.
    public static LifecycleObserver lifecycleObserver() {
        return RevenueCatBillingHelper.getInstance();
    }
}
