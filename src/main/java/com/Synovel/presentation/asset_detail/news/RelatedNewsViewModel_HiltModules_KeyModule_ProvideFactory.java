/*
 * Exposes KeyModule's Boolean flag as a Dagger factory through one holder instance, which is built
 * the first time create() is called; get() boxes the primitive true.
 */
package com.Synovel.presentation.asset_detail.news;

import dagger.internal.Factory;

public final class RelatedNewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RelatedNewsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RelatedNewsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization runs once, so every create() returns the same object.
   */
  private static final class InstanceHolder {
    static final RelatedNewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RelatedNewsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
