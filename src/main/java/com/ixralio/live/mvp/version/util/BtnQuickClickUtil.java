package com.ixralio.live.mvp.version.util;

/**
 * 防止按钮被连续快速点击
 */
public class BtnQuickClickUtil {

    /**
     * Clicks closer together than this are treated as one.
     */
    private static final long MIN_CLICK_INTERVAL = 1000;

    /**
     * This is static and shared by every caller, so an accepted click on one button blocks the
     * other buttons for a second too.
     */
    private static long sLastClickTime;

    /**
     * True when at least a second has passed since the last click that returned true.
     */
    public static boolean isNotQuickClick() {
        long now = System.currentTimeMillis();
        if (now - sLastClickTime >= MIN_CLICK_INTERVAL) {
            sLastClickTime = now;
            return true;
        }
        return false;
    }
}
