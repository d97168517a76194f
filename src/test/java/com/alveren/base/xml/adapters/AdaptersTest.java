/*
 * Checks the XML date adapters. DateAdapter reads full or date-only text and writes date and time,
 * while YyyyMMddAdapter writes only the date and maps null or blank text to null.
 */
package com.alveren.base.xml.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

public class AdaptersTest {
    /**
     * Month index 2 is March, and day has no time part, which matches date-only text parsed at
     * midnight.
     */
    private final Date time = new GregorianCalendar(2026, 2, 4, 5, 6, 7).getTime();
    private final Date day = new GregorianCalendar(2026, 2, 4).getTime();

    @Test
    public void dateAdapterReadsBothPatterns() throws Exception {
        DateAdapter adapter = new DateAdapter();
        assertEquals(time, adapter.unmarshal("2026-03-04 05:06:07"));
        assertEquals(day, adapter.unmarshal("2026-03-04"));
        assertEquals("2026-03-04 05:06:07", adapter.marshal(time));
    }

    @Test
    public void yyyyMMddAdapterKeepsBlankAndNullAsNull() throws Exception {
        YyyyMMddAdapter adapter = new YyyyMMddAdapter();
        assertEquals(day, adapter.unmarshal("2026-03-04"));
        assertEquals("2026-03-04", adapter.marshal(time));
        // A blank string gives null instead of a parse error.
        assertNull(adapter.unmarshal(" "));
        assertNull(adapter.unmarshal(null));
        assertNull(adapter.marshal(null));
    }
}
