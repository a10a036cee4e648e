/*
 * Declares the inject method that Hilt installs in the fragment component, so an
 * InAppSurveyBottomSheet instance can receive its injected members.
 */
package com.Synovel.presentation.in_app_survey;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InAppSurveyBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InAppSurveyBottomSheetEntryPoint {
  void inject(InAppSurveyBottomSheet bottomSheet);
}
