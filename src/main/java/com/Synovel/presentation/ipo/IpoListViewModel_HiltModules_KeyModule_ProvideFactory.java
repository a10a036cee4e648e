/*
 * Exposes the KeyModule value for IpoListViewModel as a Factory. create() returns one instance
 * held in a lazily initialized holder, and get() and provide() both delegate to
 * KeyModule.provide(), so each returns true.
 */
package com.Synovel.presentation.ipo;

import dagger.internal.Factory;

public final class IpoListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IpoListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IpoListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final IpoListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IpoListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
