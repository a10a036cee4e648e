package com.Synovel.presentation.article_detail;

// Holds the class name used as the lazy map key for the ViewModel key binding.
public final class ArticleDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the fully qualified class name exactly, or the lazy key lookup misses.
   */
  public static String lazyClassKeyName =
      "com.Synovel.presentation.article_detail.ArticleDetailViewModel";

  /**
   * Field is never read; its type keeps a reference to the view model class.
   */
  static ArticleDetailViewModel keepFieldType;
}
