/*
 * Feature check that always reports enabled, since isEnabled returns true unconditionally.
 */
package com.Synovel.presentation.asset_detail.home;

public abstract class AssetDetailHomeFlags {
    public static boolean isEnabled() {
        return true;
    }
}
