/*
 * lazyClassKeyName must equal FeedbackViewModel's qualified name, and keepFieldType keeps that
 * class referenced.
 */
package com.Synovel.presentation.feedback;

public final class FeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.Synovel.presentation.feedback.FeedbackViewModel";

  static FeedbackViewModel keepFieldType;
}
