package util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

public abstract class PermissionUtils {

    /**
     * Whether the user gave notification access to the given listener service:
     * the system keeps the granted listeners in the secure setting "enabled_notification_listeners",
     * as flattened component names separated by ':'.
     */
    public static boolean isNotificationListenerPermissionGranted(Context context, Class<?> serviceClass) {
        if (context == null) return false;
        final String flat = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        if (TextUtils.isEmpty(flat)) return false;
        final ComponentName service = new ComponentName(context, serviceClass);
        for (String name : flat.split(":")) {
            if (service.equals(ComponentName.unflattenFromString(name))) {
                return true;
            }
        }
        return false;
    }

    // Opens the system screen where the user grants notification access
    public static void requestNotificationListenerPermission(Activity activity) {
        if (activity != null) {
            activity.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
        }
    }
}
