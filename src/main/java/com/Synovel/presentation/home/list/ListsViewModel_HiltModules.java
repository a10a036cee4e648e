/*
 * Registers ListsViewModel under its class key in two maps. BindsModule binds the view model into
 * the map as a ViewModel, and KeyModule places the constant true under that same key.
 */
package com.Synovel.presentation.home.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ListsViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private ListsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ListsViewModel.class)
    public abstract ViewModel binds(ListsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ListsViewModel.class)
    public static boolean provide() {
      // The value never varies; only the presence of the key matters.
      return true;
    }
  }
}
