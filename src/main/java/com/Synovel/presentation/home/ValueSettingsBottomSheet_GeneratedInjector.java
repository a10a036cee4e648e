/*
 * Declares one method that accepts a ValueSettingsBottomSheet so its fields can be injected.
 */
package com.Synovel.presentation.home;

public interface ValueSettingsBottomSheet_GeneratedInjector {
  void injectValueSettingsBottomSheet(ValueSettingsBottomSheet valueSettingsBottomSheet);
}
