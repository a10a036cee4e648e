/*
 * Declares a Hilt entry point in the activity component whose inject method fills the injected
 * members of a CalculationsActivity instance.
 */
package com.Synovel.presentation.calculations;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CalculationsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CalculationsActivityInjector {
  void inject(CalculationsActivity activity);
}
