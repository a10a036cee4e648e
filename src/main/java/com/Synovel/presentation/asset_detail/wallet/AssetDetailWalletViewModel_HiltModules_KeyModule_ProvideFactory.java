/*
 * Supplies the wallet KeyModule's boolean through a shared Factory instance. get() forwards
 * through provide() to KeyModule.provide(), so it always yields true.
 */
package com.Synovel.presentation.asset_detail.wallet;

import dagger.internal.Factory;

public final class AssetDetailWalletViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AssetDetailWalletViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AssetDetailWalletViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * With the holder idiom the JVM creates INSTANCE once, on the first create() call, and every
   * caller receives that same object.
   */
  private static final class InstanceHolder {
    static final AssetDetailWalletViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssetDetailWalletViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
