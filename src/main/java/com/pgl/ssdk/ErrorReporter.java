/*
 * Both report and reportError pass the message unchanged to c0_2.a, so either call ends in a
 * thrown NullPointerException.
 */
package com.pgl.ssdk;

/** The view bindings' report of a missing required view, under its other name. */
public final class ErrorReporter {
    private ErrorReporter() {}

    public static void report(String message) {
        c0_2.a(message);
    }

    public static void reportError(String message) {
        c0_2.a(message);
    }
}
