/*
 * Builds HomeViewModel instances from six providers: a ResourcesProvider, the portfolio
 * repository, three portfolio asset use cases and a DataStoreManager. create only stores the
 * providers. Each get call pulls one value from every provider and passes them to newInstance,
 * which calls the HomeViewModel constructor. Providers are read at get time rather than at create
 * time, so each view model receives fresh or shared dependencies according to how each provider is
 * scoped.
 */
package com.Synovel.presentation.home;

import com.Synovel.common.utils.DataStoreManager;
import com.Synovel.common.utils.ResourcesProvider;
import com.Synovel.domain.repository.PortfolioRepository;
import com.Synovel.domain.use_case.remote.delete.delete_asset.DeletePortfolioAssetUseCase;
import com.Synovel.domain.use_case.remote.get.fetch_dashboard_assets.FetchDashboardAssetsUseCase;
import com.Synovel.refactor.domain.use_case.remote.post.add_asset_to_portfolio.AddAssetsToPortfolioUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds providers rather than resolved values, so building the factory does no dependency work.
 */
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<PortfolioRepository> portfolioRepositoryProvider;

  private final Provider<FetchDashboardAssetsUseCase> fetchDashboardAssetsUseCaseProvider;

  private final Provider<AddAssetsToPortfolioUseCase> addAssetsToPortfolioUseCaseProvider;

  private final Provider<DeletePortfolioAssetUseCase> deletePortfolioAssetUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  /**
   * Private, so instances come only from create.
   */
  private HomeViewModel_Factory(Provider<ResourcesProvider> resourcesProvider,
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<FetchDashboardAssetsUseCase> fetchDashboardAssetsUseCaseProvider,
      Provider<AddAssetsToPortfolioUseCase> addAssetsToPortfolioUseCaseProvider,
      Provider<DeletePortfolioAssetUseCase> deletePortfolioAssetUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
    this.fetchDashboardAssetsUseCaseProvider = fetchDashboardAssetsUseCaseProvider;
    this.addAssetsToPortfolioUseCaseProvider = addAssetsToPortfolioUseCaseProvider;
    this.deletePortfolioAssetUseCaseProvider = deletePortfolioAssetUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public HomeViewModel get() {
    // Calls all six providers in field order on every invocation and ends in a constructor call,
    // so two get calls yield two distinct HomeViewModel objects.
    return newInstance(resourcesProvider.get(), portfolioRepositoryProvider.get(), fetchDashboardAssetsUseCaseProvider.get(), addAssetsToPortfolioUseCaseProvider.get(), deletePortfolioAssetUseCaseProvider.get(), dataStoreManagerProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<ResourcesProvider> resourcesProvider,
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<FetchDashboardAssetsUseCase> fetchDashboardAssetsUseCaseProvider,
      Provider<AddAssetsToPortfolioUseCase> addAssetsToPortfolioUseCaseProvider,
      Provider<DeletePortfolioAssetUseCase> deletePortfolioAssetUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    // Argument order must match the private constructor's parameter list.
    return new HomeViewModel_Factory(resourcesProvider, portfolioRepositoryProvider, fetchDashboardAssetsUseCaseProvider, addAssetsToPortfolioUseCaseProvider, deletePortfolioAssetUseCaseProvider, dataStoreManagerProvider);
  }

  /**
   * Static entry point for callers that already hold every dependency and want to skip the
   * providers; the parameters keep the constructor's order.
   */
  public static HomeViewModel newInstance(ResourcesProvider resourcesProvider,
      PortfolioRepository portfolioRepository,
      FetchDashboardAssetsUseCase fetchDashboardAssetsUseCase,
      AddAssetsToPortfolioUseCase addAssetsToPortfolioUseCase,
      DeletePortfolioAssetUseCase deletePortfolioAssetUseCase,
      DataStoreManager dataStoreManager) {
    return new HomeViewModel(resourcesProvider, portfolioRepository, fetchDashboardAssetsUseCase, addAssetsToPortfolioUseCase, deletePortfolioAssetUseCase, dataStoreManager);
  }
}
