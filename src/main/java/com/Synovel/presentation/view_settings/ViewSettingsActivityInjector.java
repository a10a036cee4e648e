/*
 * Declares a Hilt entry point installed in the activity component, whose inject method lets a
 * ViewSettingsActivity instance receive its injected members.
 */
package com.Synovel.presentation.view_settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ViewSettingsActivity.class)
@GeneratedEntryPoint
public interface ViewSettingsActivityInjector {
  void inject(ViewSettingsActivity activity);
}
