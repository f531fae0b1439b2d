// Stand-in for RevenueCat's com.revenuecat.purchases.PurchasesError (purchases SDK, not to be had here).
package com.revenuecat.purchases;

public class PurchasesError {

    private final String message;

    public PurchasesError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "PurchasesError(message=" + message + ")";
    }
}
