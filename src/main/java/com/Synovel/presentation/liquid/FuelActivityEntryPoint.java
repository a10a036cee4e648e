/*
 * Declares the inject method that Hilt installs in the activity component, so a FuelActivity
 * instance can receive its injected members.
 */
package com.Synovel.presentation.liquid;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FuelActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FuelActivityEntryPoint {
  void inject(FuelActivity activity);
}
