/*
 * Expects assertResult to return the count when both numbers match. Otherwise it throws, with both
 * numbers in brackets, in the order passed, followed by default or supplied text.
 */
package com.alveren.base.exception.handle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.alveren.base.exception.ZeroInfluenceRecordException;

import org.junit.Test;

public class ZeroInfluenceRecordHandleTest {

    @Test
    public void assertsAffectedRows() {
        assertEquals(1, ZeroInfluenceRecordHandle.assertResult(1, 1));
        assertEquals("[0,1]记录不存在", assertThrows(ZeroInfluenceRecordException.class,
                () -> ZeroInfluenceRecordHandle.assertResult(0, 1)).getMessage());
        // The supplied text replaces the default after the brackets.
        assertEquals("[2,1]借款不存在", assertThrows(ZeroInfluenceRecordException.class,
                () -> ZeroInfluenceRecordHandle.assertResult(2, 1, "借款不存在")).getMessage());
    }
}
