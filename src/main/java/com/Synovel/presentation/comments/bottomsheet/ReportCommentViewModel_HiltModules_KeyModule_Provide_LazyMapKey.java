/*
 * Names, as a string, the class that keys the KeyModule boolean entry. The static field refers to
 * the view model type.
 */
package com.Synovel.presentation.comments.bottomsheet;

public final class ReportCommentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ReportCommentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.Synovel.presentation.comments.bottomsheet.ReportCommentViewModel";
}
