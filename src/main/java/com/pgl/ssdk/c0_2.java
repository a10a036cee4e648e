/*
 * Always throws a NullPointerException carrying the message, so a call to a never returns
 * normally.
 */
package com.pgl.ssdk;

/** The view bindings' report of a missing required view. */
public final class c0_2 {
    private c0_2() {}

    public static void a(String message) {
        throw new NullPointerException(message);
    }
}
