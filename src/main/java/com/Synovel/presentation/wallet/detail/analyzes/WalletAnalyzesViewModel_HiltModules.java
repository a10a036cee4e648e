/*
 * Registers WalletAnalyzesViewModel in Hilt's view model maps under a lazy class key. BindsModule
 * maps that key to the view model instance, and KeyModule maps the same key to true, marking the
 * view model's key as present.
 */
package com.Synovel.presentation.wallet.detail.analyzes;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WalletAnalyzesViewModel_HiltModules {
  private WalletAnalyzesViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WalletAnalyzesViewModel.class)
    public abstract ViewModel binds(WalletAnalyzesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WalletAnalyzesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
