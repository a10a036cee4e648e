/*
 * Supplies KeyModule's Boolean flag as a Dagger factory through one holder instance, which is
 * created the first time create() is called; get() boxes the primitive true.
 */
package com.Synovel.presentation.asset_detail.home;

import dagger.internal.Factory;

public final class AssetDetailHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AssetDetailHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AssetDetailHomeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization of this holder runs once, so every create() returns the same object.
   */
  private static final class InstanceHolder {
    static final AssetDetailHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssetDetailHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
