/*
 * Exposes the KeyModule marker value as a Factory. The create method returns one shared instance,
 * and get always yields true.
 */
package com.Synovel.presentation.market.settings;

import dagger.internal.Factory;

public final class MarketSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MarketSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MarketSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the instance until create first runs, and class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    static final MarketSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarketSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
