/*
 * Registers MarketViewModel in Dagger's class-keyed maps under one lazy key. KeyModule adds a
 * marker entry, and BindsModule maps the same key to the MarketViewModel instance typed as
 * ViewModel.
 */
package com.Synovel.presentation.market;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MarketViewModel_HiltModules {
  private MarketViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MarketViewModel.class)
    public static boolean provide() {
      // The value is a constant marker; only the presence of the key carries meaning.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MarketViewModel.class)
    public abstract ViewModel binds(MarketViewModel vm);
  }
}
