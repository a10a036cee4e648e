/*
 * Exposes the KeyModule value for RelatedNewsAndAnalyzesViewModel as a Factory of Boolean. Both
 * get() and the static provide() delegate to KeyModule.provide(), so every call yields true.
 */
package com.Synovel.presentation.asset_detail.news_analyzes;

import dagger.internal.Factory;

public final class RelatedNewsAndAnalyzesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RelatedNewsAndAnalyzesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RelatedNewsAndAnalyzesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building INSTANCE until create() first touches it, because the JVM
   * initializes a class only once, on first use.
   */
  private static final class InstanceHolder {
    private static final RelatedNewsAndAnalyzesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RelatedNewsAndAnalyzesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
