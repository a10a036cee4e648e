/*
 * Exposes KeyModule's constant true as a Dagger Factory shared through a single lazily created
 * instance. Both get and provide delegate to KeyModule.provide, so the value is defined only
 * there.
 */
package com.Synovel.presentation.wallet.operations;

import dagger.internal.Factory;

public final class WalletOperationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WalletOperationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WalletOperationsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE once, when create first touches this class.
   */
  private static final class InstanceHolder {
    static final WalletOperationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletOperationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
