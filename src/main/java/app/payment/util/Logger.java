/*
 * Thin wrappers over android.util.Log; d and log are aliases of debug, and String.valueOf turns a
 * null message into the text "null".
 */
package app.payment.util;

import android.util.Log;

/**
 * Log output of the payment module, under the tag "PaySdk" unless a tag is given.
 */
public final class Logger {
    private static final String TAG = "PaySdk";

    private Logger() {
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        debug(msg);
    }

    public static void log(String msg) {
        debug(msg);
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void warn(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    /**
     * Joins msg and detail with no separator, e.g. error("pay failed: ", "timeout") logs "pay
     * failed: timeout".
     */
    public static void error(String msg, String detail) {
        Log.e(TAG, msg + detail);
    }
}
