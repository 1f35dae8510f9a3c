package com.lf.tempcore.tempModule.tempDebuger;

import android.util.Log;

/**
 * Stand-in for com.lf.tempcore's debug log.
 */
public class Debug {
    private static final String TAG = "TempCore";

    public static void error(String message) {
        Log.e(TAG, "" + message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, "" + message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, "" + message);
    }
}
