/*
 * Checks that dates serialize as day-only by default, in a given pattern on request, and as epoch
 * milliseconds through toJsonString.
 */
package com.alveren.base.utils;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Map;

import org.junit.Test;

public class FastJsonUtilTest {

    @Test
    public void writesDatesInThreeForms() {
        // Calendar month index 2 is March, which prints as 03.
        Date date = new GregorianCalendar(2026, 2, 4, 5, 6).getTime();
        Map<String, Date> loan = Collections.singletonMap("loanDate", date);
        assertEquals("{\"loanDate\":\"2026-03-04\"}", FastJsonUtil.toJsonStringDateBySerializeConfig(loan));
        assertEquals("{\"loanDate\":\"2026/03/04 05:06\"}", FastJsonUtil.toJsonStringDateBySerializeConfig(loan, "yyyy/MM/dd HH:mm"));
        assertEquals("{\"loanDate\":" + date.getTime() + "}", FastJsonUtil.toJsonString(loan));
    }
}
