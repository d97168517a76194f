/*
 * Compares Joda DateTime values by calendar fields and counts whole calendar days between two
 * instants. Each finer check first defers to the coarser one, so day comparison runs year, then
 * month, then day.
 */
package com.alveren.base.utils;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.PeriodType;

public class DateTimeUtil {

    public static final String FORMATTER = "yyyy-MM-dd";

    public static boolean equalYear(DateTime dt1, DateTime dt2) {
        int year1 = dt1.getYear();
        int year2 = dt2.getYear();
        return year1 == year2;
    }

    public static boolean equalMonth(DateTime dt1, DateTime dt2) {
        // Equal months in different years are not equal, because the year check must pass first.
        return equalYear(dt1, dt2) &&
                dt1.getMonthOfYear() == dt2.getMonthOfYear();
    }

    public static boolean equalDay(DateTime dt1, DateTime dt2) {
        return equalMonth(dt1, dt2) &&
                dt1.getDayOfMonth() == dt2.getDayOfMonth();
    }

    /**
     * Returns the sign of the year difference (-1, 0 or 1) through Integer.compareTo.
     */
    public static int compareYear(DateTime dt1, DateTime dt2) {
        Integer year1 = dt1.getYear();
        Integer year2 = dt2.getYear();
        return year1.compareTo(year2);
    }

    public static int compareMonth(DateTime dt1, DateTime dt2) {
        // A differing year decides the result before months are looked at.
        int result = compareYear(dt1, dt2);
        if (result != 0) {
            return result;
        }

        Integer month1 = dt1.getMonthOfYear();
        Integer month2 = dt2.getMonthOfYear();
        return month1.compareTo(month2);
    }

    public static int compareDay(DateTime dt1, DateTime dt2) {
        int result = compareMonth(dt1, dt2);
        if (result != 0) {
            return result;
        }
        Integer day1 = dt1.getDayOfMonth();
        Integer day2 = dt2.getDayOfMonth();
        return day1.compareTo(day2);
    }

    /**
     * 去掉Date类型的时分秒
     *
     * @return
     */
    public static DateTime format(Date date) {
        DateTime temp = new DateTime(date);
        // Keeps only year, month and day, with hour and minute passed as zero, so the result is
        // midnight of that day.
        return new DateTime(temp.getYear(),
                temp.getMonthOfYear(),
                temp.getDayOfMonth(),
                0, 0);
    }

    public static int day(DateTime dt1, DateTime dt2) {

        // Both ends are cut to their date text and parsed back, so the time of day is dropped
        // before counting.
        dt1 = DateTime.parse(dt1.toString(FORMATTER));
        dt2 = DateTime.parse(dt2.toString(FORMATTER));

        // Counts calendar days, not 24-hour spans: 23:00 on one day to 01:00 the next gives 1; the
        // result is negative when dt2 is earlier.
        Period p = new Period(dt1, dt2, PeriodType.days());

        return p.getDays();
    }
}
