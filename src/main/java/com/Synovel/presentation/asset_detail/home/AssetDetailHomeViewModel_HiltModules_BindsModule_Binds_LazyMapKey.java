/*
 * Records the fully qualified ViewModel class name used as the lazy map key for binds.
 */
package com.Synovel.presentation.asset_detail.home;

public final class AssetDetailHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AssetDetailHomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.Synovel.presentation.asset_detail.home.AssetDetailHomeViewModel";
}
