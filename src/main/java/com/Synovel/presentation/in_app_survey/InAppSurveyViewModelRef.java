/*
 * Holds the same InAppSurveyViewModel class name string, in a separate non-final static field.
 */
package com.Synovel.presentation.in_app_survey;

public abstract class InAppSurveyViewModelRef {
  public static String viewModelClassName = "com.Synovel.presentation.in_app_survey.InAppSurveyViewModel";
}
