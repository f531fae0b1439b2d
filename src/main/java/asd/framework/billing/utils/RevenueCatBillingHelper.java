/*
 * Keeps the app's RevenueCat purchase state in one shared helper and caches the latest
 * CustomerInfo, from which callers learn whether any entitlement is active. configurePurchases
 * must run first. It picks the Amazon or primary API key from the installer name, then either
 * syncs purchases once for migration or fetches customer info, and registers the helper as the
 * update listener. After that, ON_CREATE and ON_RESUME events from a lifecycle this helper
 * observes trigger a fresh fetch. Every fetch, sync and listener update overwrites the same
 * customerInfo field.
 */
package asd.framework.billing.utils;

import asd.payment.alerts.ui.common.preferences.data.PreferenceData;

import app.util.LogUtils;
import app.util.StoreUtils;
import resourceids.StringResIds;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.LogLevel;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesConfiguration;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.amazon.AmazonConfiguration;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.interfaces.SyncPurchasesCallback;
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener;

/**
 * Acts as a lifecycle observer so that app lifecycle events refresh purchase state, and as the
 * Purchases update listener so that pushed changes land in the same cache.
 */
public class RevenueCatBillingHelper implements LifecycleEventObserver, UpdatedCustomerInfoListener {

    /**
     * Volatile so that the double-checked lock in getOrCreate publishes a fully built instance to
     * other threads.
     */
    private static volatile RevenueCatBillingHelper instance;
    private Application application;
    /**
     * Null until the first callback delivers customer info; afterwards it is replaced on each
     * successful fetch, sync or listener update.
     */
    private CustomerInfo customerInfo;

    private RevenueCatBillingHelper(Application application) {
        this.application = application;
    }

    public static RevenueCatBillingHelper getInstance() {
        // Returns null until getOrCreate has been called at least once.
        return instance;
    }

    /**
     * The application argument is used only by the call that creates the instance; later calls
     * return the existing helper and ignore it.
     */
    public static RevenueCatBillingHelper getOrCreate(Application application) {
        if (instance == null) {
            synchronized (RevenueCatBillingHelper.class) {
                if (instance == null) {
                    instance = new RevenueCatBillingHelper(application);
                }
            }
        }
        return instance;
    }

    @Override
    public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Only ON_CREATE and ON_RESUME do work, and both end in refreshCustomerInfo; all other
        // events fall through to default.
        switch (event) {
            case ON_CREATE:
                LogUtils.logTagged("Purchases", "Lifecycle state changed to ON_CREATE");
                handleCreate();
                break;
            case ON_RESUME:
                LogUtils.logTagged("Purchases", "Lifecycle state changed to ON_RESUME");
                handleResume();
                break;
            default:
                break;
        }
    }

    public boolean hasActiveEntitlement() {
        // False while no customer info has arrived yet; true once the cached info lists at least
        // one active entitlement.
        return customerInfo != null && !customerInfo.getEntitlements().getActive().isEmpty();
    }

    public void configurePurchases() {
        LogUtils.logTagged("Purchases", "Setting log level to DEBUG");
        Purchases.setLogLevel(LogLevel.DEBUG);
        // The literal is compared with equals, so a null or different installer name selects the
        // primary key.
        if ("Amazon Appstore".equals(StoreUtils.getInstallerName(application))) {
            Purchases.configure(new AmazonConfiguration.Builder(application, application.getString(StringResIds.rc_api_key_amazon)).build());
        } else {
            Purchases.configure(new PurchasesConfiguration.Builder(application, application.getString(StringResIds.rc_api_key_primary)).build());
        }

        // The flag defaults to false when it has never been stored, so the first configuration on
        // a device goes down the sync path.
        if (!(Boolean) PreferenceData.IS_MIGRATED_TO_REVENUE_CAT.get(application, false)) {
            LogUtils.logTagged("Purchases", "Syncing purchases for migration");
            // The flag is set only in the sync success callback, so a failed sync is tried again
            // on the next configurePurchases call.
            syncPurchases();
        } else {
            LogUtils.logTagged("Purchases", "Updating customer info");
            refreshCustomerInfo();
        }

        // Registered after the initial request, so later pushed updates reach onReceived below.
        Purchases.getSharedInstance().setUpdatedCustomerInfoListener(this);
    }

    public void handleCreate() {
        LogUtils.logTagged("Purchases", "onCreate()");
        refreshCustomerInfo();
    }

    public void handleResume() {
        LogUtils.logTagged("Purchases", "onResume()");
        refreshCustomerInfo();
    }

    // Method on the helper to sync purchases
    public void syncPurchases() {
        LogUtils.logTagged("Purchases", "Syncing purchases");
        // Uses the shared Purchases instance that configurePurchases sets up, so this must not run
        // before configuration.
        Purchases.getSharedInstance().syncPurchases(new SyncPurchasesCallback() {
            @Override
            public void onError(PurchasesError error) {
                LogUtils.logTaggedError("Purchases", "Error syncing purchases: " + error.getMessage());
            }

            @Override
            public void onSuccess(CustomerInfo info) {
                // Success updates both the cache and the migration flag; the error path changes
                // neither.
                customerInfo = info;
                PreferenceData.IS_MIGRATED_TO_REVENUE_CAT.set(application, true);
            }
        });
    }

    // Method on the helper to update customer info
    public void refreshCustomerInfo() {
        LogUtils.logTagged("Purchases", "Updating customer info");
        // On error the previous customerInfo stays in place, so hasActiveEntitlement keeps
        // answering from the last known state.
        Purchases.getSharedInstance().getCustomerInfo(new ReceiveCustomerInfoCallback() {
            @Override
            public void onError(PurchasesError error) {
                LogUtils.logTaggedError("Purchases", "Error updating customer info: " + error.getMessage());
            }

            @Override
            public void onReceived(CustomerInfo info) {
                customerInfo = info;
            }
        });
    }

    @Override
    public void onReceived(CustomerInfo info) {
        // Receives updates through the listener registered in configurePurchases and logs
        // "Subscribed" when the active entitlement set is non-empty, otherwise "Subscription
        // Expired".
        customerInfo = info;
        LogUtils.logTagged("Purchases", "Customer info updated: " + customerInfo);
        LogUtils.logTagged("Purchases", "New Subscription Status: " + (!customerInfo.getEntitlements().getActive().isEmpty() ? "Subscribed" : "Subscription Expired"));
    }

}
