/*
 * Links the lazy map key string to TorviMexDetailViewModel through the otherwise unassigned
 * keepFieldType field.
 */
package com.Synovel.presentation.news_analysis_detail.child;

public final class TorviMexDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TorviMexDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.Synovel.presentation.news_analysis_detail.child.TorviMexDetailViewModel";
}
