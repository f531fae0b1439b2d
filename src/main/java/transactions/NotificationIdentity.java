package transactions;

import android.service.notification.StatusBarNotification;

public abstract class NotificationIdentity {

    /**
     * @param sbn - status bar notification
     * @return the key that identifies the notification in the system
     */
    public static String keyOf(StatusBarNotification sbn) {
        return sbn.getKey();
    }
}
