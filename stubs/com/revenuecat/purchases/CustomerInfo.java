// Stand-in for RevenueCat's com.revenuecat.purchases.CustomerInfo (purchases SDK, not to be had here).
package com.revenuecat.purchases;

public class CustomerInfo {

    private final EntitlementInfos entitlements;

    public CustomerInfo(EntitlementInfos entitlements) {
        this.entitlements = entitlements;
    }

    public EntitlementInfos getEntitlements() {
        return entitlements;
    }

    @Override
    public String toString() {
        return "CustomerInfo(entitlements=" + entitlements + ")";
    }
}
