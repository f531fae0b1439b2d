/*
 * Formats Date values in the default locale, picking a 24-hour "HH:mm" or 12-hour "h:mm a" time
 * pattern from the device setting.
 */
package app.util;

import android.content.Context;
import android.text.format.DateFormat;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class DateUtils {

    public static String formatDate(Date date, final String pattern) {
        // A new formatter per call means no SimpleDateFormat is shared, since that class is not
        // thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String formatTime(@NonNull final Context context, Date date) {
        return formatDate(date,  DateUtils.getTimePattern(context));
    }

    public static String getTimePattern(final @NonNull Context context) {
        return DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mm a";
    }

}
