/*
 * Builds AddLocalDashboardListUseCase objects for Dagger from a PortfolioRepository provider.
 * create stores the provider. Each get resolves it and hands the repository to newInstance, which
 * calls the use case constructor.
 */
package com.Synovel.refactor.domain.use_case.local.add_portfolio_asset;

import com.Synovel.domain.repository.PortfolioRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddLocalDashboardListUseCase_Factory implements Factory<AddLocalDashboardListUseCase> {
  private final Provider<PortfolioRepository> portfolioRepositoryProvider;

  private AddLocalDashboardListUseCase_Factory(
      Provider<PortfolioRepository> portfolioRepositoryProvider) {
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
  }

  @Override
  public AddLocalDashboardListUseCase get() {
    // A new use case is built on every call, while the repository may be shared depending on its
    // binding's scope.
    return newInstance(portfolioRepositoryProvider.get());
  }

  public static AddLocalDashboardListUseCase_Factory create(
      Provider<PortfolioRepository> portfolioRepositoryProvider) {
    return new AddLocalDashboardListUseCase_Factory(portfolioRepositoryProvider);
  }

  public static AddLocalDashboardListUseCase newInstance(PortfolioRepository portfolioRepository) {
    return new AddLocalDashboardListUseCase(portfolioRepository);
  }
}
