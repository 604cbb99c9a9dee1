package com.blankj.utilcode.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Stand-in for AndroidUtilCode 1.22 TimeUtils.
 */
public final class TimeUtils {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private TimeUtils() {
    }

    /**
     * string2Millis: a "yyyy-MM-dd HH:mm:ss" time in milliseconds, or -1 when it does not parse.
     */
    public static long string2Millis(String time) {
        try {
            return new SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }
}
