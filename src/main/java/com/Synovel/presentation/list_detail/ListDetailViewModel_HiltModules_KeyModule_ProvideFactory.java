/*
 * Exposes KeyModule's marker boolean as a Dagger Factory. create returns one shared instance, and
 * get delegates to KeyModule.provide, so every call yields true.
 */
package com.Synovel.presentation.list_detail;

import dagger.internal.Factory;

public final class ListDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ListDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same object on every call, because the factory holds no state and needs only one
    // instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ListDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building INSTANCE until create first reads it, and JVM class
   * initialization runs that assignment exactly once.
   */
  private static final class InstanceHolder {
    static final ListDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
