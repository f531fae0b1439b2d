package logging;

import android.util.Log;

// The app's log: Logger.log(...) under the app's tag, or Logger.forTag(t) for a tagged log.
public final class Logger {

    private static final String DEFAULT_TAG = "PaymentAlerts";

    private Logger() {
    }

    public static Tagged forTag(String tag) {
        return new Tagged(tag);
    }

    public static void log(String format, Object... args) {
        Log.d(DEFAULT_TAG, format(format, args));
    }

    private static String format(String format, Object... args) {
        return args == null || args.length == 0 ? format : String.format(format, args);
    }

    public static final class Tagged {
        private final String tag;

        private Tagged(String tag) {
            this.tag = tag;
        }

        public void info(String message) {
            Log.i(tag, message);
        }

        public void warn(String message) {
            Log.w(tag, message);
        }

        public void error(String message) {
            Log.e(tag, message);
        }

        public void debug(String message) {
            Log.d(tag, message);
        }

        public void print(String format, Object... args) {
            debug(format(format, args));
        }
    }
}
