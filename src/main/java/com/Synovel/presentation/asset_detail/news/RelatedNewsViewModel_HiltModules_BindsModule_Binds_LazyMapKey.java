/*
 * Records the fully qualified ViewModel class name serving as binds' lazy map key.
 */
package com.Synovel.presentation.asset_detail.news;

public final class RelatedNewsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RelatedNewsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.Synovel.presentation.asset_detail.news.RelatedNewsViewModel";
}
