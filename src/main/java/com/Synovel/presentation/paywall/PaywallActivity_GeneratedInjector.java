/*
 * Declares a single injection method taking a PaywallActivity.
 */
package com.Synovel.presentation.paywall;

public interface PaywallActivity_GeneratedInjector {
  void injectPaywallActivity(PaywallActivity paywallActivity);
}
