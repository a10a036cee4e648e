/*
 * Declares one method through which a UserSettingsActivity gets its dependencies injected.
 */
package com.Synovel.presentation.user_settings;

public interface UserSettingsActivity_GeneratedInjector {
  void injectUserSettingsActivity(UserSettingsActivity userSettingsActivity);
}
