/*
 * Turns JSON into objects by trying Gson with each entry of a fixed list of date patterns until
 * one succeeds, and writes JSON with the first pattern. WakeLock targets first go through a
 * map-based parser that assigns values by the alphabetical order of six keys; when that gives null
 * they fall back to the generic Gson path. The failures of all patterns are gathered into one
 * JsonSyntaxException message.
 */
package app.storage;

import asd.payment.alerts.data.model.db.WakeLock;

import com.google.gson.JsonSyntaxException;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.annimon.stream.Stream;
import com.annimon.stream.Collectors;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public abstract class JsonUtils {
    /**
     * Tried in this order by fromJson and parseDate. The first entry is also the output pattern of
     * toJson, so JSON written here reads back on the first try.
     */
    private static final String[] DATE_FORMATS = {
        "yyyy-MM-dd HH:mm:ss",
        "MMM dd, yyyy hh:mm:ss aa",
        "MMM dd, yyyy hh:mm:ss",
        "MMM d, yyyy hh:mm:ss aa",
        "MMM d, yyyy hh:mm:ss"
    };

    public static <T> T fromJson(String json, Class<T> classOfT) {
        // Dynamically check the simple name of the class
        if (classOfT.getSimpleName().equals(WakeLock.class.getSimpleName())) {
            final WakeLock wakeLock = parseWakeLock(json);
            if (wakeLock != null) return (T) wakeLock;
        }

        final StringBuilder errors = new StringBuilder();
        errors.append("Error in JsonUtils.fromJson()\n");
        errors.append("Input Json :: ").append(json).append("\n");
        errors.append("Input classOfT :: ").append(classOfT.getSimpleName()).append("\n");
        errors.append("SUPPORTED_FORMATS :: ").append(Arrays.toString(DATE_FORMATS)).append("\n");
        for (String dateFormat : DATE_FORMATS) {
            try {
                final Gson gson = createGsonWithFormat(dateFormat);
                // Returns the result of the first pattern whose Gson parse does not throw; the
                // pattern only affects how Date fields are read.
                return gson.fromJson(json, classOfT);
            } catch (Exception e) {
                errors.append("Error for format :: ").append(dateFormat).append(" | ");
                errors.append("class :: ").append(e.getClass().getSimpleName()).append(" | ");
                errors.append("message :: ").append(e.getMessage()).append(" | ");
                errors.append("cause :: ").append(e.getCause()).append("\n");
            }
        }
        throw new JsonSyntaxException(errors.toString());
    }

    private static Date parseDate(String dateString) {
        for (String dateFormat : DATE_FORMATS) {
            try {
                SimpleDateFormat dateFormatHelper
                    = new SimpleDateFormat(dateFormat);
                // Uses the default locale, so the month names in the MMM patterns must match that
                // locale's language; null comes back when no pattern parses.
                return dateFormatHelper.parse(dateString);
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    private static Gson createGsonWithFormat(final String format) {
        return new GsonBuilder()
            .setDateFormat(format)
            .create();
    }

    private static String castToString(final Object o) {
        return (String) o;
    }

    public static WakeLock parseWakeLock(final String jsonString) {
        WakeLock wakeLock = null;
        try {
            // Gson reads untyped JSON numbers as Double, hence the Double casts below.
            final HashMap<String, Object> rawMap = (HashMap<String, Object>) fromJson(jsonString, HashMap.class);
            final List<String> sortedKeys
                = Stream
                .of(rawMap.keySet().toArray())  // Create a stream from the keys
                .map(JsonUtils::castToString) // Explicitly cast each element to String
                .sorted()                      // Sort in natural order
                .collect(Collectors.toList());   // Collect the stream into a List<String>
            // Values are taken by position in the sorted key list: a number cut to int, three
            // strings, a date string, then a number cut to long. Any other key count, or any
            // failed cast, leaves the result null.
            if (sortedKeys.size() == 6)
                wakeLock = new WakeLock(
                    ((Double) rawMap.get(sortedKeys.get(0))).intValue(),
                    (String) rawMap.get(sortedKeys.get(1)),
                    (String) rawMap.get(sortedKeys.get(2)),
                    (String) rawMap.get(sortedKeys.get(3)),
                    parseDate((String) rawMap.get(sortedKeys.get(4))),
                    ((Double) rawMap.get(sortedKeys.get(5))).longValue()
                );
        } catch (final Exception ignored) {
        }
        return wakeLock;
    }

    public static String toJson(Object value) {
        return createGsonWithFormat("yyyy-MM-dd HH:mm:ss").toJson(value);
    }
}
