/*
 * Builds OnboardingViewModel instances from four providers: fetching popular assets, adding
 * assets, adding a list to a portfolio, and the portfolio repository. The providers are stored
 * when the factory is built and are read only inside get(), which passes the four values to
 * newInstance() in the constructor's parameter order. create() is a static alias for the
 * constructor. newInstance() lets a caller pass dependencies that are already resolved, with no
 * providers involved.
 */
package com.Synovel.presentation.onboarding;

import com.Synovel.domain.repository.PortfolioRepository;
import com.Synovel.domain.use_case.remote.get.fetch_popular_assets.FetchPopularAssetsUseCase;
import com.Synovel.domain.use_case.remote.post.add_list_to_portfolio.AddListToPortfolioUseCase;
import com.Synovel.refactor.domain.use_case.remote.post.add_asset_to_portfolio.AddAssetsToPortfolioUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  /**
   * Left unresolved until get() runs; the other three provider fields follow the same rule.
   */
  private final Provider<FetchPopularAssetsUseCase> fetchPopularAssetsUseCaseProvider;

  private final Provider<AddAssetsToPortfolioUseCase> addAssetsToPortfolioUseCaseProvider;

  private final Provider<AddListToPortfolioUseCase> addListToPortfolioUseCaseProvider;

  private final Provider<PortfolioRepository> portfolioRepositoryProvider;

  public OnboardingViewModel_Factory(
      Provider<FetchPopularAssetsUseCase> fetchPopularAssetsUseCaseProvider,
      Provider<AddAssetsToPortfolioUseCase> addAssetsToPortfolioUseCaseProvider,
      Provider<AddListToPortfolioUseCase> addListToPortfolioUseCaseProvider,
      Provider<PortfolioRepository> portfolioRepositoryProvider) {
    this.fetchPopularAssetsUseCaseProvider = fetchPopularAssetsUseCaseProvider;
    this.addAssetsToPortfolioUseCaseProvider = addAssetsToPortfolioUseCaseProvider;
    this.addListToPortfolioUseCaseProvider = addListToPortfolioUseCaseProvider;
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // All four providers are queried on every call, left to right, and a new ViewModel is built
    // each time; this factory caches nothing.
    return newInstance(fetchPopularAssetsUseCaseProvider.get(), addAssetsToPortfolioUseCaseProvider.get(), addListToPortfolioUseCaseProvider.get(), portfolioRepositoryProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<FetchPopularAssetsUseCase> fetchPopularAssetsUseCaseProvider,
      Provider<AddAssetsToPortfolioUseCase> addAssetsToPortfolioUseCaseProvider,
      Provider<AddListToPortfolioUseCase> addListToPortfolioUseCaseProvider,
      Provider<PortfolioRepository> portfolioRepositoryProvider) {
    return new OnboardingViewModel_Factory(fetchPopularAssetsUseCaseProvider, addAssetsToPortfolioUseCaseProvider, addListToPortfolioUseCaseProvider, portfolioRepositoryProvider);
  }

  public static OnboardingViewModel newInstance(
      FetchPopularAssetsUseCase fetchPopularAssetsUseCase,
      AddAssetsToPortfolioUseCase addAssetsToPortfolioUseCase,
      AddListToPortfolioUseCase addListToPortfolioUseCase,
      PortfolioRepository portfolioRepository) {
    // Calls the constructor directly, with no provider lookup.
    return new OnboardingViewModel(fetchPopularAssetsUseCase, addAssetsToPortfolioUseCase, addListToPortfolioUseCase, portfolioRepository);
  }
}
