/*
 * Builds MarketSourceViewModel objects for Dagger. A provider of FetchAssetSourcesUseCase is
 * stored at creation. Each get call takes a use case from that provider and passes it to the view
 * model constructor.
 */
package com.Synovel.presentation.market;

import com.Synovel.domain.use_case.remote.get.FetchAssetSourcesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarketSourceViewModel_Factory implements Factory<MarketSourceViewModel> {
  private final Provider<FetchAssetSourcesUseCase> fetchAssetSourcesUseCaseProvider;

  private MarketSourceViewModel_Factory(
      Provider<FetchAssetSourcesUseCase> fetchAssetSourcesUseCaseProvider) {
    this.fetchAssetSourcesUseCaseProvider = fetchAssetSourcesUseCaseProvider;
  }

  @Override
  public MarketSourceViewModel get() {
    // Each call yields a new view model. The use case it receives may or may not be shared,
    // depending on the provider passed to create.
    return newInstance(fetchAssetSourcesUseCaseProvider.get());
  }

  public static MarketSourceViewModel_Factory create(
      Provider<FetchAssetSourcesUseCase> fetchAssetSourcesUseCaseProvider) {
    return new MarketSourceViewModel_Factory(fetchAssetSourcesUseCaseProvider);
  }

  /**
   * Lets callers that already hold a use case build the view model without going through a
   * provider.
   */
  public static MarketSourceViewModel newInstance(
      FetchAssetSourcesUseCase fetchAssetSourcesUseCase) {
    return new MarketSourceViewModel(fetchAssetSourcesUseCase);
  }
}
