package com.Synovel.presentation.related_asset_detail;

public final class RelatedAssetDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model type referenced alongside its lazy class key name.
  static RelatedAssetDetailViewModel keepFieldType;

  /**
   * Must equal the fully qualified name of RelatedAssetDetailViewModel, or key lookup fails.
   */
  public static String lazyClassKeyName = "com.Synovel.presentation.related_asset_detail.RelatedAssetDetailViewModel";
}
