/*
 * Builds SearchViewModel instances for Dagger from seven providers: six use cases or helpers plus
 * a PortfolioRepository. The create method only wraps the providers. Each get call resolves every
 * provider and hands the results, in constructor order, to newInstance, which calls the
 * SearchViewModel constructor. The providers are stored unchanged, so whether two ViewModels share
 * a dependency such as the repository depends on how that provider is scoped.
 */
package com.Synovel.presentation.search;

import com.Synovel.common.utils.ResourcesProvider;
import com.Synovel.domain.repository.PortfolioRepository;
import com.Synovel.domain.use_case.local.add_portfolio_asset.AddPortfolioAssetToLocalUseCase;
import com.Synovel.domain.use_case.remote.delete.delete_asset.DeletePortfolioAssetUseCase;
import com.Synovel.domain.use_case.remote.get.fetch_search_assets_use_case.FetchAndSaveSearchUseCase;
import com.Synovel.domain.use_case.remote.post.add_asset_to_portfolio.AddAssetToPortfolioUseCase;
import com.Synovel.refactor.domain.use_case.remote.add_search_to_local_use_case.FetchSearchFromLocalUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  /**
   * Stores providers rather than resolved objects, so nothing is built before get runs. The field
   * order mirrors the constructor parameters, ending with the repository.
   */
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<FetchAndSaveSearchUseCase> fetchAndSaveSearchUseCaseProvider;

  private final Provider<FetchSearchFromLocalUseCase> fetchSearchFromLocalUseCaseProvider;

  private final Provider<AddAssetToPortfolioUseCase> addAssetToPortfolioUseCaseProvider;

  private final Provider<AddPortfolioAssetToLocalUseCase> addPortfolioAssetToLocalUseCaseProvider;

  private final Provider<DeletePortfolioAssetUseCase> deletePortfolioAssetUseCaseProvider;

  private final Provider<PortfolioRepository> portfolioRepositoryProvider;

  /**
   * Private, so instances come only from create. It assigns the seven providers and invokes none
   * of them.
   */
  private SearchViewModel_Factory(Provider<ResourcesProvider> resourcesProvider,
      Provider<FetchAndSaveSearchUseCase> fetchAndSaveSearchUseCaseProvider,
      Provider<FetchSearchFromLocalUseCase> fetchSearchFromLocalUseCaseProvider,
      Provider<AddAssetToPortfolioUseCase> addAssetToPortfolioUseCaseProvider,
      Provider<AddPortfolioAssetToLocalUseCase> addPortfolioAssetToLocalUseCaseProvider,
      Provider<DeletePortfolioAssetUseCase> deletePortfolioAssetUseCaseProvider,
      Provider<PortfolioRepository> portfolioRepositoryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.fetchAndSaveSearchUseCaseProvider = fetchAndSaveSearchUseCaseProvider;
    this.fetchSearchFromLocalUseCaseProvider = fetchSearchFromLocalUseCaseProvider;
    this.addAssetToPortfolioUseCaseProvider = addAssetToPortfolioUseCaseProvider;
    this.addPortfolioAssetToLocalUseCaseProvider = addPortfolioAssetToLocalUseCaseProvider;
    this.deletePortfolioAssetUseCaseProvider = deletePortfolioAssetUseCaseProvider;
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    // Resolves the providers in order, from resourcesProvider to portfolioRepositoryProvider. If
    // any provider throws, no SearchViewModel is made. Every call produces a new ViewModel, so a
    // caller that needs one shared instance must keep it itself.
    return newInstance(resourcesProvider.get(), fetchAndSaveSearchUseCaseProvider.get(), fetchSearchFromLocalUseCaseProvider.get(), addAssetToPortfolioUseCaseProvider.get(), addPortfolioAssetToLocalUseCaseProvider.get(), deletePortfolioAssetUseCaseProvider.get(), portfolioRepositoryProvider.get());
  }

  /**
   * Static replacement for the private constructor that passes the providers through by position.
   * Their distinct types make a misordered call fail to compile.
   */
  public static SearchViewModel_Factory create(Provider<ResourcesProvider> resourcesProvider,
      Provider<FetchAndSaveSearchUseCase> fetchAndSaveSearchUseCaseProvider,
      Provider<FetchSearchFromLocalUseCase> fetchSearchFromLocalUseCaseProvider,
      Provider<AddAssetToPortfolioUseCase> addAssetToPortfolioUseCaseProvider,
      Provider<AddPortfolioAssetToLocalUseCase> addPortfolioAssetToLocalUseCaseProvider,
      Provider<DeletePortfolioAssetUseCase> deletePortfolioAssetUseCaseProvider,
      Provider<PortfolioRepository> portfolioRepositoryProvider) {
    return new SearchViewModel_Factory(resourcesProvider, fetchAndSaveSearchUseCaseProvider, fetchSearchFromLocalUseCaseProvider, addAssetToPortfolioUseCaseProvider, addPortfolioAssetToLocalUseCaseProvider, deletePortfolioAssetUseCaseProvider, portfolioRepositoryProvider);
  }

  /**
   * Builds the ViewModel from dependencies that are already resolved, bypassing the providers. It
   * can therefore be called directly with ready objects, including a concrete PortfolioRepository.
   */
  public static SearchViewModel newInstance(ResourcesProvider resourcesProvider,
      FetchAndSaveSearchUseCase fetchAndSaveSearchUseCase,
      FetchSearchFromLocalUseCase fetchSearchFromLocalUseCase,
      AddAssetToPortfolioUseCase addAssetToPortfolioUseCase,
      AddPortfolioAssetToLocalUseCase addPortfolioAssetToLocalUseCase,
      DeletePortfolioAssetUseCase deletePortfolioAssetUseCase,
      PortfolioRepository portfolioRepository) {
    return new SearchViewModel(resourcesProvider, fetchAndSaveSearchUseCase, fetchSearchFromLocalUseCase, addAssetToPortfolioUseCase, addPortfolioAssetToLocalUseCase, deletePortfolioAssetUseCase, portfolioRepository);
  }
}
