package com.Synovel.presentation.comments;

/**
 * Holds the class name string used as the lazy key for the BindsModule entry, plus a static field
 * of that type.
 */
public final class CommentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CommentsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.Synovel.presentation.comments.CommentsViewModel";
}
