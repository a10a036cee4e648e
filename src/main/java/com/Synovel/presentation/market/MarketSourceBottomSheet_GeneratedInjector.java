/*
 * Declares the hook through which Hilt injects the fields of a MarketSourceBottomSheet.
 */
package com.Synovel.presentation.market;

public interface MarketSourceBottomSheet_GeneratedInjector {
  void injectMarketSourceBottomSheet(MarketSourceBottomSheet marketSourceBottomSheet);
}
