/*
 * Checks DateTimeUtil's calendar comparisons and day arithmetic on three times: late on a year's
 * last day, just after midnight on the next day, and late in that January.
 */
package com.alveren.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.joda.time.DateTime;
import org.junit.Test;

public class DateTimeUtilTest {
    private final DateTime lastOfYear = new DateTime(2025, 12, 31, 23, 30);
    private final DateTime newYear = new DateTime(2026, 1, 1, 0, 10);
    private final DateTime endOfJanuary = new DateTime(2026, 1, 31, 8, 0);

    @Test
    public void equalsAndComparesByYearMonthDay() {
        assertTrue(DateTimeUtil.equalMonth(newYear, endOfJanuary));
        assertFalse(DateTimeUtil.equalDay(newYear, endOfJanuary));
        assertTrue(DateTimeUtil.equalDay(newYear, new DateTime(2026, 1, 1, 23, 0)));
        // A year earlier gives January of the same year as the December time, so the year matches,
        // the month differs, and the result is false.
        assertFalse(DateTimeUtil.equalMonth(lastOfYear, newYear.plusYears(-1)));
        assertEquals(-1, DateTimeUtil.compareYear(lastOfYear, newYear));
        // December before January across the year boundary gives -1, so months are compared
        // together with the year.
        assertEquals(-1, DateTimeUtil.compareMonth(lastOfYear, newYear));
        assertEquals(-1, DateTimeUtil.compareDay(newYear, endOfJanuary));
        assertEquals(1, DateTimeUtil.compareDay(new DateTime(2026, 2, 1, 0, 0), endOfJanuary));
        assertEquals(0, DateTimeUtil.compareDay(newYear, new DateTime(2026, 1, 1, 23, 0)));
    }

    @Test
    public void stripsTimeAndCountsDays() {
        assertEquals(new DateTime(2025, 12, 31, 0, 0), DateTimeUtil.format(lastOfYear.toDate()));
        // The two times are only forty minutes apart but fall on different calendar days, so the
        // count is 1.
        assertEquals(1, DateTimeUtil.day(lastOfYear, newYear));
        // The second time is thirty-one days earlier, so the count is negative.
        assertEquals(-31, DateTimeUtil.day(endOfJanuary, lastOfYear));
    }
}
