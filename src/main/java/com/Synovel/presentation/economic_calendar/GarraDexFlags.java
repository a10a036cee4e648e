/*
 * Reports whether this area is enabled; isEnabled always returns a constant true, whatever the
 * state.
 */
package com.Synovel.presentation.economic_calendar;

public abstract class GarraDexFlags {

    public static boolean isEnabled() {
        return true;
    }
}
