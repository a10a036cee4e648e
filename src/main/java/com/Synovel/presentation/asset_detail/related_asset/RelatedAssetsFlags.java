/*
 * Feature check that always reports enabled, since isEnabled returns true unconditionally.
 */
package com.Synovel.presentation.asset_detail.related_asset;

public abstract class RelatedAssetsFlags {
    public static boolean isEnabled() {
        return true;
    }
}
