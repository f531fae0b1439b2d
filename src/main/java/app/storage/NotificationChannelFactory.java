/*
 * Wraps the NotificationChannel constructor and returns a channel with the given ID, display name
 * and importance.
 */
package app.storage;

import android.app.NotificationChannel;

public abstract class NotificationChannelFactory {
    public static NotificationChannel createChannel(
        final String channelId,
        final CharSequence name,
        final int importance) {
        return new NotificationChannel(channelId, name, importance);
    }
}
