package asd.payment.alerts.utils.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import org.robolectric.RuntimeEnvironment;

import app.storage.DateUtils;
import asd.payment.alerts.MyApplication;
import asd.payment.alerts.ui.common.preferences.data.PreferenceData;

import config.AppComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

// The alert hours are times of day: only their hour and minute count, on today's date.
@RunWith(RobolectricTestRunner.class)
public class AlertHoursWindowTest {

    private final AppComponent store = ((MyApplication) RuntimeEnvironment.getApplication()).appComponent;

    private static long timeOfDayOnAnotherDate(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -400);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return calendar.getTimeInMillis();
    }

    private boolean withinHours(long startAt, long stopAt) {
        store.putLong(PreferenceData.START_ALERTS_AT.toString(), startAt);
        store.putLong(PreferenceData.STOP_ALERTS_AT.toString(), stopAt);
        return MyNotificationListenerService.isWithinAlertHours(store);
    }

    @Test
    public void nowIsInsideAWholeDayWindowSetOnAnotherDate() {
        Calendar now = Calendar.getInstance();
        assumeFalse(now.get(Calendar.HOUR_OF_DAY) == 23 && now.get(Calendar.MINUTE) == 59);
        assertTrue(withinHours(timeOfDayOnAnotherDate(0, 0), timeOfDayOnAnotherDate(23, 59)));
    }

    @Test
    public void truncatingToTheMinuteKeepsTheDate() {
        long time = timeOfDayOnAnotherDate(10, 30);
        assertEquals(time - time % 60000, DateUtils.truncateToMinute(time));
    }

    @Test
    public void nowIsOutsideAWindowBeforeOrAfterIt() {
        boolean afternoon = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 12;
        long start = afternoon ? timeOfDayOnAnotherDate(0, 0) : timeOfDayOnAnotherDate(22, 0);
        long stop = afternoon ? timeOfDayOnAnotherDate(1, 0) : timeOfDayOnAnotherDate(23, 0);
        assertFalse(withinHours(start, stop));
        // A stop before the start (an overnight window) never matches.
        assertFalse(withinHours(timeOfDayOnAnotherDate(23, 0), timeOfDayOnAnotherDate(1, 0)));
    }
}
