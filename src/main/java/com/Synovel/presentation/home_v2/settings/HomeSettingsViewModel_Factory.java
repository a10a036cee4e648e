/*
 * Builds HomeSettingsViewModel instances for Dagger. create stores four providers, and each get
 * call resolves every provider and passes the values to newInstance, which calls the view model's
 * constructor. newInstance can also be called directly with dependencies that already exist,
 * without going through the providers.
 */
package com.Synovel.presentation.home_v2.settings;

import com.Synovel.common.utils.DataStoreManager;
import com.Synovel.domain.repository.PortfolioRepository;
import com.Synovel.domain.use_case.remote.delete.DeletePortfolioAssetUseCase;
import com.Synovel.refactor.domain.use_case.remote.post.add_asset_to_portfolio.AddAssetsToPortfolioUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeSettingsViewModel_Factory implements Factory<HomeSettingsViewModel> {
  private final Provider<PortfolioRepository> portfolioRepositoryProvider;

  private final Provider<DeletePortfolioAssetUseCase> deletePortfolioAssetUseCaseProvider;

  private final Provider<AddAssetsToPortfolioUseCase> addAssetsToPortfolioUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  /**
   * Private, so outside code obtains a factory only through create. The providers are stored
   * without being resolved, so no dependency is obtained before get runs.
   */
  private HomeSettingsViewModel_Factory(
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<DeletePortfolioAssetUseCase> deletePortfolioAssetUseCaseProvider,
      Provider<AddAssetsToPortfolioUseCase> addAssetsToPortfolioUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
    this.deletePortfolioAssetUseCaseProvider = deletePortfolioAssetUseCaseProvider;
    this.addAssetsToPortfolioUseCaseProvider = addAssetsToPortfolioUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public HomeSettingsViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in constructor
    // order on every call. If one of them throws, the providers before it have already run and no
    // view model is built. Whether a call returns a shared or a new dependency depends on each
    // provider's scope, not on this factory.
    return newInstance(portfolioRepositoryProvider.get(), deletePortfolioAssetUseCaseProvider.get(), addAssetsToPortfolioUseCaseProvider.get(), dataStoreManagerProvider.get());
  }

  public static HomeSettingsViewModel_Factory create(
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<DeletePortfolioAssetUseCase> deletePortfolioAssetUseCaseProvider,
      Provider<AddAssetsToPortfolioUseCase> addAssetsToPortfolioUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new HomeSettingsViewModel_Factory(portfolioRepositoryProvider, deletePortfolioAssetUseCaseProvider, addAssetsToPortfolioUseCaseProvider, dataStoreManagerProvider);
  }

  /**
   * The parameter order must match the HomeSettingsViewModel constructor. A change to that
   * constructor needs matching changes here, in get and in create.
   */
  public static HomeSettingsViewModel newInstance(PortfolioRepository portfolioRepository,
      DeletePortfolioAssetUseCase deletePortfolioAssetUseCase,
      AddAssetsToPortfolioUseCase addAssetsToPortfolioUseCase, DataStoreManager dataStoreManager) {
    return new HomeSettingsViewModel(portfolioRepository, deletePortfolioAssetUseCase, addAssetsToPortfolioUseCase, dataStoreManager);
  }
}
