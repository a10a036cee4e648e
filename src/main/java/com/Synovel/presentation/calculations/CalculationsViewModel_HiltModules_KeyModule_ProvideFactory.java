/*
 * Supplies KeyModule's boolean to Dagger through one shared factory instance and delegates the
 * value to KeyModule.
 */
package com.Synovel.presentation.calculations;

import dagger.internal.Factory;

public final class CalculationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the same instance every time. The holder class is loaded, and the instance is built,
   * only on first use.
   */
  public static CalculationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule.provide, which always returns true.
   */
  public static boolean provide() {
    return CalculationsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CalculationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CalculationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
