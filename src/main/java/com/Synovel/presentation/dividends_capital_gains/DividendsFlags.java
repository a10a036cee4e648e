/*
 * Reports whether this area is enabled; isEnabled always returns a constant true, whatever the
 * state.
 */
package com.Synovel.presentation.dividends_capital_gains;

public abstract class DividendsFlags {

    public static boolean isEnabled() {
        return true;
    }
}
