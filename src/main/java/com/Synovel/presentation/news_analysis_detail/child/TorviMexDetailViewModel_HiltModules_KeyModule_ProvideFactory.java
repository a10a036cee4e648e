/*
 * Serves the KeyModule map entry for TorviMexDetailViewModel: get boxes the boolean from provide,
 * and create returns one shared instance, since the factory holds no state.
 */
package com.Synovel.presentation.news_analysis_detail.child;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TorviMexDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TorviMexDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TorviMexDetailViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is built once, when create first touches this class.
  private static final class InstanceHolder {
    static final TorviMexDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TorviMexDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
