/*
 * Supplies the KeyModule's boolean through a shared Factory instance. get() forwards to provide(),
 * which forwards to KeyModule.provide() and so always yields true.
 */
package com.Synovel.presentation.asset_detail.related_asset;

import dagger.internal.Factory;

public final class RelatedAssetsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RelatedAssetsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RelatedAssetsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * With the holder idiom the JVM creates INSTANCE once, on the first create() call, and every
   * later call returns that same object.
   */
  private static final class InstanceHolder {
    static final RelatedAssetsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RelatedAssetsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
