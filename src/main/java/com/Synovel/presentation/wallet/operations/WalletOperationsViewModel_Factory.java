/*
 * Builds WalletOperationsViewModel instances for Dagger from four providers: a SavedStateHandle,
 * FetchAssetUseCase, AddAssetToWalletUseCase and FetchAssetArchiveUseCase. create captures the
 * providers. Each get call resolves all four and passes the results to newInstance, which invokes
 * the constructor. Only the static methods create new objects, so the provider fields are set once
 * and never change afterward.
 */
package com.Synovel.presentation.wallet.operations;

import androidx.lifecycle.SavedStateHandle;

import com.Synovel.domain.use_case.remote.get.FetchAssetUseCase;
import com.Synovel.domain.use_case.remote.post.AddAssetToWalletUseCase;
import com.Synovel.refactor.domain.use_case.remote.get_asset_daily_sparkline_use_case.FetchAssetArchiveUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WalletOperationsViewModel_Factory implements Factory<WalletOperationsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FetchAssetUseCase> fetchAssetUseCaseProvider;

  private final Provider<AddAssetToWalletUseCase> addAssetToWalletUseCaseProvider;

  private final Provider<FetchAssetArchiveUseCase> fetchAssetArchiveUseCaseProvider;

  /**
   * Private, so instances come only through create. Each field keeps its provider for the
   * factory's lifetime.
   */
  private WalletOperationsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FetchAssetUseCase> fetchAssetUseCaseProvider,
      Provider<AddAssetToWalletUseCase> addAssetToWalletUseCaseProvider,
      Provider<FetchAssetArchiveUseCase> fetchAssetArchiveUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.fetchAssetUseCaseProvider = fetchAssetUseCaseProvider;
    this.addAssetToWalletUseCaseProvider = addAssetToWalletUseCaseProvider;
    this.fetchAssetArchiveUseCaseProvider = fetchAssetArchiveUseCaseProvider;
  }

  @Override
  public WalletOperationsViewModel get() {
    // Resolves the providers in constructor order on every call and returns a new view model each
    // time. If any provider throws, no view model is built.
    return newInstance(savedStateHandleProvider.get(), fetchAssetUseCaseProvider.get(), addAssetToWalletUseCaseProvider.get(), fetchAssetArchiveUseCaseProvider.get());
  }

  public static WalletOperationsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FetchAssetUseCase> fetchAssetUseCaseProvider,
      Provider<AddAssetToWalletUseCase> addAssetToWalletUseCaseProvider,
      Provider<FetchAssetArchiveUseCase> fetchAssetArchiveUseCaseProvider) {
    // Returns a new factory on every call. Nothing here caches it, unlike the holder used for the
    // boolean key factory.
    return new WalletOperationsViewModel_Factory(savedStateHandleProvider, fetchAssetUseCaseProvider, addAssetToWalletUseCaseProvider, fetchAssetArchiveUseCaseProvider);
  }

  /**
   * Static path that takes resolved dependencies directly. The parameter order must track the
   * WalletOperationsViewModel constructor, so adding a dependency means changing this method,
   * create, the constructor, the fields and get together.
   */
  public static WalletOperationsViewModel newInstance(SavedStateHandle savedStateHandle,
      FetchAssetUseCase fetchAssetUseCase, AddAssetToWalletUseCase addAssetToWalletUseCase,
      FetchAssetArchiveUseCase fetchAssetArchiveUseCase) {
    return new WalletOperationsViewModel(savedStateHandle, fetchAssetUseCase, addAssetToWalletUseCase, fetchAssetArchiveUseCase);
  }
}
