/*
 * Declares the hook through which a component injects an InAppSurveyBottomSheet.
 */
package com.Synovel.presentation.in_app_survey;

public interface InAppSurveyBottomSheet_GeneratedInjector {
  void injectInAppSurveyBottomSheet(InAppSurveyBottomSheet inAppSurveyBottomSheet);
}
