package helpers;

import android.app.Service;
import android.content.ComponentName;
import android.os.Build;
import android.service.notification.NotificationListenerService;

import androidx.core.app.NotificationManagerCompat;

import asd.payment.alerts.utils.services.MyNotificationListenerService;
import components.ServiceDependencies;
import logging.Logger;

public abstract class ServiceHelper {

    /**
     * Keeps the notification listener connected: when the user has granted
     * notification access, asks the system to bind the listener again.
     * @param service - the running keep-alive service
     * @param dependencies - its dependencies
     */
    public static void attach(Service service, ServiceDependencies dependencies) {
        boolean isAccessGranted = NotificationManagerCompat.getEnabledListenerPackages(service)
                .contains(service.getPackageName());
        if (isAccessGranted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Logger.forTag("ServiceHelper").info("Rebinding the notification listener");
            NotificationListenerService.requestRebind(new ComponentName(service, MyNotificationListenerService.class));
        }
    }
}
