/*
 * Reports the in-app survey feature as on; isEnabled always returns true.
 */
package com.Synovel.presentation.in_app_survey;

public abstract class InAppSurveyFlags {
  public static boolean isEnabled() {
    return true;
  }
}
