/*
 * Static logging helpers that write to Android Log at debug, error, info, verbose or warn level,
 * under the tag "App" unless a tag is given.
 */
package solvenia.keji.ling.chen.com.solvenia.base;

import android.util.Log;

/**
 * TLog
 * 打印信息工具类
 */
public class TLog {
    public static final String LOG_TAG = "App";
    /**
     * Public and mutable; setting it to false turns every method here into a no-op.
     */
    public static boolean DEBUG = true;

    public static final void analytics(String message) {
        if (DEBUG) {
            Log.d(LOG_TAG, message);
        }
    }

    public static final void error(String message) {
        if (DEBUG) {
            // Concatenating with "" turns a null message into the text "null" instead of passing
            // null to Log.e.
            Log.e(LOG_TAG, "" + message);
        }
    }

    public static final void log(String message) {
        if (DEBUG) {
            Log.i(LOG_TAG, message);
        }
    }

    public static final void log(String tag, String message) {
        if (DEBUG) {
            Log.i(tag, message);
        }
    }

    public static final void logv(String message) {
        if (DEBUG) {
            Log.v(LOG_TAG, message);
        }
    }

    public static final void warn(String message) {
        if (DEBUG) {
            Log.w(LOG_TAG, message);
        }
    }
}
