package com.Synovel.presentation.ipo.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component, so one injection happens per IpoListActivity instance.
 */
@OriginatingElement(
    topLevelClass = IpoListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface IpoListActivityEntryPoint {
  void inject(IpoListActivity activity);
}
