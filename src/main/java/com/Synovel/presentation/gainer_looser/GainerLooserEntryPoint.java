package com.Synovel.presentation.gainer_looser;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt field injection into GainerLooserActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = GainerLooserActivity.class
)
@GeneratedEntryPoint
public interface GainerLooserEntryPoint {
  /**
   * Injects the dependencies into the marked class.
   */
  void injectMembers(GainerLooserActivity instance);
}
