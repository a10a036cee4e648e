/*
 * Supplies the true map flag for PremiumSubscriptionViewModel through KeyModule.provide; get boxes
 * that same value into a Boolean.
 */
package com.Synovel.presentation.premium;

import dagger.internal.Factory;

public final class PremiumSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PremiumSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PremiumSubscriptionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is loaded on the first call to create, so all callers share a single factory
   * instance.
   */
  private static final class InstanceHolder {
    static final PremiumSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PremiumSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
