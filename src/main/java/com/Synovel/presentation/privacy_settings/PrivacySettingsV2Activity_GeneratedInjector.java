/*
 * Declares a single injection method taking a PrivacySettingsV2Activity.
 */
package com.Synovel.presentation.privacy_settings;

public interface PrivacySettingsV2Activity_GeneratedInjector {
  void injectPrivacySettingsV2Activity(PrivacySettingsV2Activity privacySettingsV2Activity);
}
