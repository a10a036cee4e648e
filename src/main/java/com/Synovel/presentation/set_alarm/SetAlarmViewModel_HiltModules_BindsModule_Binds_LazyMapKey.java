/*
 * Holds the BindsModule map key as a class-name string, plus a field that keeps the
 * SetAlarmViewModel type referenced.
 */
package com.Synovel.presentation.set_alarm;

public final class SetAlarmViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.Synovel.presentation.set_alarm.SetAlarmViewModel";

  static SetAlarmViewModel keepFieldType;
}
