/*
 * Holds the fully qualified class-name string used as AlarmViewModel's lazy map key.
 */
package com.Synovel.presentation.alarm;

public final class AlarmViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AlarmViewModel keepFieldType;

  public static String lazyClassKeyName = "com.Synovel.presentation.alarm.AlarmViewModel";
}
