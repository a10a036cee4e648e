/*
 * Declares the method through which AlarmActivity receives its injected dependencies.
 */
package com.Synovel.presentation.alarm;

public interface AlarmActivity_GeneratedInjector {
  void injectAlarmActivity(AlarmActivity alarmActivity);
}
