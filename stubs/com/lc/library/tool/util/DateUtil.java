/**
 * Stand-in for com.lc.library's DateUtil (private library). Dates are "yyyy-MM-dd HH:mm:ss" in
 * the device time zone.
 */
package com.lc.library.tool.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtil {
    public static final String PATTERN_FULL = "yyyy-MM-dd HH:mm:ss";
    public static final String PATTERN_YMD = "yyyy-MM-dd";
    private static final String[] PARSE_PATTERNS = {PATTERN_FULL, "yyyy-MM-dd HH:mm", PATTERN_YMD, "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd"};

    private DateUtil() {
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /** "yyyy-MM-dd HH:mm:ss" of now. */
    public static String getCurrentDate() {
        return getTime(new Date(), PATTERN_FULL);
    }

    /** "yyyy-MM-dd" of today. */
    public static String getCurrentDateYMD() {
        return getTime(new Date(), PATTERN_YMD);
    }

    public static String getTime(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Milliseconds of a date text ("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", or a
     * unix time in seconds / milliseconds); 0 when it cannot be read.
     */
    public static long convert(String date) {
        if (date == null) return 0;
        String s = date.trim();
        if (s.isEmpty()) return 0;
        if (s.matches("\\d{9,13}")) {
            long v = Long.parseLong(s);
            return s.length() <= 10 ? v * 1000L : v;
        }
        for (String p : PARSE_PATTERNS) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(p, Locale.getDefault());
                f.setLenient(false);
                return f.parse(s).getTime();
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        return 0;
    }

    /**
     * How long ago: "刚刚" (< 1 min), "N分钟前" (< 1 h), "N小时前" (< 1 day), "N天前" (< 30 days),
     * else the date "yyyy-MM-dd". Future times read as "刚刚".
     */
    public static String fromToday(Date date) {
        long diff = System.currentTimeMillis() - date.getTime();
        long minute = 60_000L, hour = 60 * minute, day = 24 * hour;
        if (diff < minute) return "刚刚";
        if (diff < hour) return (diff / minute) + "分钟前";
        if (diff < day) return (diff / hour) + "小时前";
        if (diff < 30 * day) return (diff / day) + "天前";
        return getTime(date, PATTERN_YMD);
    }
}
