/*
 * Declares one method through which a SetAlarmV3Activity gets its dependencies injected.
 */
package com.Synovel.presentation.set_alarm;

public interface SetAlarmV3Activity_GeneratedInjector {
  void injectSetAlarmV3Activity(SetAlarmV3Activity setAlarmV3Activity);
}
