/*
 * Exposes KeyModule's Boolean flag as a Dagger factory. Both get and provide return what
 * KeyModule.provide returns. create hands out one shared instance kept in a nested holder class.
 */
package com.Synovel.presentation.ipo.list;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IpoListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IpoListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, because the factory has no state of its own.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IpoListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder's static field is initialized only when create first touches InstanceHolder, and
     * Java runs class initialization once.
     */
    static final IpoListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IpoListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
