/*
 * Formats timestamps with SimpleDateFormat in the default locale and measures the gap between two
 * timestamps in a chosen unit.
 */
package com.telvero.breadcar.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具
 */
public class TimeUtil {
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String getNowString(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    public static String millis2String(long millis) {
        return millis2String(millis, new SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault()));
    }

    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    /**
     * 时间差, in units of unit ms (e.g. 86400000 for days)
     */
    public static long getTimeSpan(long millis1, long millis2, int unit) {
        // The absolute value makes argument order irrelevant, and integer division truncates:
        // 90,000,000 ms apart with unit 86,400,000 gives 1. A unit of 0 throws
        // ArithmeticException.
        return Math.abs(millis1 - millis2) / unit;
    }
}
