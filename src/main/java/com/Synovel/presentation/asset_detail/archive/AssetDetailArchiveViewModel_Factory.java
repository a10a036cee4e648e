/*
 * Builds AssetDetailArchiveViewModel instances. create stores a SavedStateHandle provider and a
 * FetchAssetArchiveUseCase provider. Each get call reads both providers and passes the values to
 * newInstance, which calls the constructor.
 */
package com.Synovel.presentation.asset_detail.archive;

import androidx.lifecycle.SavedStateHandle;

import com.Synovel.refactor.domain.use_case.remote.get_asset_daily_sparkline_use_case.FetchAssetArchiveUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AssetDetailArchiveViewModel_Factory implements Factory<AssetDetailArchiveViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FetchAssetArchiveUseCase> fetchAssetArchiveUseCaseProvider;

  /**
   * Private, so instances come only from create.
   */
  private AssetDetailArchiveViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FetchAssetArchiveUseCase> fetchAssetArchiveUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.fetchAssetArchiveUseCaseProvider = fetchAssetArchiveUseCaseProvider;
  }

  @Override
  public AssetDetailArchiveViewModel get() {
    // Both providers are read on every call, so each view model gets whatever those bindings
    // supply at that moment.
    return newInstance(savedStateHandleProvider.get(), fetchAssetArchiveUseCaseProvider.get());
  }

  public static AssetDetailArchiveViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FetchAssetArchiveUseCase> fetchAssetArchiveUseCaseProvider) {
    return new AssetDetailArchiveViewModel_Factory(savedStateHandleProvider, fetchAssetArchiveUseCaseProvider);
  }

  /**
   * Can be called directly with ready-made arguments. The parameter order must match the view
   * model's constructor.
   */
  public static AssetDetailArchiveViewModel newInstance(SavedStateHandle savedStateHandle,
      FetchAssetArchiveUseCase fetchAssetArchiveUseCase) {
    return new AssetDetailArchiveViewModel(savedStateHandle, fetchAssetArchiveUseCase);
  }
}
