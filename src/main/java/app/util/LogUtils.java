/*
 * Thin wrappers over Logger. log ignores levelStr and logs without a tag, while the other two
 * print, or log an error, under the given tag.
 */
package app.util;

import logging.Logger;

public abstract class LogUtils {

    public static void log(String levelStr, String msg, Object... objects) {
        Logger.log(msg, objects);
    }

    public static void logTagged(String tag, String msg, Object... objects) {
        Logger.forTag(tag).print(msg, objects);
    }

    public static void logTaggedError(String tag, String msg) {
        Logger.forTag(tag).error(msg);
    }
}
