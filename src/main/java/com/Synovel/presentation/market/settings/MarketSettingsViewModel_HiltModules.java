/*
 * Registers MarketSettingsViewModel under one lazy class key in two maps. KeyModule adds a
 * constant true marker, and BindsModule adds the MarketSettingsViewModel itself typed as
 * ViewModel.
 */
package com.Synovel.presentation.market.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MarketSettingsViewModel_HiltModules {
  private MarketSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MarketSettingsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This binding adds no construction code; Dagger uses MarketSettingsViewModel's own binding to
     * fill this map entry.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MarketSettingsViewModel.class)
    public abstract ViewModel binds(MarketSettingsViewModel vm);
  }
}
