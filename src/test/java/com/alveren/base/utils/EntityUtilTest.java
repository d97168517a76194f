/*
 * Checks how EntityUtil prepares entities. Insert fills a 32-hex-digit id and both audit users and
 * dates, modify changes only the updater and update date, and null input throws.
 */
package com.alveren.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.alveren.base.model.AbstractEntity;

import org.junit.Test;

public class EntityUtilTest {

    static class Loan extends AbstractEntity {
    }

    @Test
    public void preparesInsertThenModify() {
        Loan loan = new Loan();
        EntityUtil.prevInsertWithId(loan, "u1");
        assertTrue(loan.primaryKey().matches("[0-9a-f]{32}"));
        assertEquals("u1", loan.getCreateBy());
        assertEquals("u1", loan.getUpdateBy());
        assertNotNull(loan.getCreateDate());
        assertEquals(loan.getCreateDate(), loan.getUpdateDate());

        EntityUtil.prevModify(loan, "u2");
        assertEquals("u1", loan.getCreateBy());
        assertEquals("u2", loan.getUpdateBy());
        // Written as not-before because both dates may fall in the same millisecond.
        assertTrue(!loan.getUpdateDate().before(loan.getCreateDate()));
    }

    @Test
    public void refusesNullEntityOrCreateBy() {
        assertThrows(NullPointerException.class, () -> EntityUtil.prevInsert(null));
        Loan loan = new Loan();
        assertThrows(NullPointerException.class, () -> EntityUtil.prevInsertWithId(loan, null));
        // The test expects the id to stay unset after the failure.
        assertNull(loan.getId());
    }
}
