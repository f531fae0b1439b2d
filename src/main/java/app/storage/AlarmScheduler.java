/*
 * Registers, cancels and re-registers Android alarm-clock alarms for WakeLock records stored in
 * the app database. Each record maps to one broadcast PendingIntent aimed at WakeLockReceiver,
 * keyed by its id and carrying the record as JSON. updateAlarm cancels before scheduling, and
 * rescheduleAll keeps at most 500 pending records and runs updateAlarm on each, catching failures
 * per record.
 */
package app.storage;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import asd.payment.alerts.data.model.db.WakeLock;
import asd.payment.alerts.utils.receiver.WakeLockReceiver;

import asd.payment.alerts.data.local.db.AppDatabase;
import logging.Logger;
import com.annimon.stream.Stream;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class AlarmScheduler {

    public static void cancelAlarm(Context context, WakeLock schedule) {
        getAlarmManager(context).cancel(createAlarmIntent(context, schedule));
        Logger.log("Task alarm cancel. Id :" + schedule.getId());
    }

    private static AlarmManager getAlarmManager(Context context) {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    /**
     * The record id is the request code, so cancel and schedule for one record match the same
     * PendingIntent; FLAG_CANCEL_CURRENT replaces any older one so the extra holds the latest
     * JSON.
     */
    private static PendingIntent createAlarmIntent(Context context, WakeLock schedule) {
        Intent alarmIntent = new Intent(context, WakeLockReceiver.class);
        alarmIntent.setAction("asd.my.schedule.alarm.action");
        alarmIntent.putExtra("EXTRA_DATA", JsonUtils.toJson(schedule));
        return PendingIntent.getBroadcast(context, schedule.getId(), alarmIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Repeating records (non-zero frequency) always count; one-shot records count only while their
     * time is not past.
     */
    private static boolean isPending(WakeLock s) {
        return s.getRepeatFrequency() != 0 || s.getTime().getTime() >= System.currentTimeMillis();
    }

    public static void rescheduleAll(Context context, AppDatabase database) {
        List<WakeLock> pending = Stream.of(database.dao().getWakeLocks())
                .filter(AlarmScheduler::isPending)
                .limit(500)
                .toList();
        for (WakeLock s : pending) {
            try {
                updateAlarm(context, s);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public static void scheduleAlarm(Context context, WakeLock schedule) {


        try {
            if (schedule.getRepeatFrequency() != 0L) {
                long next = schedule.getTime().getTime();
                // Steps the start time forward one period at a time until it is no longer past or
                // UiUtils.isWithinWindow accepts it with a 30-minute span; e.g. start 09:00,
                // hourly, now 11:20 gives 10:00, 11:00, then 12:00 unless the window check stops
                // sooner.
                while (next < System.currentTimeMillis() && !UiUtils.isWithinWindow(next, TimeUnit.MINUTES.toMillis(30L))) {
                    if ((next + schedule.getRepeatFrequency()) >= System.currentTimeMillis()
                            && next >= System.currentTimeMillis()) {
                        continue;
                    }
                    next = (next + schedule.getRepeatFrequency());
                }
                // Written back before the intent is built so the JSON extra carries the advanced
                // time.
                schedule.setTime(new Date(next));

                PendingIntent piScheduledIntent = createAlarmIntent(context, schedule);
                AlarmManager.AlarmClockInfo alarmTimeAtUTC = new AlarmManager.AlarmClockInfo(next, piScheduledIntent);

                // From Android 12 the exact-alarm permission is checked first; without it no alarm
                // is set.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (getAlarmManager(context).canScheduleExactAlarms()) {
                        getAlarmManager(context).setAlarmClock(alarmTimeAtUTC, piScheduledIntent);
                    }
                } else {
                    getAlarmManager(context).setAlarmClock(alarmTimeAtUTC, piScheduledIntent);
                }

            } else if (schedule.getTime().getTime() >= System.currentTimeMillis() || UiUtils.isRecent(schedule.getTime().getTime())) {

                // One-shot alarms are set only for a future time or one UiUtils.isRecent accepts;
                // older ones are skipped.
                PendingIntent piScheduledIntent = createAlarmIntent(context, schedule);
                AlarmManager.AlarmClockInfo alarmTimeAtUTC = new AlarmManager.AlarmClockInfo(schedule.getTime().getTime(), piScheduledIntent);

                getAlarmManager(context).setAlarmClock(alarmTimeAtUTC, piScheduledIntent);
            }

            Logger.log("Task alarm set. Id :" + schedule);

        } catch (Exception e) {
            Logger.log("Failed to set alarm. Id :" + schedule.getId() + " | Error : " + e.getMessage());
            e.printStackTrace();
        }
    }

    public static void updateAlarm(Context context, WakeLock schedule) {
        cancelAlarm(context, schedule);
        scheduleAlarm(context, schedule);
        Logger.log("Task alarm updated. Id :" + schedule.getId());
    }


}
