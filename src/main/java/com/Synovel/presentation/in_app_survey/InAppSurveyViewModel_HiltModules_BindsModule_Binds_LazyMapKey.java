package com.Synovel.presentation.in_app_survey;

/**
 * An accessor for the key of the {@link LazyClassKey} associated with {@link InAppSurveyViewModel}.
 */
public final class InAppSurveyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Accessor to use in {@link IntoMap} bindings of type {@link ViewModel} with key class:
   * {@link InAppSurveyViewModel}.
   */
  public static String lazyClassKeyName = "com.Synovel.presentation.in_app_survey.InAppSurveyViewModel";

  /**
   * The field is never assigned; its type keeps the class from being removed or renamed by
   * shrinking.
   */
  static InAppSurveyViewModel keepFieldType;
}
