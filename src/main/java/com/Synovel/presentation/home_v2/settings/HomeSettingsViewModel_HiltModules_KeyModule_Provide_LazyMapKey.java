package com.Synovel.presentation.home_v2.settings;

/**
 * An accessor for the key of the {@link LazyClassKey} associated with {@link HomeSettingsViewModel}.
 */
public final class HomeSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Accessor to use in {@link IntoMap} bindings of type {@link ViewModel} with key class:
   * {@link HomeSettingsViewModel}.
   */
  public static String lazyClassKeyName = "com.Synovel.presentation.home_v2.settings.HomeSettingsViewModel";

  /**
   * The field is never assigned; its type keeps the view model class alive under shrinking so the
   * key string still names a real class.
   */
  static HomeSettingsViewModel keepFieldType;
}
