/*
 * Declares the method Hilt uses to inject MarketSettingsActivity's dependencies.
 */
package com.Synovel.presentation.market.settings;

public interface MarketSettingsActivity_GeneratedInjector {
  void injectMarketSettingsActivity(MarketSettingsActivity marketSettingsActivity);
}
