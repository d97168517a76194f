/*
 * Unchecked exception for a record count that differs from the expected one; each constructor
 * passes straight to the matching RuntimeException constructor.
 */
package com.alveren.base.exception;

public class ZeroInfluenceRecordException extends RuntimeException {
    private static final long serialVersionUID = 2509821749988737819L;

    /**
     * Leaves both message and cause null.
     */
    public ZeroInfluenceRecordException() {
    }

    /**
     * Lets callers turn off suppression or stack trace capture, which makes building the exception
     * cheaper.
     */
    public ZeroInfluenceRecordException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }

    public ZeroInfluenceRecordException(String message, Throwable cause) {
        super(message, cause);
    }

    public ZeroInfluenceRecordException(String message) {
        super(message);
    }

    public ZeroInfluenceRecordException(Throwable cause) {
        super(cause);
    }
}
