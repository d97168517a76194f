/*
 * Unchecked exception whose message joins both counts, e.g. "actual=0, expect=1. " followed by the
 * given text.
 */
package com.alveren.base.service.impl;

public class SQLFailureException extends RuntimeException {

    private static final long serialVersionUID = 5983586675770855284L;

    public SQLFailureException(int actual, int expect, String message) {
        super("actual=" + actual + ", expect=" + expect + ". " + message);
    }
}
