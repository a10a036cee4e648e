/*
 * Exposes KeyModule's constant true as a Dagger Factory of Boolean. create always returns one
 * shared instance from a nested holder class, which the JVM initialises on first access.
 */
package com.Synovel.presentation.home_v2.settings;

import dagger.internal.Factory;

public final class HomeSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeSettingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final HomeSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
