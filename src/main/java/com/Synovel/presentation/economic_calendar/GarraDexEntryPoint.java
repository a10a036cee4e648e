package com.Synovel.presentation.economic_calendar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt field injection into GarraDexActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = GarraDexActivity.class
)
@GeneratedEntryPoint
public interface GarraDexEntryPoint {
  /**
   * Injects the dependencies into the marked class.
   */
  void injectMembers(GarraDexActivity instance);
}
