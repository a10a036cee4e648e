package com.Synovel.presentation.in_app_survey;

/**
 * An accessor for the key of the {@link LazyClassKey} associated with {@link InAppSurveyViewModel}.
 */
public final class InAppSurveyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Accessor to use in {@link IntoMap} bindings of type {@link ViewModel} with key class:
   * {@link InAppSurveyViewModel}.
   */
  public static String lazyClassKeyName = "com.Synovel.presentation.in_app_survey.InAppSurveyViewModel";

  /**
   * The field is never assigned; it holds the view model type so the key string keeps matching a
   * class after shrinking.
   */
  static InAppSurveyViewModel keepFieldType;
}
