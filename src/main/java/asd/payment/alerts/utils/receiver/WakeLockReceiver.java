package asd.payment.alerts.utils.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.injection.ServiceComponent;

import app.storage.BackupHelper;
import app.storage.DateUtils;
import app.storage.JsonUtils;
import app.storage.NotificationHelper;
import app.storage.UiUtils;

import asd.payment.alerts.MyApplication;
import asd.payment.alerts.R;
import asd.payment.alerts.data.model.db.WakeLock;
import asd.payment.alerts.ui.common.preferences.data.PreferenceData;

import app.di.DependencyAdapterModule;

import components.ServiceDependencies;

import appstate.FeatureFlags;

import logging.Logger;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class WakeLockReceiver extends BroadcastReceiver {

    @Inject
    ServiceDependencies dependencies;
    /**
     * This method will display a local Notification to user
     * @param context - application context
     * @param title    - title of message
     * @param message - description of the message
     */
    private void showNotification(Context context, String title, String message) {
        boolean isShowNotification = (Boolean) PreferenceData.AUTO_BACKUP_NOTIFICATION.get(context, Boolean.TRUE);
        if (isShowNotification)
            NotificationHelper.notifyWithRandomId(context, NotificationHelper.buildInfoNotification(context,title, message));
    }

    /**
     * This method will check if we should show a notification or not.
     * @param context - Application context
     * @param notificationTime - time of the notification
     * @return true if notification should displayed otherwise false
     */
    private boolean shouldNotifyDual(Context context, Date notificationTime) {
        long lastExportTimestamp = (Long) PreferenceData.LAST_CALENDAR_EXPORT_TIME.get(context, 0L);
        boolean isDualNotification = (Boolean) PreferenceData.DUAL_NOTIFICATION.get(context, Boolean.FALSE);
        if (isDualNotification) {
            // user wants this mode
            return true;
        }

        if (lastExportTimestamp == 0L) {
            // always notify the user
            return true;
        }
        return !DateUtils.isSameDay(notificationTime, new Date(lastExportTimestamp));
    }

    private void handleBackupResult(Context context, String result) {
        String resultMessage = context.getString(R.string.backup_success_message);
        if (resultMessage.equals(result)) {
            showNotification(context, context.getString(R.string.auto_back_up_notification), "Backup created");
            // store the time of the last backup
            PreferenceData.LAST_SERVER_BACKUP.put(context, System.currentTimeMillis());
        }else {
            // Show a failed notification
            showNotification(context, context.getString(R.string.auto_back_up_notification), context.getString(R.string.google_drive_login_message));
        }
    }

    /***
     * Handle the wake lock type event notifications
     * @param context - Application context
     * @param intent - Broadcast intent
     * @param wakeLock - wake lock type object
     */
    private void onEventWakeLock(Context context, Intent intent, WakeLock wakeLock) {
        Logger.forTag("WakeLockReceiverTest").info("onWakeLockTypeEventNotification:" + wakeLock.toString());
        long difference = System.currentTimeMillis() - 60000L;
        if (difference <= wakeLock.getTime().getTime()) {
            Logger.forTag("WakeLockReceiverTest").info("onWakeLockTypeEventNotification inside if:" + wakeLock);
            sendWakeLockNotification(context, intent, wakeLock, "Event", PreferenceData.EVENT_NOTIFICATION_TYPE);
        }
    }

    private void onAutoBackupWakeLock(Context context, WakeLock wakeLock) {
        long threshold = TimeUnit.MINUTES.toMillis(1);
        boolean isReadyToBackup = UiUtils.isWithinWindow(wakeLock.getTime().getTime(), threshold);
        if (isReadyToBackup && FeatureFlags.isEnabled()) {
            performAutoBackup(context);
        }
    }

    private void onReminderWakeLock(Context context, Intent intent, WakeLock wakeLock) {
        long diff = System.currentTimeMillis() - 60000L;
        if (diff <= wakeLock.getTime().getTime()) {
            sendWakeLockNotification(context, intent, wakeLock, "Reminder", PreferenceData.REMINDER_NOTIFICATION_TYPE);
        }
    }

    private void onTaskWakeLock(Context context, Intent intent, WakeLock wakeLock) {
        Logger.forTag("WakeLockReceiverTest").info("onWakeLockTypeTaskNotification:" + wakeLock.toString());
        long difference = System.currentTimeMillis() - 60000L;
        if (difference <= wakeLock.getTime().getTime()) {
            sendWakeLockNotification(context, intent, wakeLock, "Task", PreferenceData.TASK_NOTIFICATION_TYPE);
            PreferenceData.SHOW_SLEEP_NOTIFICATION.put(context, Boolean.FALSE);
        }
    }

    private void performAutoBackup(Context context) {
        try {
            BackupHelper.createLocalBackup(context, (result) -> handleBackupResult(context, result));
        }
        catch (Exception ex) {
            ex.printStackTrace();
            String failureMessage = context.getString(R.string.auto_backup_failed_message, ex.getMessage());
            showNotification(context, context.getString(R.string.auto_back_up_notification), failureMessage);
        }
    }

    private void injectReceiverDependencies(Context context) {
        ServiceComponent.builder()
                .appComponent(((MyApplication) context.getApplicationContext()).appComponent)
                .serviceModule(new DependencyAdapterModule())
                .build()
                .injectWakeLockReceiver(this);
    }

    private void sendWakeLockNotification(Context context, Intent intent, WakeLock wakeLock, String notificationType, PreferenceData dualNotificationCheck) {
        Logger.forTag("WakeLockReceiverTest").info("sendNotification:" + wakeLock.toString());
        if (shouldNotifyDual(context, wakeLock.getTime())) {
            Logger.forTag("WakeLockReceiverTest").info("inside dualNotificationCheck:" + wakeLock);
            int isDual = (Integer) dualNotificationCheck.get(context, Integer.valueOf(0));
            if (isDual == 0) {
                if ("Task".equals(notificationType)) {
                    NotificationHelper.notifyWithId(context, NotificationHelper.buildTaskNotification(context, wakeLock.getName(), wakeLock.getData()), 626367);
                } else if ("Event".equals(notificationType)) {
                    NotificationHelper.notifyWithId(context, NotificationHelper.buildEventNotification(context, wakeLock.getName(), wakeLock.getData()), 626367);
                } else {
                    NotificationHelper.notifyWithRandomId(context, NotificationHelper.buildReminderNotification(context, wakeLock.getName(), wakeLock.getData()));
                }
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        injectReceiverDependencies(context);

        Logger.forTag("WakeLockReceiverTest").info("intent:" + intent.getAction());
        if ("asd.my.schedule.alarm.action".equals(intent.getAction())) {
            String jsonData= intent.getStringExtra("EXTRA_DATA");
            WakeLock wakeLock = JsonUtils.fromJson(jsonData, WakeLock.class);

            Logger.forTag("WakeLockReceiverTest").info("Task alarm received." + wakeLock.toString());
            switch (wakeLock.getType()) {
                case "wake_lock_type_task_notification":
                    onTaskWakeLock(context, intent, wakeLock);
                    break;
                case "wake_lock_type_event_notification":
                    onEventWakeLock(context, intent, wakeLock);
                    break;
                case "wake_lock_type_reminder_notification":
                    onReminderWakeLock(context, intent, wakeLock);
                    break;
                case "wake_lock_type_perform_auto_backup":
                    onAutoBackupWakeLock(context, wakeLock);
                    break;
            }
        }
    }
}
