/*
 * Search feature flag; isEnabled is fixed to true.
 */
package com.Synovel.presentation.search;

public abstract class SearchFeature {
    public static boolean isEnabled() {
        return true;
    }
}
