/*
 * Declares the one method Hilt uses to inject dependencies into
 * MandatoryPremiumAuthenticationActivity.
 */
package com.Synovel.presentation.mandatory_premium_authentication;

public interface MandatoryPremiumAuthenticationActivity_GeneratedInjector {
  void injectMandatoryPremiumAuthenticationActivity(
      MandatoryPremiumAuthenticationActivity mandatoryPremiumAuthenticationActivity);
}
