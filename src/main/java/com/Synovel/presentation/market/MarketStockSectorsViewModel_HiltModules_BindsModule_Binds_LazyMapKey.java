/*
 * Records the fully qualified class name used as the lazy map key for the BindsModule entry.
 * keepFieldType is typed as the view model and is not assigned here.
 */
package com.Synovel.presentation.market;

public final class MarketStockSectorsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.Synovel.presentation.market.MarketStockSectorsViewModel";

  static MarketStockSectorsViewModel keepFieldType;
}
