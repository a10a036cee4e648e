/*
 * Declares a Hilt entry point in the fragment component whose inject method fills the injected
 * members of a ReportCommentBottomSheet instance.
 */
package com.Synovel.presentation.comments.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReportCommentBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReportCommentSheetInjector {
  void inject(ReportCommentBottomSheet fragment);
}
