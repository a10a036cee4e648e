/*
 * Registers IpoListViewModel in Dagger's map multibindings under a lazy key for its class. The
 * BindsModule entry maps that key to the view model as a ViewModel. The KeyModule entry maps the
 * same key to a true flag.
 */
package com.Synovel.presentation.ipo.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IpoListViewModel_HiltModules {
  /**
   * The private constructor leaves the class as a holder for the two nested modules.
   */
  private IpoListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(IpoListViewModel.class)
    public abstract ViewModel binds(IpoListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IpoListViewModel.class)
    public static boolean provide() {
      // The value is constant, so the entry says nothing beyond the presence of the key.
      return true;
    }
  }
}
