/*
 * Registers IpoDetailViewModel through two Dagger modules. BindsModule binds the view model into a
 * ViewModel map under a lazy class key, and KeyModule contributes true to a Boolean map under the
 * same key.
 */
package com.Synovel.presentation.ipo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IpoDetailViewModel_HiltModules {
  private IpoDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(IpoDetailViewModel.class)
    public abstract ViewModel binds(IpoDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IpoDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
