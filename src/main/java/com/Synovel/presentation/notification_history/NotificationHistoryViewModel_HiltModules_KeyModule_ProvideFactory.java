/*
 * Exposes KeyModule's true value as a Dagger Factory of Boolean. The create method always returns
 * the single instance in InstanceHolder, which is built on first access. The get method boxes the
 * static provide result.
 */
package com.Synovel.presentation.notification_history;

import dagger.internal.Factory;

public final class NotificationHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationHistoryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final NotificationHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
