/*
 * Groups two Dagger modules that register HomeSettingsViewModel. BindsModule adds the view model
 * to a map of ViewModel bindings keyed by its class, and KeyModule adds true under the same class
 * key to a map of booleans.
 */
package com.Synovel.presentation.home_v2.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * A collection of {@link dagger.Module} classes.
 */
public final class HomeSettingsViewModel_HiltModules {
  private HomeSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HomeSettingsViewModel.class)
    public abstract ViewModel binds(HomeSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeSettingsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
