/*
 * Turns a count into short display text. Below 10 000 it prints the digits, below 100 000 000 it
 * uses units of 万, and above that units of 亿, each cut down to one decimal.
 */
package com.ixralio.live.mvp.version.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 人数/数量的显示文字: 不足一万照常显示, 一万以上显示为 "1.2万", 一亿以上显示为 "1.2亿"
 */
public class PeopleOnLineCountUtils {

    public static String peopleOnlineCount(int count) {
        // Widened to long so int and long callers share one path.
        return peopleOnlineCount((long) count);
    }

    public static String peopleOnlineCount(long count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        // Rounding down keeps a count just under the limit in 万: 99 999 999 → 9999.9万, never
        // 10000万.
        if (count < 100000000) {
            return oneDecimal(count, 10000) + "万";
        }
        return oneDecimal(count, 100000000) + "亿";
    }

    /**
     * count / unit rounded down to one decimal, without a trailing ".0" (e.g. 12000 → "1.2", 20000 → "2").
     */
    private static String oneDecimal(long count, long unit) {
        // e.g. 123 456 789 / 100 000 000 = 1.23456789, cut to 1.2, giving "1.2亿".
        BigDecimal value = new BigDecimal(count).divide(new BigDecimal(unit), 1, RoundingMode.DOWN);
        return value.stripTrailingZeros().toPlainString();
    }
}
