/*
 * Key string for KeyModule's entry, which must equal the binds entry's string.
 */
package com.Synovel.presentation.feedback;

public final class FeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.Synovel.presentation.feedback.FeedbackViewModel";

  static FeedbackViewModel keepFieldType;
}
