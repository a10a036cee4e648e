package com.Synovel.presentation.converter.search;

// Holds the class name used as the lazy map key for the ViewModel binding.
public final class SelectionSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match the fully qualified class name exactly, or the lazy key lookup misses.
   */
  public static String lazyClassKeyName =
      "com.Synovel.presentation.converter.search.SelectionSearchViewModel";

  /**
   * Field is never read; its type keeps a reference to the view model class.
   */
  static SelectionSearchViewModel keepFieldType;
}
