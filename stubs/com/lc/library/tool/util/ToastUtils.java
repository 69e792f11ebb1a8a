/**
 * Stand-in for com.lc.library's ToastUtils (private library): shows a real android Toast with the
 * application context (android.app.ActivityThread.currentApplication()), on the main thread.
 */
package com.lc.library.tool.util;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private static Toast sLast;

    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(final CharSequence text, final int duration) {
        if (text == null) return;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(text, duration));
            return;
        }
        Context context = context();
        if (context == null) return;
        if (sLast != null) sLast.cancel();
        sLast = Toast.makeText(context, text, duration);
        sLast.show();
    }

    static Context context() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
