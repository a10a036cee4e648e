/*
 * Reports whether the TorviMex detail parent feature is on; it always returns true.
 */
package com.Synovel.presentation.news_analysis_detail.parent;

public abstract class TorviMexDetailParentFeatureFlags {
    
    public static boolean isFeatureEnabled() {
        return true;
    }
}
