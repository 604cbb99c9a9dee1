/*
 * Date helpers built on Calendar and SimpleDateFormat, working in the device's default time zone
 * and locale. Dates go in and out as year, 1-based month and day, which createCalendar turns into
 * Calendar's 0-based month. The shift methods write one field of a lenient Calendar and read the
 * normalized fields back. The difference methods chain: getMinuteDiff builds on getHourDiff, which
 * builds on getDayDiff, each adding the gap in its own field to the larger unit's difference
 * scaled down. The string helpers take the date part before the first space and split it on '-'.
 */
package com.galrevia.swql.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * 秒级时间戳转换成字符串
     */
    public static String formatTimestamp(long timestamp, String pattern) {
        // The timestamp is in seconds, so it is scaled to the milliseconds Date expects.
        Date date = new Date(timestamp * 1000);
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    /**
     * 日期转换成字符串
     */
    public static String formatDate(Date date, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    /*****
     * 根据日期构建Calendar对象
     */
    public static Calendar createCalendar(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // Only year, month and day are set, so the hour, minute, second and millisecond of the
        // moment of the call stay in the result; callers that read only date fields are
        // unaffected.
        calendar.set(year, month - 1, day);
        return calendar;
    }


    /******
     * 减少天或月
     * @param amount 减少的天或月的值
     * @param isDay true减少天，false则减少月
     */
    public static int[] shiftDateBack(int year, int month, int day, int amount, boolean isDay) {
        // Moves the date backward; shiftDateForward moves it forward. Both return {year, 1-based
        // month, day}.
        Calendar calendar = createCalendar(year, month, day);
        if (isDay) {
            shiftCalendarBack(calendar, Calendar.DAY_OF_MONTH, amount);
        } else {
            shiftCalendarBack(calendar, Calendar.MONTH, amount);
        }
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.clear();
        return new int[]{year, month, day};
    }

    /******
     * 增加天或月
     * @param amount 增加的天或月的值
     * @param isDay true增加天，false则增加月
     */
    public static int[] shiftDateForward(int year, int month, int day, int amount, boolean isDay) {
        Calendar calendar = createCalendar(year, month, day);
        if (isDay) {
            shiftCalendarForward(calendar, Calendar.DAY_OF_MONTH, amount);
        } else {
            shiftCalendarForward(calendar, Calendar.MONTH, amount);
        }
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.clear();
        return new int[]{year, month, day};
    }

    /******
     * 减少天或月或年或小时或分钟或秒钟
     * @param type     Calendar.DAY_OF_MONTH, Calendar.MONTH,Calendar.YEAR, Calendar.HOUR_OF_DAY,Calendar.MINUTE, Calendar.SECOND
     * @param num      天或月或年或小时或分钟或秒钟的值
     */
    public static Calendar shiftCalendarBack(Calendar calendar, int type, int num) {
        // Writes the out-of-range value and relies on the lenient Calendar to carry it into larger
        // fields when a field is next read: taking 5 days from the 3rd of March sets day -2, which
        // reads back as the 26th of February in a 365-day year.
        calendar.set(type, calendar.get(type) - num);
        return calendar;
    }

    /******
     * 增加天或月或年或小时或分钟或秒钟
     * @param type     Calendar.DAY_OF_MONTH, Calendar.MONTH,Calendar.YEAR, Calendar.HOUR_OF_DAY,Calendar.MINUTE, Calendar.SECOND
     * @param num      天或月或年或小时或分钟或秒钟的值
     */
    public static Calendar shiftCalendarForward(Calendar calendar, int type, int num) {
        // Same lenient carry as shiftCalendarBack, so adding a month keeps the day: one month
        // after the 31st of January becomes the 31st of February, which a 365-day year normalizes
        // to the 3rd of March instead of clamping to the month's end.
        calendar.set(type, calendar.get(type) + num);
        return calendar;
    }

    /******
     * 获取当前时间相应格式
     * @param tag  1.yyyy-MM-dd HH:mm:ss
     *             2.yyyy-MM-dd HH:mm
     *             3.yyyy-MM-dd HH
     *             4.yyyy-MM-dd
     *             5.yyyy-MM
     *             6.yyyy
     *             7.MM
     *             8.dd
     *             9.HH:mm:ss
     *             10.HH:mm
     *             11.HH
     *             12.mm
     *             13.ss
     */
    public static String getCurrentTime(int tag) {
        Date mDate = Calendar.getInstance().getTime();
        String format = "";
        // Tags outside 1 to 13 leave the pattern empty.
        switch (tag) {
            case 1:
                format = "yyyy-MM-dd HH:mm:ss";
                break;
            case 2:
                format = "yyyy-MM-dd HH:mm";
                break;
            case 3:
                format = "yyyy-MM-dd HH";
                break;
            case 4:
                format = "yyyy-MM-dd";
                break;
            case 5:
                format = "yyyy-MM";
                break;
            case 6:
                format = "yyyy";
                break;
            case 7:
                format = "MM";
                break;
            case 8:
                format = "dd";
                break;
            case 9:
                format = "HH:mm:ss";
                break;
            case 10:
                format = "HH:mm";
                break;
            case 11:
                format = "HH";
                break;
            case 12:
                format = "mm";
                break;
            case 13:
                format = "ss";
                break;
            default:
                break;
        }
        SimpleDateFormat mSdFormat = new SimpleDateFormat(format);
        return mSdFormat.format(mDate);
    }

    /******
     * 获取星期几
     */
    public static String getWeekdayName(Long timemillis) {
        Calendar mCalendar = Calendar.getInstance(Locale.CHINA);
        mCalendar.setTimeInMillis(timemillis);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday whatever the locale, so each value
        // maps to exactly one name; a null timemillis fails with NullPointerException when it is
        // unboxed.
        String mWay = String.valueOf(mCalendar.get(Calendar.DAY_OF_WEEK));
        if ("1".equals(mWay)) {
            mWay = "星期天";
        } else if ("2".equals(mWay)) {
            mWay = "星期一";
        } else if ("3".equals(mWay)) {
            mWay = "星期二";
        } else if ("4".equals(mWay)) {
            mWay = "星期三";
        } else if ("5".equals(mWay)) {
            mWay = "星期四";
        } else if ("6".equals(mWay)) {
            mWay = "星期五";
        } else if ("7".equals(mWay)) {
            mWay = "星期六";
        }
        return mWay;
    }

    /*****
     * 获取两个日期之间的天数差
     */
    public static int getDayDiff(long startTime, long endTime) {
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(startTime);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(endTime);
        int startYear = startCalendar.get(Calendar.YEAR);
        int endYear = endCalendar.get(Calendar.YEAR);
        //获取是今年的第多少天
        int startDays = startCalendar.get(Calendar.DAY_OF_YEAR);
        int endDays = endCalendar.get(Calendar.DAY_OF_YEAR);
        int diffDays = -1;
        // Returns start minus end in calendar days, positive when start is later. It counts date
        // changes, not 24-hour spans. Across year boundaries, the length of each year from the
        // earlier year up to, but not including, the later year is added or subtracted: day 1
        // against day 365 of the previous 365-day year gives 1.
        if (startYear - endYear > 0) {
            diffDays = startDays - endDays;
            // A copy is moved to the 1st of January of each year so that endCalendar stays intact;
            // getActualMaximum then gives that year's length, 365 or 366.
            Calendar yearCalendar = (Calendar) endCalendar.clone();
            for (int y = endYear; y < startYear; y++) {
                yearCalendar.set(y, Calendar.JANUARY, 1);
                diffDays += yearCalendar.getActualMaximum(Calendar.DAY_OF_YEAR);
            }
        } else if (startYear - endYear < 0) {
            // Mirror case with end in a later year: start day 360 of a 365-day year and end day 5
            // of the next year give 360 - 5 - 365 = -10.
            diffDays = startDays - endDays;
            Calendar yearCalendar = (Calendar) startCalendar.clone();
            for (int y = startYear; y < endYear; y++) {
                yearCalendar.set(y, Calendar.JANUARY, 1);
                diffDays -= yearCalendar.getActualMaximum(Calendar.DAY_OF_YEAR);
            }
        } else {
            diffDays = startDays - endDays;
        }
        return diffDays;
    }

    /*****
     * 获取两个日期之间的hour差
     */
    public static int getHourDiff(long startTime, long endTime) {
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(startTime);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(endTime);
        int startHours = startCalendar.get(Calendar.HOUR_OF_DAY);
        int endHours = endCalendar.get(Calendar.HOUR_OF_DAY);
        // Hours of the day differ by start minus end, and each calendar day between them adds 24:
        // a start at 01:00 and an end at 23:00 the day before give 1 - 23 + 24 = 2.
        return startHours - endHours + getDayDiff(startTime, endTime) * 24;
    }

    /*****
     * 获取两个日期之间的minute差
     */
    public static int getMinuteDiff(long startTime, long endTime) {
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(startTime);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(endTime);
        int startMinutes = startCalendar.get(Calendar.MINUTE);
        int endMinutes = endCalendar.get(Calendar.MINUTE);
        // Same pattern one unit down; seconds are never read, so 10:00:59 and 10:00:00 differ by 0
        // minutes.
        return startMinutes - endMinutes + getHourDiff(startTime, endTime) * 60;
    }

    /**
     * yyyy-MM-dd HH:mm -> yyyy年MM月
     */
    public static String toChineseYearMonth(String time) {
        String t = time;
        // Only the date part before the first space is used, and its first two '-' fields become
        // year and month as written, so a month of 08 stays 08; input without any '-' throws
        // ArrayIndexOutOfBoundsException at index 1.
        t = t.split(" ")[0];
        String year = t.split("-")[0];
        String m = t.split("-")[1];
        return year + "年" + m + "月";
    }

    /**
     * 分割日期字符串
     */
    public static String[] splitDate(String time) {
        // Returns every '-' field of the date part, so the array length follows the input.
        return time.split(" ")[0].split("-");
    }

    /**
     * yyyy-MM-dd HH:mm -> yyyy-MM-dd
     */
    public static String formatDateOnly(String time) {
        String t = time;
        t = t.split(" ")[0];
        String[] s = t.split("-");
        // Rebuilds only the first three fields and drops any further ones; fewer than three throw
        // ArrayIndexOutOfBoundsException.
        return s[0] + "-" + s[1] + "-" + s[2];
    }
}
