/*
 * Registers SearchViewModel in Hilt's ViewModel maps. KeyModule adds a marker entry under the
 * class key, and BindsModule adds the ViewModel itself under that same key.
 */
package com.Synovel.presentation.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchViewModel.class)
    public static boolean provide() {
      // The true value is only a presence flag, because the class key identifies the ViewModel.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps SearchViewModel.class to the concrete ViewModel, so a lookup by that key can construct
     * it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SearchViewModel.class)
    public abstract ViewModel binds(SearchViewModel vm);
  }
}
