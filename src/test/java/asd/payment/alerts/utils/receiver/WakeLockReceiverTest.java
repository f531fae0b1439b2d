package asd.payment.alerts.utils.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.revenuecat.purchases.Purchases;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;

import app.storage.AlarmScheduler;
import app.storage.BackupHelper;
import app.storage.JsonUtils;
import asd.payment.alerts.MyApplication;
import asd.payment.alerts.R;
import asd.payment.alerts.data.model.db.WakeLock;
import asd.payment.alerts.ui.common.preferences.data.PreferenceData;

@RunWith(RobolectricTestRunner.class)
public class WakeLockReceiverTest {
    private MyApplication app;
    private ShadowNotificationManager notifications;
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() {
        app = (MyApplication) RuntimeEnvironment.getApplication();
        notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
    }

    @After
    public void tearDown() {
        Purchases.getSharedInstance().setActiveEntitlements();
    }

    @Test
    public void eachAlarmTypeGivesItsNotification() {
        fire(new WakeLock(7, "wake_lock_type_task_notification", "Pay rent", "Due today", new Date(), 0));
        Notification task = notifications.getNotification(626367);
        assertEquals("Pay rent", task.extras.getString(NotificationCompat.EXTRA_TITLE));
        assertEquals("Due today", task.extras.getString(NotificationCompat.EXTRA_TEXT));
        assertEquals("TASK_EVENT_REMINDERS", task.getChannelId());
        assertNotNull(((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel("TASK_EVENT_REMINDERS"));
        assertEquals(Boolean.FALSE, PreferenceData.SHOW_SLEEP_NOTIFICATION.get(app, Boolean.TRUE));

        fire(new WakeLock(8, "wake_lock_type_event_notification", "Team lunch", "At noon", new Date(), 0));
        Notification event = notifications.getNotification(626367);
        assertEquals("Team lunch", event.extras.getString(NotificationCompat.EXTRA_TITLE));
        assertEquals(Notification.CATEGORY_EVENT, event.category);

        fire(new WakeLock(9, "wake_lock_type_reminder_notification", "Water plants", "Balcony", new Date(), 0));
        assertEquals(2, notifications.size());
        assertTrue(titles().contains("Water plants"));
    }

    @Test
    public void alarmNotificationFollowsItsSettingAndAge() {
        PreferenceData.REMINDER_NOTIFICATION_TYPE.put(app, 1);
        fire(new WakeLock(9, "wake_lock_type_reminder_notification", "Water plants", "Balcony", new Date(), 0));
        assertEquals(0, notifications.size());

        // an alarm delivered more than a minute late is dropped
        Intent late = new Intent("asd.my.schedule.alarm.action").putExtra("EXTRA_DATA", JsonUtils.toJson(
                new WakeLock(7, "wake_lock_type_task_notification", "Pay rent", "", new Date(System.currentTimeMillis() - 120_000L), 0)));
        new WakeLockReceiver().onReceive(app, late);
        assertEquals(0, notifications.size());
    }

    @Test
    public void autoBackupRunsForSubscribersOnly() throws Exception {
        // open the database, so that it has a file to back up
        Executors.newSingleThreadExecutor().submit(() -> app.appComponent.getNotifications()).get();
        WakeLock backup = new WakeLock(3, "wake_lock_type_perform_auto_backup", "Backup", "", new Date(), 0);

        fire(backup);
        assertEquals(0, notifications.size());
        assertNull(BackupHelper.getLatestBackup(app));

        Purchases.getSharedInstance().setActiveEntitlements("premium");
        fire(backup);
        assertNotNull(BackupHelper.getLatestBackup(app));
        assertEquals(List.of(app.getString(R.string.auto_back_up_notification)), titles());
        assertTrue((Long) PreferenceData.LAST_SERVER_BACKUP.get(app, 0L) > 0L);
    }

    /** Schedules the alarm as the app does, then delivers its intent to the receiver. */
    private void fire(WakeLock wakeLock) {
        AlarmScheduler.scheduleAlarm(app, wakeLock);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        new WakeLockReceiver().onReceive(app, intent);
    }

    private List<String> titles() {
        List<String> titles = new java.util.ArrayList<>();
        for (Notification notification : notifications.getAllNotifications()) {
            titles.add(notification.extras.getString(NotificationCompat.EXTRA_TITLE));
        }
        return titles;
    }
}
