/*
 * Builds DeleteLocalDashboardListUseCase objects for Dagger from a PortfolioRepository provider.
 * create only stores the provider. Each get resolves it and passes the repository to newInstance,
 * which calls the use case constructor.
 */
package com.Synovel.refactor.domain.use_case.local.add_portfolio_asset;

import com.Synovel.domain.repository.PortfolioRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteLocalDashboardListUseCase_Factory implements Factory<DeleteLocalDashboardListUseCase> {
  private final Provider<PortfolioRepository> portfolioRepositoryProvider;

  private DeleteLocalDashboardListUseCase_Factory(
      Provider<PortfolioRepository> portfolioRepositoryProvider) {
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
  }

  @Override
  public DeleteLocalDashboardListUseCase get() {
    return newInstance(portfolioRepositoryProvider.get());
  }

  public static DeleteLocalDashboardListUseCase_Factory create(
      Provider<PortfolioRepository> portfolioRepositoryProvider) {
    return new DeleteLocalDashboardListUseCase_Factory(portfolioRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a PortfolioRepository build the use case without going
   * through a provider.
   */
  public static DeleteLocalDashboardListUseCase newInstance(PortfolioRepository portfolioRepository) {
    return new DeleteLocalDashboardListUseCase(portfolioRepository);
  }
}
