/*
 * Serves the KeyModule true marker: create returns one shared instance, and get boxes what provide
 * returns.
 */
package com.Synovel.presentation.gainer_looser;

import dagger.internal.Factory;

public final class GainerLoserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GainerLoserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GainerLoserViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on first use, so INSTANCE is built once, when create first
   * runs.
   */
  private static final class InstanceHolder {
    static final GainerLoserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GainerLoserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
