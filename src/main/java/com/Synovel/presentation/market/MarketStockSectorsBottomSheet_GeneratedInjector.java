/*
 * Declares the hook through which Hilt injects the fields of a MarketStockSectorsBottomSheet.
 */
package com.Synovel.presentation.market;

public interface MarketStockSectorsBottomSheet_GeneratedInjector {
  void injectMarketStockSectorsBottomSheet(
      MarketStockSectorsBottomSheet marketStockSectorsBottomSheet);
}
