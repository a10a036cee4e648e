/*
 * Feature check that always reports enabled, since isEnabled returns true unconditionally.
 */
package com.Synovel.presentation.asset_detail.news;

public abstract class AssetDetailNewsFlags {
    public static boolean isEnabled() {
        return true;
    }
}
