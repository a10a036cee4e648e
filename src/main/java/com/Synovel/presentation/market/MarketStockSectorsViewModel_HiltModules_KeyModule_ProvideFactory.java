/*
 * Wraps KeyModule.provide in a Factory<Boolean> backed by one shared instance. create hands out
 * that instance, and get returns provide's true value boxed as Boolean.
 */
package com.Synovel.presentation.market;

import dagger.internal.Factory;

public final class MarketStockSectorsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MarketStockSectorsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MarketStockSectorsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built only when create first loads this holder class. JVM class initialization
   * makes that single construction safe across threads.
   */
  private static final class InstanceHolder {
    static final MarketStockSectorsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarketStockSectorsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
