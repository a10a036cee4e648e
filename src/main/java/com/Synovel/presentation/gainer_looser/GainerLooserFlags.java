/*
 * Reports whether this area is enabled; isEnabled always returns a constant true, whatever the
 * state.
 */
package com.Synovel.presentation.gainer_looser;

public abstract class GainerLooserFlags {

    public static boolean isEnabled() {
        return true;
    }
}
