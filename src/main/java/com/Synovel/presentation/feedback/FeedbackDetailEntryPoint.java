package com.Synovel.presentation.feedback;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt field injection into FeedbackDetailActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = FeedbackDetailActivity.class
)
@GeneratedEntryPoint
public interface FeedbackDetailEntryPoint {
  /**
   * Injects the dependencies into the marked class.
   */
  void injectMembers(FeedbackDetailActivity instance);
}
