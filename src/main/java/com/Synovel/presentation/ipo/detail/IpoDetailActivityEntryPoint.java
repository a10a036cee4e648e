/*
 * Declares the inject method that Hilt installs in the activity component, so an IpoDetailActivity
 * instance can receive its injected members.
 */
package com.Synovel.presentation.ipo.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IpoDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface IpoDetailActivityEntryPoint {
  void inject(IpoDetailActivity activity);
}
