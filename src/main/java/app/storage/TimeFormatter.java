/*
 * Formats dates for display: a relative age string picked from resources by the largest whole
 * unit, and a pattern-based format in the default locale.
 */
package app.storage;

import android.content.Context;

import asd.payment.alerts.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class TimeFormatter {
    public static String getTimeAgo(
        final Context context,
        final Date messageDate
    ) {
        final Date currentDate = new Date();
        final long diffInMillis = currentDate.getTime() - messageDate.getTime();
        // Integer division truncates each unit: a 90-minute gap gives minutes 90, hours 1 and days
        // 0, so the hours string is used with 1.
        final long minutes = diffInMillis / 1000 / 60;
        final long hours = minutes / 60;
        final long days = hours / 24;

        if (days > 0) {
            return context.getString(R.string.time_ago_days, days);
        } else if (hours > 0) {
            return context.getString(R.string.time_ago_hours, hours);
        } else if (minutes > 0) {
            return context.getString(R.string.time_ago_minutes, minutes);
        } else {
            // Gaps under one minute end here, and so do future dates, since they give a negative
            // difference.
            return context.getString(R.string.time_ago_just_now);
        }
    }

    public static String formatDate(final Date date, final String format) {
        final SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(date);
    }
}
