/*
 * Supplies the KeyModule marker value through one shared, stateless factory. Its get and static
 * provide both delegate to KeyModule.provide.
 */
package com.Synovel.presentation.asset_detail.archive;

import dagger.internal.Factory;

public final class AssetDetailArchiveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return  provide();
  }

  public static AssetDetailArchiveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AssetDetailArchiveViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, when InstanceHolder is first accessed through
   * create.
   */
  private static final class InstanceHolder {
    static final AssetDetailArchiveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssetDetailArchiveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
