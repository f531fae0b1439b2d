package asd.framework.billing.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.revenuecat.purchases.Purchases;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appstate.FeatureFlags;
import asd.payment.alerts.MyApplication;
import asd.payment.alerts.ui.main.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class RevenueCatBillingHelperTest {

    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @Test
    public void unpaidUntilRevenueCatReportsAnActiveEntitlement() {
        // the app configured RevenueCat at start: no entitlement, and the main screen reports so
        Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(app.appComponent.hasSubscription());
        assertEquals("false", FirebaseCrashlytics.getInstance().getCustomKeys().get("HAS_SUBSCRIPTION"));

        // what a purchase brings: RevenueCat tells the helper's listener
        Purchases.getSharedInstance().setActiveEntitlements("premium");
        assertTrue(app.appComponent.hasSubscription());
        assertTrue(FeatureFlags.isEnabled());
    }
}
