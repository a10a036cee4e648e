/*
 * Reports whether this area is enabled; isEnabled always returns a constant true, whatever the
 * state.
 */
package com.Synovel.presentation.feedback;

public abstract class FeedbackFlags {

    public static boolean isEnabled() {
        return true;
    }
}
