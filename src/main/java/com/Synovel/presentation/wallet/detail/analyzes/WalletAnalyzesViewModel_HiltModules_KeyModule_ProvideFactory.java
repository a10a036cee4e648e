/*
 * Exposes KeyModule's constant true as a Dagger Factory. The create method always returns one
 * shared instance, held in a nested holder class so that it is built on first use. The get method
 * boxes the value returned by KeyModule.provide.
 */
package com.Synovel.presentation.wallet.detail.analyzes;

import dagger.internal.Factory;

public final class WalletAnalyzesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WalletAnalyzesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WalletAnalyzesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final WalletAnalyzesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletAnalyzesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
