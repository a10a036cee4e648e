/*
 * Holds two Dagger modules that register AssetDetailHomeViewModel under its class key. BindsModule
 * puts the ViewModel into a map of ViewModel bindings, and KeyModule puts the value true under the
 * same key in a map of Boolean flags.
 */
package com.Synovel.presentation.asset_detail.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AssetDetailHomeViewModel_HiltModules {
  private AssetDetailHomeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AssetDetailHomeViewModel.class)
    public abstract ViewModel binds(AssetDetailHomeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AssetDetailHomeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
