/*
 * Records the ViewModel's fully qualified class name for the KeyModule map key; it must match the
 * real class name after any rename or move.
 */
package com.Synovel.presentation.asset_detail.related_asset;

public final class RelatedAssetsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.Synovel.presentation.asset_detail.related_asset.RelatedAssetsViewModel";

  static RelatedAssetsViewModel keepFieldType;
}
