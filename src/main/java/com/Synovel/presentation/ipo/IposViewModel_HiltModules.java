/*
 * Registers IposViewModel through two Dagger modules. BindsModule places the view model in a
 * ViewModel map under a lazy class key, and KeyModule places true in a Boolean map under the same
 * key.
 */
package com.Synovel.presentation.ipo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IposViewModel_HiltModules {
  private IposViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(IposViewModel.class)
    public abstract ViewModel binds(IposViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IposViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
