/*
 * Reports whether this area is enabled; isEnabled always returns a constant true, whatever the
 * state.
 */
package com.Synovel.presentation.home_v2;

public abstract class HomeV2Flags {

    public static boolean isEnabled() {
        return true;
    }
}
