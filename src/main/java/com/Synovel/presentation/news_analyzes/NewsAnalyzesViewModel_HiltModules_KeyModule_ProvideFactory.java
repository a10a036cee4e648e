/*
 * Supplies the true map flag for NewsAnalyzesViewModel by delegating to KeyModule.provide.
 */
package com.Synovel.presentation.news_analyzes;

import dagger.internal.Factory;

public final class NewsAnalyzesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewsAnalyzesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewsAnalyzesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder is initialised on the first call to create, so every call returns one shared
   * factory.
   */
  private static final class InstanceHolder {
    static final NewsAnalyzesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsAnalyzesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
