package com.ixralio.live.mvp.version.util;

/**
 * 未读消息数的显示文字
 */
public class MessageUtil {

    /**
     * The count as text, capped at "99+".
     */
    public static String getMessageNum(int num) {
        // 100 and above show as "99+"; zero and negative counts pass through as they are.
        if (num > 99) {
            return "99+";
        }
        return String.valueOf(num);
    }
}
