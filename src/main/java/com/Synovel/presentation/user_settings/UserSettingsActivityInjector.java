/*
 * Declares a Hilt entry point installed in the activity component, whose inject method lets a
 * UserSettingsActivity instance receive its injected members.
 */
package com.Synovel.presentation.user_settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = UserSettingsActivity.class)
@GeneratedEntryPoint
public interface UserSettingsActivityInjector {
  void inject(UserSettingsActivity activity);
}
