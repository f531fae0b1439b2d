package asd.payment.alerts.utils.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Service;
import android.content.ComponentName;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationListenerService;

import helpers.ServiceHelper;

@RunWith(RobolectricTestRunner.class)
public class KeepAliveServiceTest {

    @Test
    public void startsStickyAndRebindsTheListenerOnlyWithAccess() {
        ServiceController<KeepAliveService> controller = Robolectric.buildService(KeepAliveService.class).create();
        KeepAliveService service = controller.get();
        assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 1));
        assertTrue(KeepAliveService.isRunning);
        assertSame(service, KeepAliveService.instance);

        int rebinds = ShadowNotificationListenerService.getRebindRequestCount();
        ServiceHelper.attach(service, null);
        assertEquals(rebinds, ShadowNotificationListenerService.getRebindRequestCount());

        Settings.Secure.putString(service.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(service, MyNotificationListenerService.class).flattenToString());
        ServiceHelper.attach(service, null);
        assertEquals(rebinds + 1, ShadowNotificationListenerService.getRebindRequestCount());

        controller.destroy();
        assertFalse(KeepAliveService.isRunning);
    }
}
