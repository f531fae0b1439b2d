/*
 * Static helpers that write an adapter and a layout manager into a notifications fragment's
 * package-private fields, so code outside the fragment can supply them.
 */
package app.notifications;

import androidx.recyclerview.widget.LinearLayoutManager;

public abstract class FragmentFieldSetter {
    public static void setAdapter(NotificationsFragment notificationsFragment, NotificationAdapter notificationAdapter) {
        notificationsFragment.adapter = notificationAdapter;
    }

    public static void setLayoutManager(NotificationsFragment notificationsFragment, LinearLayoutManager linearLayoutManager) {
        notificationsFragment.layoutManager = linearLayoutManager;
    }
}
