/*
 * Hilt entry point installed in the activity component; Hilt calls its single method to fill
 * AlarmActivity's injected members.
 */
package com.Synovel.presentation.alarm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AlarmActivity.class
)
public interface AlarmActivityGeneratedInjector {
  void injectAlarmActivity(AlarmActivity alarmActivity);
}
