/*
 * Exposes KeyModule's constant true as a Dagger Factory shared through one lazily created
 * instance. Both get and provide delegate to KeyModule.provide, so the value always comes from
 * that module.
 */
package com.Synovel.presentation.wallet.detail.status;

import dagger.internal.Factory;

public final class WalletStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WalletStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WalletStatusViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, on the first access from create.
   */
  private static final class InstanceHolder {
    static final WalletStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
