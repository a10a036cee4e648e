/*
 * Reports whether the TorviMex detail feature is on; it always returns true.
 */
package com.Synovel.presentation.news_analysis_detail.child;

public abstract class TorviMexDetailFeatureFlags {
    
    public static boolean isFeatureEnabled() {
        return true;
    }
}
