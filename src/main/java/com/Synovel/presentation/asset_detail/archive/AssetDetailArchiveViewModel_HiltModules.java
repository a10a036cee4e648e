/*
 * Registers AssetDetailArchiveViewModel in two Dagger maps, both keyed lazily by its class. One
 * maps the key to the view model as a ViewModel, and the other maps it to a marker value.
 */
package com.Synovel.presentation.asset_detail.archive;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AssetDetailArchiveViewModel_HiltModules {
  private AssetDetailArchiveViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AssetDetailArchiveViewModel.class)
    @SuppressWarnings("unused")
    public abstract ViewModel binds(AssetDetailArchiveViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AssetDetailArchiveViewModel.class)
    @SuppressWarnings("unused")
    public static boolean provide() {
      // The value is only a presence marker; the map key carries the meaning.
      return true;
    }
  }
}
