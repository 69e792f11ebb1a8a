/** Stand-in for MVPArt's utils.LogUtils: debug logging through android.util.Log. */
package me.jessyan.art.utils;

import android.util.Log;

public final class LogUtils {
    private static final String DEFAULT_TAG = "Art";

    private LogUtils() {
    }

    public static void debugInfo(String tag, String msg) {
        Log.d(tag != null ? tag : DEFAULT_TAG, String.valueOf(msg));
    }
}
