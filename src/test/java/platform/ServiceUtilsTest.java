package platform;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.util.Collections;

import asd.payment.alerts.utils.services.KeepAliveService;
import asd.payment.alerts.utils.services.MyNotificationListenerService;

// What MainActivity's startup reports to its view model
@RunWith(RobolectricTestRunner.class)
public class ServiceUtilsTest {

    @Test
    public void runningServiceFoundByItsClass() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(ServiceUtils.isServiceRunning(context, MyNotificationListenerService.class));

        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(context, KeepAliveService.class);
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(Collections.singletonList(info));
        assertFalse(ServiceUtils.isServiceRunning(context, MyNotificationListenerService.class));
        assertTrue(ServiceUtils.isServiceRunning(context, KeepAliveService.class));
    }

    @Test
    public void overlayPermissionFollowsTheSystemSetting() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(false);
        assertFalse(ServiceUtils.hasOverlayPermission(context));
        ShadowSettings.setCanDrawOverlays(true);
        assertTrue(ServiceUtils.hasOverlayPermission(context));
    }
}
