package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import asd.payment.alerts.utils.services.MyNotificationListenerService;

@RunWith(RobolectricTestRunner.class)
public class PermissionUtilsTest {

    private static void setListeners(Context context, String value) {
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners", value);
    }

    @Test
    public void listenerAccessOnlyWhenOurServiceIsListed() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        Class<?> service = MyNotificationListenerService.class;
        assertFalse(PermissionUtils.isNotificationListenerPermissionGranted(activity, service));

        // another app's listener, and a component of ours with another name
        setListeners(activity, "com.other/com.other.Listener:"
                + new ComponentName(activity, "asd.Other").flattenToString());
        assertFalse(PermissionUtils.isNotificationListenerPermissionGranted(activity, service));

        setListeners(activity, "com.other/com.other.Listener:"
                + new ComponentName(activity, service).flattenToString());
        assertTrue(PermissionUtils.isNotificationListenerPermissionGranted(activity, service));
    }

    @Test
    public void requestOpensListenerSettings() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        PermissionUtils.requestNotificationListenerPermission(activity);
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS,
                shadowOf(activity).getNextStartedActivity().getAction());
    }
}
