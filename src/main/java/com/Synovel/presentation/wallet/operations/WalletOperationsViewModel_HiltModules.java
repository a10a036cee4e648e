/*
 * Registers WalletOperationsViewModel with Hilt's view-model maps. BindsModule maps the class key
 * to the instance typed as ViewModel. KeyModule maps the same key to true so Hilt knows this class
 * is one it provides.
 */
package com.Synovel.presentation.wallet.operations;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WalletOperationsViewModel_HiltModules {
  private WalletOperationsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WalletOperationsViewModel.class)
    public abstract ViewModel binds(WalletOperationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WalletOperationsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
