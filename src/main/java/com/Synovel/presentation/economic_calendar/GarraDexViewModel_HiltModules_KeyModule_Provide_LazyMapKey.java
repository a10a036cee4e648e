/*
 * Names the lazy key for KeyModule's entry, matching the binds entry's string exactly.
 */
package com.Synovel.presentation.economic_calendar;

public final class GarraDexViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.Synovel.presentation.economic_calendar.GarraDexViewModel";

  static GarraDexViewModel keepFieldType;
}
