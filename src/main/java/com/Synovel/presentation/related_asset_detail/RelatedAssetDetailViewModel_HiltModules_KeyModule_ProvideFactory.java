/*
 * Exposes KeyModule.provide as a Factory of Boolean, and get boxes the constant true that provide
 * returns.
 */
package com.Synovel.presentation.related_asset_detail;

import dagger.internal.Factory;

public final class RelatedAssetDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RelatedAssetDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RelatedAssetDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested class is initialized on the first create call, so the shared INSTANCE is built then
   * and every later call returns that same object.
   */
  private static final class InstanceHolder {
    static final RelatedAssetDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RelatedAssetDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
