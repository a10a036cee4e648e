/*
 * Serves the KeyModule value for FuelViewModel as a Factory whose one instance lives in a lazily
 * initialized holder. Both get() and provide() delegate to KeyModule.provide(), so they return
 * true.
 */
package com.Synovel.presentation.fuel;

import dagger.internal.Factory;

public final class FuelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FuelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FuelViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FuelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FuelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
