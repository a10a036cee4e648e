package com.Synovel.presentation.articles;

// Holds the class name used as the lazy map key for the ViewModel binding.
public final class ArticlesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match the fully qualified class name exactly, or the lookup misses.
   */
  public static String lazyClassKeyName =
      "com.Synovel.presentation.articles.ArticlesViewModel";

  /**
   * Field is never read; its type keeps a reference to the view model class.
   */
  static ArticlesViewModel keepFieldType;
}
