/*
 * Builds RelatedAssetDetailViewModel instances from a provider of FetchAssetsUseCase. create
 * stores the provider, and get reads it and forwards the value to newInstance, which calls the
 * constructor.
 */
package com.Synovel.presentation.related_asset_detail;

import com.Synovel.domain.use_case.remote.get.FetchAssetsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RelatedAssetDetailViewModel_Factory implements Factory<RelatedAssetDetailViewModel> {
  private final Provider<FetchAssetsUseCase> fetchAssetsUseCaseProvider;

  private RelatedAssetDetailViewModel_Factory(
      Provider<FetchAssetsUseCase> fetchAssetsUseCaseProvider) {
    this.fetchAssetsUseCaseProvider = fetchAssetsUseCaseProvider;
  }

  @Override
  public RelatedAssetDetailViewModel get() {
    // The provider is read on each call, and each call constructs a new view model.
    return newInstance(fetchAssetsUseCaseProvider.get());
  }

  public static RelatedAssetDetailViewModel_Factory create(
      Provider<FetchAssetsUseCase> fetchAssetsUseCaseProvider) {
    return new RelatedAssetDetailViewModel_Factory(fetchAssetsUseCaseProvider);
  }

  public static RelatedAssetDetailViewModel newInstance(FetchAssetsUseCase fetchAssetsUseCase) {
    return new RelatedAssetDetailViewModel(fetchAssetsUseCase);
  }
}
