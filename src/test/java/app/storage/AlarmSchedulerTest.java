package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import asd.payment.alerts.data.model.db.WakeLock;

@RunWith(RobolectricTestRunner.class)
public class AlarmSchedulerTest {
    private Context context;
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
    }

    @Test
    public void alarmCarriesItsWakeLockAndCanBeCancelled() {
        long at = (System.currentTimeMillis() / 1000 + 3600) * 1000;
        WakeLock wakeLock = new WakeLock(5, "wake_lock_type_event_notification", "Team lunch", "At noon", new Date(at), 0);
        AlarmScheduler.scheduleAlarm(context, wakeLock);

        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(at, alarm.getTriggerAtMs());
        WakeLock decoded = JsonUtils.fromJson(shadowOf(alarm.operation).getSavedIntent().getStringExtra("EXTRA_DATA"), WakeLock.class);
        assertEquals(wakeLock.toString(), decoded.toString());

        AlarmScheduler.cancelAlarm(context, wakeLock);
        assertNull(alarms.peekNextScheduledAlarm());
    }

    @Test
    public void pastAlarmsAreSetOnlyWhenRepeatingOrRecent() {
        long day = TimeUnit.DAYS.toMillis(1);
        long firstRun = System.currentTimeMillis() - 3 * day + TimeUnit.HOURS.toMillis(1);
        AlarmScheduler.scheduleAlarm(context, new WakeLock(1, "wake_lock_type_task_notification", "Daily", "", new Date(firstRun), day));
        assertEquals(firstRun + 3 * day, alarms.getNextScheduledAlarm().getTriggerAtMs());

        AlarmScheduler.scheduleAlarm(context, new WakeLock(2, "wake_lock_type_task_notification", "Once", "", new Date(firstRun), 0));
        assertNull(alarms.peekNextScheduledAlarm());
    }
}
