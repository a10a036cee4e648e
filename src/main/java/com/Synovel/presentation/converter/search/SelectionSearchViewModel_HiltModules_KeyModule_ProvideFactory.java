/*
 * Supplies the Boolean for KeyModule's map entry. The get method delegates to the static provide,
 * which forwards to KeyModule.provide and so always yields true. The create method returns one
 * shared instance, held in a holder class that is initialised on first use.
 */
package com.Synovel.presentation.converter.search;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectionSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectionSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectionSearchViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SelectionSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectionSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
