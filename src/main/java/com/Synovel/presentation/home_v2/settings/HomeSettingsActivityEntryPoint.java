/*
 * Declares the inject method that Hilt installs in the activity component, so a
 * HomeSettingsActivity instance can receive its injected members.
 */
package com.Synovel.presentation.home_v2.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeSettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HomeSettingsActivityEntryPoint {
  void inject(HomeSettingsActivity activity);
}
