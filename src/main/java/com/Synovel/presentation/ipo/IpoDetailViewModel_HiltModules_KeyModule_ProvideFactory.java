/*
 * Serves the KeyModule value for IpoDetailViewModel as a Factory. create() returns one instance,
 * built on first access through InstanceHolder. Both get() and provide() return
 * KeyModule.provide(), which is true.
 */
package com.Synovel.presentation.ipo;

import dagger.internal.Factory;

public final class IpoDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IpoDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IpoDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final IpoDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IpoDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
