/*
 * Supplies the boolean true that KeyModule contributes for SearchViewModelV2, through one shared
 * factory instance.
 */
package com.Synovel.presentation.search.v2;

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

  /**
   * Holder idiom: INSTANCE is built on the first create call, and class initialization makes that
   * safe across threads.
   */
  private static final class InstanceHolder {
    static final SearchViewModelV2_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchViewModelV2_HiltModules_KeyModule_ProvideFactory();
  }
}
