/*
 * Declares the inject method that Hilt installs in the activity component, so an InitialActivity
 * instance can receive its injected members.
 */
package com.Synovel.presentation.initial;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InitialActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InitialActivityEntryPoint {
  void inject(InitialActivity activity);
}
