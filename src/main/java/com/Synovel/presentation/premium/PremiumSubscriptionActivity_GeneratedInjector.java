/*
 * Declares the hook that injects dependencies into a PremiumSubscriptionActivity instance.
 */
package com.Synovel.presentation.premium;

public interface PremiumSubscriptionActivity_GeneratedInjector {
  void injectPremiumSubscriptionActivity(PremiumSubscriptionActivity premiumSubscriptionActivity);
}
