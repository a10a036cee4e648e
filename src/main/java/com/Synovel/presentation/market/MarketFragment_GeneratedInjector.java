/*
 * Declares the one method through which Hilt injects dependencies into MarketFragment.
 */
package com.Synovel.presentation.market;

public interface MarketFragment_GeneratedInjector {
  void injectMarketFragment(MarketFragment marketFragment);
}
