/*
 * Dagger factory for KeyModule's map entry. get and provide return KeyModule.provide's value,
 * always true, and create returns one shared instance.
 */
package com.Synovel.presentation.economic_calendar;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GarraDexViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GarraDexViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GarraDexViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: the JVM creates INSTANCE once, on the first create call, with no locking needed
  // here.
  private static final class InstanceHolder {
    static final GarraDexViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GarraDexViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
