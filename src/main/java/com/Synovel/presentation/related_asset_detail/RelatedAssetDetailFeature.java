/*
 * Feature flag for related asset detail; isEnabled always returns true.
 */
package com.Synovel.presentation.related_asset_detail;

public abstract class RelatedAssetDetailFeature {
    public static boolean isEnabled() {
        return true;
    }
}
