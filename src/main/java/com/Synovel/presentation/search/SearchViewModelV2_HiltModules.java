/*
 * Groups two Dagger modules that register SearchViewModelV2 in maps keyed lazily by its class.
 * KeyModule puts the constant true under that key, and BindsModule maps the same key to the view
 * model exposed as a ViewModel.
 */
package com.Synovel.presentation.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchViewModelV2_HiltModules {
  private SearchViewModelV2_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchViewModelV2.class)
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
    @LazyClassKey(SearchViewModelV2.class)
    public abstract ViewModel binds(SearchViewModelV2 vm);
  }
}
