/*
 * Wraps KeyModule.provide in a Factory<Boolean> that has a single shared instance. create returns
 * that instance, and get boxes the true value returned by provide.
 */
package com.Synovel.presentation.market;

import dagger.internal.Factory;

public final class MarketSourceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MarketSourceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MarketSourceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class builds INSTANCE only when create first touches it. JVM class initialization
   * then makes that one-time construction safe across threads.
   */
  private static final class InstanceHolder {
    static final MarketSourceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarketSourceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
