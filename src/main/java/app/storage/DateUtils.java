/*
 * Calendar helpers that work in the device's default time zone. One merges the calendar date of
 * one instant with the clock time of another, one drops seconds and milliseconds, and one tests
 * whether two dates fall on the same day.
 */
package app.storage;

import java.util.Calendar;
import java.util.Date;

public abstract class DateUtils {
    /**
     * Reference date used by the application.
     */
    public static final Date REFERENCE_DATE = new Date(1602721800000L);

    /**
     * Example: a dateMillis on 5 March and a timeMillis at 14:37:22.500 give 5 March at
     * 14:37:00.000 local time. Fields not set below keep the values of the current moment.
     */
    public static long combineDateAndTime(final long dateMillis, final long timeMillis) {
        // Extract time details from timeMillis
        final Calendar timeCalendar = Calendar.getInstance();
        timeCalendar.setTimeInMillis(timeMillis);

        // Extract date details from dateMillis
        final Calendar dateCalendar = Calendar.getInstance();
        dateCalendar.setTimeInMillis(dateMillis);

        // Combine date and time
        final Calendar resultCalendar = Calendar.getInstance();
        resultCalendar.set(Calendar.MILLISECOND, 0);
        resultCalendar.set(Calendar.SECOND, 0);
        resultCalendar.set(Calendar.HOUR_OF_DAY, timeCalendar.get(Calendar.HOUR_OF_DAY));
        resultCalendar.set(Calendar.MINUTE, timeCalendar.get(Calendar.MINUTE));
        // Calendar.set does not recompute until getTimeInMillis runs, so setting the day before
        // the month and year cannot roll a day such as 31 into another month.
        resultCalendar.set(Calendar.DAY_OF_MONTH, dateCalendar.get(Calendar.DAY_OF_MONTH));
        resultCalendar.set(Calendar.MONTH, dateCalendar.get(Calendar.MONTH));
        resultCalendar.set(Calendar.YEAR, dateCalendar.get(Calendar.YEAR));

        return resultCalendar.getTimeInMillis();
    }

    public static long truncateToMinute(long millis) {
        final Calendar original = Calendar.getInstance();
        original.setTimeInMillis(millis);
        final Calendar adjusted = Calendar.getInstance();
        adjusted.setTimeInMillis(millis);
        // Seconds and milliseconds are zeroed, and hour and minute are copied back from the same
        // instant, so 10:15:42.123 becomes 10:15:00.000.
        adjusted.set(Calendar.MILLISECOND, 0);
        adjusted.set(Calendar.SECOND, 0);
        adjusted.set(Calendar.HOUR_OF_DAY, original.get(Calendar.HOUR_OF_DAY));
        adjusted.set(Calendar.MINUTE, original.get(Calendar.MINUTE));
        return adjusted.getTimeInMillis();
    }

    public static boolean isSameDay(final Date date1, final Date date2) {
        final Calendar cal1 = Calendar.getInstance();
        final Calendar cal2 = Calendar.getInstance();
        cal1.setTime(date1);
        cal2.setTime(date2);
        return cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR) &&
            cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
            cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);
    }
}
