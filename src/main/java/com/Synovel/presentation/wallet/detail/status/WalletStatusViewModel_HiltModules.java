/*
 * Registers WalletStatusViewModel with Hilt's view-model maps. BindsModule puts the instance,
 * typed as ViewModel, into a map keyed by its class. KeyModule puts true under the same key, which
 * marks the class as one that Hilt provides.
 */
package com.Synovel.presentation.wallet.detail.status;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WalletStatusViewModel_HiltModules {
  private WalletStatusViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WalletStatusViewModel.class)
    public abstract ViewModel binds(WalletStatusViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WalletStatusViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
