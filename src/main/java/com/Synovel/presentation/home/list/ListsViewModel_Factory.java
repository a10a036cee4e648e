/*
 * Builds ListsViewModel instances from four providers: the portfolio repository and use cases that
 * fetch available lists, add a list to the portfolio and delete one. create captures the
 * providers, and get reads each provider once and passes the values to newInstance, which calls
 * the constructor. No dependency is resolved until get runs.
 */
package com.Synovel.presentation.home.list;

import com.Synovel.domain.repository.PortfolioRepository;
import com.Synovel.domain.use_case.remote.delete.delete_list.DeletePortfolioListUseCase;
import com.Synovel.domain.use_case.remote.get.fetch_available_lists.FetchAvailableListsUseCase;
import com.Synovel.domain.use_case.remote.post.add_list_to_portfolio.AddListToPortfolioUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Stores providers rather than values, so building the factory itself has no side effects on the
 * dependencies.
 */
public final class ListsViewModel_Factory implements Factory<ListsViewModel> {
  private final Provider<PortfolioRepository> portfolioRepositoryProvider;

  private final Provider<FetchAvailableListsUseCase> fetchAvailableListsUseCaseProvider;

  private final Provider<AddListToPortfolioUseCase> addListToPortfolioUseCaseProvider;

  private final Provider<DeletePortfolioListUseCase> deletePortfolioListUseCaseProvider;

  /**
   * Private, so instances come only from create.
   */
  private ListsViewModel_Factory(Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<FetchAvailableListsUseCase> fetchAvailableListsUseCaseProvider,
      Provider<AddListToPortfolioUseCase> addListToPortfolioUseCaseProvider,
      Provider<DeletePortfolioListUseCase> deletePortfolioListUseCaseProvider) {
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
    this.fetchAvailableListsUseCaseProvider = fetchAvailableListsUseCaseProvider;
    this.addListToPortfolioUseCaseProvider = addListToPortfolioUseCaseProvider;
    this.deletePortfolioListUseCaseProvider = deletePortfolioListUseCaseProvider;
  }

  @Override
  public ListsViewModel get() {
    // Provider order matches newInstance's parameter order, and every call builds a new
    // ListsViewModel.
    return newInstance(portfolioRepositoryProvider.get(), fetchAvailableListsUseCaseProvider.get(), addListToPortfolioUseCaseProvider.get(), deletePortfolioListUseCaseProvider.get());
  }

  public static ListsViewModel_Factory create(
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<FetchAvailableListsUseCase> fetchAvailableListsUseCaseProvider,
      Provider<AddListToPortfolioUseCase> addListToPortfolioUseCaseProvider,
      Provider<DeletePortfolioListUseCase> deletePortfolioListUseCaseProvider) {
    // Argument order must follow the private constructor's parameter list.
    return new ListsViewModel_Factory(portfolioRepositoryProvider, fetchAvailableListsUseCaseProvider, addListToPortfolioUseCaseProvider, deletePortfolioListUseCaseProvider);
  }

  /**
   * Static path for callers that already hold the resolved dependencies and want to bypass the
   * providers.
   */
  public static ListsViewModel newInstance(PortfolioRepository portfolioRepository,
      FetchAvailableListsUseCase fetchAvailableListsUseCase,
      AddListToPortfolioUseCase addListToPortfolioUseCase,
      DeletePortfolioListUseCase deletePortfolioListUseCase) {
    return new ListsViewModel(portfolioRepository, fetchAvailableListsUseCase, addListToPortfolioUseCase, deletePortfolioListUseCase);
  }
}
