package asd.framework.billing.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.revenuecat.purchases.Purchases;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

import app.storage.JsonUtils;
import appstate.FeatureFlags;
import asd.payment.alerts.MyApplication;
import asd.payment.alerts.data.model.db.WakeLock;
import asd.payment.alerts.utils.receiver.WakeLockReceiver;

@RunWith(RobolectricTestRunner.class)
public class RevenueCatBillingHelperTest {

    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @Test
    public void autoBackupRunsOnlyOnceAnEntitlementIsActive() {
        assertFalse(app.appComponent.hasSubscription());
        fireAutoBackupAlarm();
        assertEquals(0, postedNotifications());

        // what a purchase brings: RevenueCat reports the entitlement to the helper's listener
        Purchases.getSharedInstance().setActiveEntitlements("premium");
        assertTrue(app.appComponent.hasSubscription());
        fireAutoBackupAlarm();
        assertEquals(1, postedNotifications());
    }

    @Test
    public void expiredEntitlementTurnsSubscriberFeaturesOff() {
        Purchases.getSharedInstance().setActiveEntitlements("premium");
        assertTrue(FeatureFlags.isEnabled());

        Purchases.getSharedInstance().setActiveEntitlements();
        assertFalse(FeatureFlags.isEnabled());
        assertFalse(app.appComponent.hasSubscription());
    }

    // The alarm the AlarmScheduler sets for the auto backup, as it reaches the receiver.
    private void fireAutoBackupAlarm() {
        WakeLock wakeLock = new WakeLock(7, "wake_lock_type_perform_auto_backup", "Auto backup", "", new Date(), 0L);
        Intent intent = new Intent(app, WakeLockReceiver.class)
                .setAction("asd.my.schedule.alarm.action")
                .putExtra("EXTRA_DATA", JsonUtils.formatTimestamp(wakeLock));
        new WakeLockReceiver().onReceive(app, intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int postedNotifications() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications().size();
    }
}
