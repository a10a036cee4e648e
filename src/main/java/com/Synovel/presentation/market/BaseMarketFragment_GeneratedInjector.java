/*
 * Declares the hook through which Hilt injects the fields of a BaseMarketFragment.
 */
package com.Synovel.presentation.market;

public interface BaseMarketFragment_GeneratedInjector {
  void injectBaseMarketFragment(BaseMarketFragment baseMarketFragment);
}
