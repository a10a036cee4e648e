/*
 * Records the fully qualified ViewModel class name serving as provide's lazy map key.
 */
package com.Synovel.presentation.asset_detail.news;

public final class RelatedNewsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RelatedNewsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.Synovel.presentation.asset_detail.news.RelatedNewsViewModel";
}
