/*
 * Supplies the KeyModule Boolean map entry for NewsAnalyzesViewModel: get boxes the value from
 * provide, and create hands out one shared instance that holds no state.
 */
package com.Synovel.presentation.news;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NewsAnalyzesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewsAnalyzesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Delegates to KeyModule, so the result is always true.
  public static boolean provide() {
    return NewsAnalyzesViewModel_HiltModules.KeyModule.provide();
  }

  // JVM class initialization creates INSTANCE once, on the first create() call.
  private static final class InstanceHolder {
    static final NewsAnalyzesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsAnalyzesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
