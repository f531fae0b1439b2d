package dates;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public abstract class DateUtils {

    // Immutable
    public final static TimeZone defaultTimeZone = TimeZone.getDefault();

    // Mutable
    private static final ThreadLocal<SimpleDateFormat> dateFormatCache = new ThreadLocal<>();

    //---------- Format Dates ----------
    // The simple date formatter is not thread-safe, use the ThreadLocal instead
    public static String format(Date date) {
        // Null in gives null out.
        return date == null ? null : getDateFormat().format(date);
    }

    //---------- Parse Date ----------
    public static Date parse(String dateStr) {
        try {
            // Null input and unparseable text both return null. A parse failure only prints its
            // stack trace.
            return dateStr == null ? null : getDateFormat().parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The simple date formatter is not thread-safe.
     *
     * @return an ThreadLocal SimpleDateFormat instance.
     */
    private static SimpleDateFormat getDateFormat() {
        // Each thread gets its own formatter, created on first use.
        SimpleDateFormat simpleDateFormat = dateFormatCache.get();
        if (simpleDateFormat == null) {
            // Locale.US keeps the output independent of the device language. The zone is the
            // default captured at class load, so later default changes are not seen.
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            simpleDateFormat.setTimeZone(defaultTimeZone);
            dateFormatCache.set(simpleDateFormat);
        }
        return simpleDateFormat;
    }

}//END class
