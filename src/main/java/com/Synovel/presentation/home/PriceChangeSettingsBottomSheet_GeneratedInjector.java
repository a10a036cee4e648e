/*
 * Declares one method that accepts a PriceChangeSettingsBottomSheet so its fields can be injected.
 */
package com.Synovel.presentation.home;

public interface PriceChangeSettingsBottomSheet_GeneratedInjector {
  void injectPriceChangeSettingsBottomSheet(
      PriceChangeSettingsBottomSheet priceChangeSettingsBottomSheet);
}
