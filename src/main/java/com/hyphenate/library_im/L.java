package com.hyphenate.library_im;

import android.util.Log;

/**
 * IM 模块日志. Only the error level is used by the callers. Messages longer than LOG_MAXLENGTH
 * are split over several lines, since logcat cuts long entries.
 */
public class L {
    public static boolean IS_DEBUG = true;

    public static final int LOG_MAXLENGTH = 2048;
    public static final String TAG = "im";

    public static void e(String msg) {
        if (!IS_DEBUG) return;
        log(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (!IS_DEBUG) return;
        log(tag, msg);
    }

    private static void log(String tag, String msg) {
        // Log rejects a null message, so it is printed as "null".
        String text = String.valueOf(msg);
        if (tag == null) tag = TAG;
        if (text.length() <= LOG_MAXLENGTH) {
            Log.e(tag, text);
            return;
        }
        for (int start = 0; start < text.length(); start += LOG_MAXLENGTH) {
            Log.e(tag, text.substring(start, Math.min(text.length(), start + LOG_MAXLENGTH)));
        }
    }
}
