/*
 * Builds and posts app notifications on three channels. initChannels registers the channels on
 * Android 8.0 and later, and the first build in a process calls it. Each public builder then fills
 * a common template with the title, the text, a tap intent that opens MainActivity and its
 * channel's ID as the group key, and adjusts the category. Callers post the result with either a
 * random ID or a fixed one.
 */
package app.storage;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import asd.payment.alerts.R;
import asd.payment.alerts.ui.main.activity.MainActivity;

import java.util.Random;

public abstract class NotificationHelper {
    /**
     * Fetched once and kept for the process; it is used only to create channels.
     */
    private static NotificationManager notificationManager = null;
    /**
     * Holds the builder made most recently. While it is null no notification has been built yet,
     * and that is what triggers channel setup.
     */
    private static NotificationCompat.Builder notificationBuilder = null;

    private static void createChannel(
        final Context context,
        final NotificationManager manager,
        final String channelId,
        final int nameResId,
        final int descriptionResId,
        final int importanceLevel
    ) {
        EmptyHelper.noOp();
        final NotificationChannel channel = NotificationChannelFactory.createChannel(
            channelId,
            context.getString(nameResId),
            importanceLevel
        );
        // Creating a channel whose ID already exists updates its name and description, but the
        // system keeps its earlier importance, so a changed importance level here does not reach
        // installs that already have the channel.
        channel.setDescription(context.getString(descriptionResId));
        manager.createNotificationChannel(channel);
    }

    public static void initChannels(final Context context) {
        // Channels exist only from Android 8.0 (API 26); on older versions this does nothing and
        // the notification priority applies instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager == null) {
                notificationManager = context
                    .getSystemService(NotificationManager.class);
            }
            if (notificationManager != null) {
                createChannel(
                    context,
                    notificationManager,
                    "INFO_ALERTS_UPDATES",
                    R.string.notification_channel_info_alerts_updates,
                    R.string.notification_channel_info_alerts_updates_description,
                    NotificationManager.IMPORTANCE_MAX
                );
                createChannel(
                    context,
                    notificationManager,
                    "OTHER",
                    R.string.notification_channel_other,
                    R.string.notification_channel_other_description,
                    NotificationManager.IMPORTANCE_DEFAULT
                );
                createChannel(
                    context,
                    notificationManager,
                    "TASK_EVENT_REMINDERS",
                    R.string.notification_channel_task_event_reminders,
                    R.string.notification_channel_task_event_reminders_description,
                    NotificationManager.IMPORTANCE_HIGH
                );
            }
        }
    }

    private static NotificationCompat.Builder buildNotification(
        final Context context,
        final String title,
        final String message,
        final String channelId) {
        // Channel setup runs only on the first build in a process, and on Android 8.0 and later it
        // must happen before anything is posted on these channels.
        if (notificationBuilder == null) {
            initChannels(context);
        }
        // A fresh builder replaces the stored one on every call. PRIORITY_HIGH only matters before
        // Android 8.0, where there is no channel importance. The group key is the channel ID, so
        // notifications from one channel bundle together, and auto-cancel removes a notification
        // when it is tapped.
        notificationBuilder = new NotificationCompat.Builder(
            context,
            channelId
        )
            .setSmallIcon(R.drawable.ic_notification_ios)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(new NotificationCompat.BigTextStyle())
            .setContentIntent(createContentIntent(context))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_STATUS)
            .setColorized(true)
            .setGroup(channelId)
            .setAutoCancel(true);
        return notificationBuilder;
    }

    private static PendingIntent createContentIntent(final Context context) {
        final Intent intent = new Intent(
            context,
            MainActivity.class
        );
        // NEW_TASK together with CLEAR_TASK makes a tap start MainActivity in a fresh task and
        // finishes any activities already in that task.
        intent.setFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK
        );
        // Request code 0 and an equal intent mean every notification shares one PendingIntent.
        // Android 12 and later require a mutability flag such as FLAG_IMMUTABLE.
        return PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        );
    }

    public static NotificationCompat.Builder buildInfoNotification(
        final Context context,
        final String title,
        final String message) {
        final NotificationCompat.Builder notificationBuilder = buildNotification(
            context,
            title,
            message,
            "INFO_ALERTS_UPDATES"
        );
        notificationBuilder.setCategory(NotificationCompat.CATEGORY_STATUS);
        return notificationBuilder;
    }

    public static NotificationCompat.Builder buildOtherNotification(
        final Context context,
        final String title,
        final String message
    ) {
        // Keeps the STATUS category that buildNotification sets.
        return buildNotification(
            context,
            title,
            message,
            "OTHER"
        );
    }

    public static NotificationCompat.Builder buildEventNotification(
        final Context context,
        final String title,
        final String message) {
        final NotificationCompat.Builder notificationBuilder = buildNotification(
            context,
            title,
            message,
            "TASK_EVENT_REMINDERS"
        );
        // Events and tasks share one channel and one category; reminders differ only in category.
        notificationBuilder.setCategory(NotificationCompat.CATEGORY_EVENT);
        return notificationBuilder;
    }

    public static NotificationCompat.Builder buildTaskNotification(
        final Context context,
        final String title,
        final String message) {
        final NotificationCompat.Builder notificationBuilder = buildNotification(
            context,
            title,
            message,
            "TASK_EVENT_REMINDERS"
        );
        notificationBuilder.setCategory(NotificationCompat.CATEGORY_EVENT);
        return notificationBuilder;
    }

    public static NotificationCompat.Builder buildReminderNotification(
        final Context context,
        final String title,
        final String message) {
        final NotificationCompat.Builder notificationBuilder = buildNotification(
            context,
            title,
            message,
            "TASK_EVENT_REMINDERS"
        );
        notificationBuilder.setCategory(NotificationCompat.CATEGORY_REMINDER);
        return notificationBuilder;
    }

    public static void notifyWithRandomId(
        final Context context,
        final NotificationCompat.Builder builder) {
        final NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // IDs fall between 0 and Integer.MAX_VALUE - 1. Two posts that draw the same ID replace
        // one another, and the ID is not returned, so such a notification cannot be updated or
        // cancelled later.
        final int randomId = new Random().nextInt(Integer.MAX_VALUE);
        notificationManager.notify(
            randomId,
            builder.build());
    }

    public static void notifyWithId(
        final Context context,
        final NotificationCompat.Builder builder,
        final int id
    ) {
        final NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // Posting again with the same id replaces the notification already shown under it.
        notificationManager.notify(
            id,
            builder.build()
        );
    }
}
