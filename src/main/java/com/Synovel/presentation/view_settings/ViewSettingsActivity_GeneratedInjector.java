/*
 * Declares one method through which a ViewSettingsActivity gets its dependencies injected.
 */
package com.Synovel.presentation.view_settings;

public interface ViewSettingsActivity_GeneratedInjector {
  void injectViewSettingsActivity(ViewSettingsActivity viewSettingsActivity);
}
