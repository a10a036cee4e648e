/*
 * Reports whether the news feature is on; it always returns true.
 */
package com.Synovel.presentation.news;

public abstract class NewsFeatureFlags {
    
    public static boolean isFeatureEnabled() {
        return true;
    }
}
