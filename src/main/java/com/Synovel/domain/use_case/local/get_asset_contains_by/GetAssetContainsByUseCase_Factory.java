/*
 * Builds GetAssetContainsByUseCase instances for the Dagger graph from a PortfolioRepository
 * provider. create wraps a provider in a factory, get pulls one repository from the provider on
 * every call, and newInstance passes it to the use-case constructor.
 */
package com.Synovel.domain.use_case.local.get_asset_contains_by;

import com.Synovel.domain.repository.PortfolioRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAssetContainsByUseCase_Factory implements Factory<GetAssetContainsByUseCase> {
  private final Provider<PortfolioRepository> portfolioRepositoryProvider;

  public GetAssetContainsByUseCase_Factory(
      Provider<PortfolioRepository> portfolioRepositoryProvider) {
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
  }

  @Override
  public GetAssetContainsByUseCase get() {
    // The provider is asked anew on each get, so whether use cases share a repository depends on
    // how that provider is bound.
    return newInstance(portfolioRepositoryProvider.get());
  }

  public static GetAssetContainsByUseCase_Factory create(
      Provider<PortfolioRepository> portfolioRepositoryProvider) {
    return new GetAssetContainsByUseCase_Factory(portfolioRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case without a provider.
   */
  public static GetAssetContainsByUseCase newInstance(PortfolioRepository portfolioRepository) {
    return new GetAssetContainsByUseCase(portfolioRepository);
  }
}
