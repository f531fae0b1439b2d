// Stand-in for RevenueCat's com.revenuecat.purchases.Purchases (purchases SDK, not to be had here).
// No store and no backend: the customer has no active entitlement (unpaid) unless a test's own call to
// setActiveEntitlements(...) gives one, as a purchase would.
package com.revenuecat.purchases;

import android.util.Log;

import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.interfaces.SyncPurchasesCallback;
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Purchases {

    private static final String TAG = "[Purchases]";
    private static volatile Purchases sharedInstance;
    private static LogLevel logLevel = LogLevel.INFO;

    private final PurchasesConfiguration configuration;
    private volatile CustomerInfo customerInfo =
        new CustomerInfo(new EntitlementInfos(Collections.<String, EntitlementInfo>emptyMap()));
    private volatile UpdatedCustomerInfoListener updatedCustomerInfoListener;

    private Purchases(PurchasesConfiguration configuration) {
        this.configuration = configuration;
    }

    public static void setLogLevel(LogLevel level) {
        logLevel = level;
    }

    public static synchronized Purchases configure(PurchasesConfiguration configuration) {
        if (sharedInstance != null) {
            Log.w(TAG, "Purchases instance already set. Did you mean to configure two Purchases objects?");
        }
        sharedInstance = new Purchases(configuration);
        if (logLevel.compareTo(LogLevel.DEBUG) <= 0) {
            Log.d(TAG, "Purchases configured for store " + configuration.getStore());
        }
        return sharedInstance;
    }

    public static Purchases getSharedInstance() {
        Purchases instance = sharedInstance;
        if (instance == null) {
            throw new IllegalStateException("There is no singleton instance. "
                + "Make sure you configure Purchases before trying to get the default instance.");
        }
        return instance;
    }

    public void setUpdatedCustomerInfoListener(UpdatedCustomerInfoListener listener) {
        this.updatedCustomerInfoListener = listener;
    }

    public void getCustomerInfo(ReceiveCustomerInfoCallback callback) {
        callback.onReceived(customerInfo);
    }

    public void syncPurchases(SyncPurchasesCallback callback) {
        callback.onSuccess(customerInfo);
    }

    /** Stand-in only: what a completed purchase brings. Tests call it; listeners hear of it. */
    public void setActiveEntitlements(String... identifiers) {
        Map<String, EntitlementInfo> entitlements = new LinkedHashMap<>();
        for (String identifier : identifiers) {
            entitlements.put(identifier, new EntitlementInfo(identifier, true));
        }
        customerInfo = new CustomerInfo(new EntitlementInfos(entitlements));
        UpdatedCustomerInfoListener listener = updatedCustomerInfoListener;
        if (listener != null) {
            listener.onReceived(customerInfo);
        }
    }
}
