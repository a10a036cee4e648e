/*
 * Serves the KeyModule true marker: create returns one shared instance, and get boxes what provide
 * returns.
 */
package com.Synovel.presentation.home_v2;

import dagger.internal.Factory;

public final class HomeViewModelV2_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeViewModelV2_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeViewModelV2_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on first use, so INSTANCE is built once, when create first
   * runs.
   */
  private static final class InstanceHolder {
    static final HomeViewModelV2_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeViewModelV2_HiltModules_KeyModule_ProvideFactory();
  }
}
