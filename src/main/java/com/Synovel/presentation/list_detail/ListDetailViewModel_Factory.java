/*
 * Builds ListDetailViewModel instances for Dagger from seven providers, one for each constructor
 * argument. The create method wraps the providers in a factory without resolving any of them. Each
 * later get call asks every provider for a value and passes the seven results, in constructor
 * order, to newInstance, which calls the ListDetailViewModel constructor. The providers are stored
 * unchanged, so whether two ViewModels share a dependency depends on how that provider is scoped.
 */
package com.Synovel.presentation.list_detail;

import androidx.lifecycle.SavedStateHandle;

import com.Synovel.common.utils.ResourcesProvider;
import com.Synovel.domain.use_case.remote.delete.delete_list.DeletePortfolioListUseCase;
import com.Synovel.domain.use_case.remote.get.fetch_list_detail.FetchListDetailUseCase;
import com.Synovel.domain.use_case.remote.post.add_list_to_portfolio.AddListToPortfolioUseCase;
import com.Synovel.refactor.domain.use_case.local.add_portfolio_asset.AddLocalDashboardListUseCase;
import com.Synovel.refactor.domain.use_case.local.add_portfolio_asset.DeleteLocalDashboardListUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ListDetailViewModel_Factory implements Factory<ListDetailViewModel> {
  /**
   * Stores providers rather than their values, so no dependency is resolved until get runs. The
   * fields follow the same order as the constructor parameters.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<AddLocalDashboardListUseCase> addLocalDashboardListUseCaseProvider;

  private final Provider<DeleteLocalDashboardListUseCase> deleteLocalDashboardListUseCaseProvider;

  private final Provider<AddListToPortfolioUseCase> addListToPortfolioUseCaseProvider;

  private final Provider<DeletePortfolioListUseCase> deletePortfolioListUseCaseProvider;

  private final Provider<FetchListDetailUseCase> fetchListDetailUseCaseProvider;

  /**
   * Private, so instances come only from create. It stores the providers and calls none of them,
   * which keeps building the dependencies deferred until get.
   */
  private ListDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<AddLocalDashboardListUseCase> addLocalDashboardListUseCaseProvider,
      Provider<DeleteLocalDashboardListUseCase> deleteLocalDashboardListUseCaseProvider,
      Provider<AddListToPortfolioUseCase> addListToPortfolioUseCaseProvider,
      Provider<DeletePortfolioListUseCase> deletePortfolioListUseCaseProvider,
      Provider<FetchListDetailUseCase> fetchListDetailUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourcesProvider = resourcesProvider;
    this.addLocalDashboardListUseCaseProvider = addLocalDashboardListUseCaseProvider;
    this.deleteLocalDashboardListUseCaseProvider = deleteLocalDashboardListUseCaseProvider;
    this.addListToPortfolioUseCaseProvider = addListToPortfolioUseCaseProvider;
    this.deletePortfolioListUseCaseProvider = deletePortfolioListUseCaseProvider;
    this.fetchListDetailUseCaseProvider = fetchListDetailUseCaseProvider;
  }

  @Override
  public ListDetailViewModel get() {
    // Resolves the providers from left to right, from savedStateHandleProvider to
    // fetchListDetailUseCaseProvider. A provider that throws stops construction before any
    // ViewModel exists. Every call returns a new ListDetailViewModel, so a caller that needs one
    // shared instance must keep it itself.
    return newInstance(savedStateHandleProvider.get(), resourcesProvider.get(), addLocalDashboardListUseCaseProvider.get(), deleteLocalDashboardListUseCaseProvider.get(), addListToPortfolioUseCaseProvider.get(), deletePortfolioListUseCaseProvider.get(), fetchListDetailUseCaseProvider.get());
  }

  /**
   * Static entry point used in place of the private constructor. It passes the providers through
   * by position, and their seven distinct types keep a misordered call from compiling.
   */
  public static ListDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<AddLocalDashboardListUseCase> addLocalDashboardListUseCaseProvider,
      Provider<DeleteLocalDashboardListUseCase> deleteLocalDashboardListUseCaseProvider,
      Provider<AddListToPortfolioUseCase> addListToPortfolioUseCaseProvider,
      Provider<DeletePortfolioListUseCase> deletePortfolioListUseCaseProvider,
      Provider<FetchListDetailUseCase> fetchListDetailUseCaseProvider) {
    return new ListDetailViewModel_Factory(savedStateHandleProvider, resourcesProvider, addLocalDashboardListUseCaseProvider, deleteLocalDashboardListUseCaseProvider, addListToPortfolioUseCaseProvider, deletePortfolioListUseCaseProvider, fetchListDetailUseCaseProvider);
  }

  /**
   * Builds the ViewModel from dependencies that are already resolved and touches no provider. It
   * can therefore be called directly with ready objects instead of going through get.
   */
  public static ListDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourcesProvider resourcesProvider, AddLocalDashboardListUseCase addLocalDashboardListUseCase,
      DeleteLocalDashboardListUseCase deleteLocalDashboardListUseCase,
      AddListToPortfolioUseCase addListToPortfolioUseCase,
      DeletePortfolioListUseCase deletePortfolioListUseCase,
      FetchListDetailUseCase fetchListDetailUseCase) {
    return new ListDetailViewModel(savedStateHandle, resourcesProvider, addLocalDashboardListUseCase, deleteLocalDashboardListUseCase, addListToPortfolioUseCase, deletePortfolioListUseCase, fetchListDetailUseCase);
  }
}
