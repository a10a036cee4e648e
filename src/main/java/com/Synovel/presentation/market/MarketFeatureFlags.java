/*
 * Reports whether the market feature is on; it always returns true.
 */
package com.Synovel.presentation.market;

public abstract class MarketFeatureFlags {
    
    public static boolean isFeatureEnabled() {
        return true;
    }
}
