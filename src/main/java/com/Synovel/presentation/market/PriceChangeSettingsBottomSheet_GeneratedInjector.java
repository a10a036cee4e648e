/*
 * Declares the hook through which Hilt injects the fields of a PriceChangeSettingsBottomSheet.
 */
package com.Synovel.presentation.market;

public interface PriceChangeSettingsBottomSheet_GeneratedInjector {
  void injectPriceChangeSettingsBottomSheet(
      PriceChangeSettingsBottomSheet priceChangeSettingsBottomSheet);
}
