/*
 * Registers WalletOperationHistoryViewModel in Hilt's view model maps under a lazy class key.
 * BindsModule maps that key to the view model instance, and KeyModule maps the same key to true,
 * marking this view model's key as present for Hilt's lookup.
 */
package com.Synovel.presentation.wallet.detail.operation_history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WalletOperationHistoryViewModel_HiltModules {
  private WalletOperationHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WalletOperationHistoryViewModel.class)
    public abstract ViewModel binds(WalletOperationHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WalletOperationHistoryViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
