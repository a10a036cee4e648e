/*
 * Supplies the constant true presence flag for ListsViewModel as a Factory of Boolean by
 * delegating to KeyModule.provide.
 */
package com.Synovel.presentation.home.list;

import dagger.internal.Factory;

public final class ListsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result from provide into a Boolean.
    return provide();
  }

  public static ListsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created when the holder class is first initialized; the factory
    // holds no state, so one object serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ListsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ListsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
