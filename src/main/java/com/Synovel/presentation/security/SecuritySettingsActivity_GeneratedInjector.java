/*
 * Declares one method through which a SecuritySettingsActivity gets its dependencies injected.
 */
package com.Synovel.presentation.security;

public interface SecuritySettingsActivity_GeneratedInjector {
  void injectSecuritySettingsActivity(SecuritySettingsActivity securitySettingsActivity);
}
