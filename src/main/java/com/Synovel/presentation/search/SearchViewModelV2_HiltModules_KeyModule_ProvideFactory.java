/*
 * Exposes KeyModule.provide as a Factory of Boolean. create returns one shared instance kept in a
 * nested holder class, and get boxes the constant true that provide returns.
 */
package com.Synovel.presentation.search;

import dagger.internal.Factory;

public final class SearchViewModelV2_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchViewModelV2_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchViewModelV2_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SearchViewModelV2_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchViewModelV2_HiltModules_KeyModule_ProvideFactory();
  }
}
