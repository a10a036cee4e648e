/*
 * Names, as a string, the class that keys the BindsModule map entry. The static field refers to
 * that type.
 */
package com.Synovel.presentation.comments.bottomsheet;

public final class ReportCommentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ReportCommentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.Synovel.presentation.comments.bottomsheet.ReportCommentViewModel";
}
