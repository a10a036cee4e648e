/*
 * Dagger factory for KeyModule's boolean map entry. get and provide delegate to KeyModule.provide,
 * which always returns true, and create returns one shared instance.
 */
package com.Synovel.presentation.dividends_capital_gains;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DividendSplitsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DividendSplitsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DividendSplitsViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM builds INSTANCE once, when create first touches this holder class.
  private static final class InstanceHolder {
    static final DividendSplitsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DividendSplitsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
