/*
 * lazyClassKeyName must match GarraDexViewModel's qualified name, and keepFieldType keeps that
 * class referenced.
 */
package com.Synovel.presentation.economic_calendar;

public final class GarraDexViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.Synovel.presentation.economic_calendar.GarraDexViewModel";

  static GarraDexViewModel keepFieldType;
}
