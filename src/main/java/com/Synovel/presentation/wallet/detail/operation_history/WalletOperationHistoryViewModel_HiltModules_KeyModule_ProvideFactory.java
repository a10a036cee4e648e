/*
 * Exposes KeyModule's constant true for WalletOperationHistoryViewModel as a Dagger Factory. The
 * create method always returns the same instance, held in a nested holder class so that it is
 * built on first use. The get method boxes the value from KeyModule.provide.
 */
package com.Synovel.presentation.wallet.detail.operation_history;

import dagger.internal.Factory;

public final class WalletOperationHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WalletOperationHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WalletOperationHistoryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final WalletOperationHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletOperationHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
