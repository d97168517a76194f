/*
 * Checks an affected record count against the expected one and throws ZeroInfluenceRecordException
 * on mismatch, returning the count otherwise.
 */
package com.alveren.base.exception.handle;

import com.alveren.base.exception.ZeroInfluenceRecordException;

public class ZeroInfluenceRecordHandle {
    public static final String DEFAULT_MESSAGE = "记录不存在";

    public static int assertResult(int n, int expect, String... message) {
        if (n != expect) {
            // Only the first extra message is used; e.g. n=0, expect=1 with none gives
            // "[0,1]记录不存在".
            String msg = message.length > 0 ? message[0] : DEFAULT_MESSAGE;
            throw new ZeroInfluenceRecordException("[" + n + "," + expect + "]" + msg);
        }
        return n;
    }
}
