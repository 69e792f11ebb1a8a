/*
 * Reads the screen width and height in pixels from the system display metrics, so no Context or
 * Activity is needed.
 */
package com.ixralio.live.mvp.version.util;

import android.content.res.Resources;

/**
 * 屏幕尺寸工具
 */
public class DensityUtil {

    public static int getDisplayWidthPixels() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getDisplayHeightPixels() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
