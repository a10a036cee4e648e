/*
 * Reports whether the market settings feature is on; it always returns true.
 */
package com.Synovel.presentation.market.settings;

public abstract class MarketSettingsFeatureFlags {
    
    public static boolean isFeatureEnabled() {
        return true;
    }
}
