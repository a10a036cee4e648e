/*
 * Registers PremiumSubscriptionViewModel in two Dagger maps keyed lazily by its class. KeyModule
 * contributes a true flag for the class, and BindsModule contributes the view model itself as a
 * ViewModel. Neither module nor the outer class can be instantiated.
 */
package com.Synovel.presentation.premium;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PremiumSubscriptionViewModel_HiltModules {
  private PremiumSubscriptionViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PremiumSubscriptionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PremiumSubscriptionViewModel.class)
    public abstract ViewModel binds(PremiumSubscriptionViewModel viewModel);
  }
}
