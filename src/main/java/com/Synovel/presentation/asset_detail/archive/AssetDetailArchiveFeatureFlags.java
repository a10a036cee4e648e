package com.Synovel.presentation.asset_detail.archive;

/**
 * Marks the asset detail archive feature as enabled without any condition.
 */
public abstract class AssetDetailArchiveFeatureFlags {
  public static boolean isEnabled() {
    return true;
  }
}
