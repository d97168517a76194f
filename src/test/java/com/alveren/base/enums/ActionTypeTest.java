/*
 * Every ActionType must round-trip through its code, and a code that no constant has must give
 * null.
 */
package com.alveren.base.enums;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ActionTypeTest {

    @Test
    public void looksUpActionsByCode() {
        for (ActionType type : ActionType.values()) {
            assertSame(type, ActionType.fromString(type.getCode()));
        }
        assertNull(ActionType.getActionTypeByCode("approve"));
    }
}
