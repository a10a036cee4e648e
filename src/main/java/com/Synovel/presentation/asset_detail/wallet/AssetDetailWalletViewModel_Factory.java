/*
 * Builds AssetDetailWalletViewModel instances for the dependency graph. create() keeps a
 * SavedStateHandle provider and a FetchWalletWithUseCase provider, and each get() draws one value
 * from each and passes both through newInstance to the constructor.
 */
package com.Synovel.presentation.asset_detail.wallet;

import androidx.lifecycle.SavedStateHandle;

import com.Synovel.domain.use_case.remote.get.FetchWalletWithUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AssetDetailWalletViewModel_Factory implements Factory<AssetDetailWalletViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FetchWalletWithUseCase> fetchWalletWithUseCaseProvider;

  private AssetDetailWalletViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FetchWalletWithUseCase> fetchWalletWithUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.fetchWalletWithUseCaseProvider = fetchWalletWithUseCaseProvider;
  }

  @Override
  public AssetDetailWalletViewModel get() {
    // Both providers are queried on every call, so each get() returns a new ViewModel. The handle
    // comes first and the use case second, matching the constructor.
    return newInstance(savedStateHandleProvider.get(), fetchWalletWithUseCaseProvider.get());
  }

  public static AssetDetailWalletViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FetchWalletWithUseCase> fetchWalletWithUseCaseProvider) {
    return new AssetDetailWalletViewModel_Factory(savedStateHandleProvider, fetchWalletWithUseCaseProvider);
  }

  /**
   * Builds the ViewModel from values the caller already has, with no providers involved. get()
   * also routes through here, so both paths construct it the same way.
   */
  public static AssetDetailWalletViewModel newInstance(SavedStateHandle savedStateHandle,
      FetchWalletWithUseCase fetchWalletWithUseCase) {
    return new AssetDetailWalletViewModel(savedStateHandle, fetchWalletWithUseCase);
  }
}
