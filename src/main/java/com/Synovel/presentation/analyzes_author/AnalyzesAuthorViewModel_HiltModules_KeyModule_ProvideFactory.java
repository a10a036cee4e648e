/*
 * Exposes KeyModule's constant true as a Dagger factory that needs no dependencies; create always
 * returns one shared instance.
 */
package com.Synovel.presentation.analyzes_author;

import dagger.internal.Factory;

public final class AnalyzesAuthorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AnalyzesAuthorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so a single instance is reused for every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AnalyzesAuthorViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the instance until create is first called.
   */
  private static final class InstanceHolder {
    private static final AnalyzesAuthorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnalyzesAuthorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
