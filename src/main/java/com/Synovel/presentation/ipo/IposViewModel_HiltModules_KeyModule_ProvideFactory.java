/*
 * Serves the KeyModule value for IposViewModel as a Factory whose one instance is built on first
 * use through InstanceHolder. Both get() and provide() return KeyModule.provide(), which is true.
 */
package com.Synovel.presentation.ipo;

import dagger.internal.Factory;

public final class IposViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IposViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IposViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final IposViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IposViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
