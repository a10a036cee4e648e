/*
 * Supplies the KeyModule map value as a Factory. get and the static provide both delegate to
 * KeyModule.provide, and create always returns one shared instance.
 */
package com.Synovel.presentation.set_alarm;

import dagger.internal.Factory;

public final class SetAlarmViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SetAlarmViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SetAlarmViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class builds INSTANCE on the first create call, relying on JVM class initialization
   * for lazy, one-time construction.
   */
  private static final class InstanceHolder {
    static final SetAlarmViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetAlarmViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
