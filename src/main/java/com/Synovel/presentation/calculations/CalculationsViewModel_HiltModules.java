/*
 * Holds two Dagger modules that register CalculationsViewModel under a lazy class key in Hilt's
 * view model maps.
 */
package com.Synovel.presentation.calculations;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CalculationsViewModel_HiltModules {
  private CalculationsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the concrete view model to a map of ViewModel keyed by its class, as a ViewModel
     * binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CalculationsViewModel.class)
    public abstract ViewModel binds(CalculationsViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes a true value under the same class key, which marks this class as a known Hilt
     * view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CalculationsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
