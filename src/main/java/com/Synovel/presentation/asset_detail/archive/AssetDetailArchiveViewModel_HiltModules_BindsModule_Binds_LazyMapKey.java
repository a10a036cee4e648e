/*
 * Holds the fully qualified class name that serves as AssetDetailArchiveViewModel's lazy map key
 * string.
 */
package com.Synovel.presentation.asset_detail.archive;

public final class AssetDetailArchiveViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AssetDetailArchiveViewModel keepFieldType;

  public static String lazyClassKeyName = "com.Synovel.presentation.asset_detail.archive.AssetDetailArchiveViewModel";
}
