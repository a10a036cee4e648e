/*
 * Provides KeyModule's boolean entry through Dagger's Factory interface. create returns one shared
 * instance, built on first use of the nested holder class. get boxes provide's value, which comes
 * from KeyModule.provide and is always true.
 */
package com.Synovel.presentation.credit_detail;

import dagger.internal.Factory;

public final class CreditDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreditDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreditDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CreditDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
