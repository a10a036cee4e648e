/*
 * Registers CreditDetailViewModel in Dagger map multibindings keyed by its class. BindsModule maps
 * that key to the instance as a ViewModel. KeyModule puts true under the same key, so the class
 * also shows up in a map of booleans.
 */
package com.Synovel.presentation.credit_detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreditDetailViewModel_HiltModules {
  private CreditDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CreditDetailViewModel.class)
    public abstract ViewModel binds(CreditDetailViewModel viewModel);

    private BindsModule() {
    }
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CreditDetailViewModel.class)
    public static boolean provide() {
      return true;
    }

    private KeyModule() {
    }
  }
}
