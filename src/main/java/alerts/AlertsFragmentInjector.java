/*
 * Static setters that assign the fragment's package-private adapter and layout manager fields from
 * outside; each simply stores the given object, replacing any earlier value.
 */
package alerts;

import androidx.recyclerview.widget.LinearLayoutManager;

public abstract class AlertsFragmentInjector {
    public static void setAppAdapter(AlertsFragment fragment, AppListAdapter adapter) {
        fragment.appAdapter = adapter;
    }

    public static void setLayoutManager(AlertsFragment fragment, LinearLayoutManager manager) {
        fragment.layoutManager = manager;
    }

    public static void setNotificationAdapter(AlertsFragment fragment, NotificationAdapter adapter) {
        fragment.notificationAdapter = adapter;
    }
}
