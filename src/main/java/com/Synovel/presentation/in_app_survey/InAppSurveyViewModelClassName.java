/*
 * Holds InAppSurveyViewModel's fully qualified class name in a public, non-final static field.
 */
package com.Synovel.presentation.in_app_survey;

public abstract class InAppSurveyViewModelClassName {
  public static String viewModelClassName = "com.Synovel.presentation.in_app_survey.InAppSurveyViewModel";
}
