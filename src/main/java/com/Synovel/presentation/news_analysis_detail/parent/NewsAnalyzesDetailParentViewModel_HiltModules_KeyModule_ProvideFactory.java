/*
 * Supplies KeyModule's true value as a Dagger Factory of Boolean. The create method returns one
 * shared instance held in InstanceHolder, which the JVM initializes on first access. The get
 * method boxes the result of the static provide method.
 */
package com.Synovel.presentation.news_analysis_detail.parent;

import dagger.internal.Factory;

public final class NewsAnalyzesDetailParentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewsAnalyzesDetailParentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewsAnalyzesDetailParentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final NewsAnalyzesDetailParentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsAnalyzesDetailParentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
