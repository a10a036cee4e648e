/*
 * Registers IpoListViewModel through two Dagger modules. BindsModule binds the view model into a
 * ViewModel map under a lazy class key, and KeyModule contributes true to a Boolean map under that
 * key.
 */
package com.Synovel.presentation.ipo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IpoListViewModel_HiltModules {
  private IpoListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(IpoListViewModel.class)
    public abstract ViewModel binds(IpoListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IpoListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
