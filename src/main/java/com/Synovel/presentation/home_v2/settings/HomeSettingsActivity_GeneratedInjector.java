/*
 * Declares the hook through which a component injects a HomeSettingsActivity.
 */
package com.Synovel.presentation.home_v2.settings;

public interface HomeSettingsActivity_GeneratedInjector {
  void injectHomeSettingsActivity(HomeSettingsActivity homeSettingsActivity);
}
