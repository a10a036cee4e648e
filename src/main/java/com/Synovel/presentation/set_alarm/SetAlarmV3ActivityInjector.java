/*
 * Declares a Hilt entry point installed in the activity component, whose inject method lets a
 * SetAlarmV3Activity instance receive its injected members.
 */
package com.Synovel.presentation.set_alarm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SetAlarmV3Activity.class)
@GeneratedEntryPoint
public interface SetAlarmV3ActivityInjector {
  void inject(SetAlarmV3Activity activity);
}
