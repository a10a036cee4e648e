/*
 * Feature check that always reports enabled, since isEnabled returns true unconditionally.
 */
package com.Synovel.presentation.asset_detail.wallet;

public abstract class AssetDetailWalletFlags {
    public static boolean isEnabled() {
        return true;
    }
}
