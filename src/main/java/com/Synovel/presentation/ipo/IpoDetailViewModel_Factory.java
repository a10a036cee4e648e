/*
 * Builds IpoDetailViewModel instances from three providers: a saved-state handle, a search
 * repository and the IPO fetch use case. The providers are stored at construction and resolved
 * together on each get(). get() forwards them in order to newInstance and so to the view model
 * constructor.
 */
package com.Synovel.presentation.ipo;

import androidx.lifecycle.SavedStateHandle;

import com.Synovel.domain.repository.SearchRepository;
import com.Synovel.domain.use_case.remote.get.fetch_ipo.FetchIpoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IpoDetailViewModel_Factory implements Factory<IpoDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<FetchIpoUseCase> fetchIpoUseCaseProvider;

  public IpoDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<FetchIpoUseCase> fetchIpoUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.fetchIpoUseCaseProvider = fetchIpoUseCaseProvider;
  }

  @Override
  public IpoDetailViewModel get() {
    // Every call resolves all three providers again, and newInstance uses new, so repeated calls
    // produce distinct view models.
    return newInstance(savedStateHandleProvider.get(), searchRepositoryProvider.get(), fetchIpoUseCaseProvider.get());
  }

  /**
   * Equivalent to the public constructor; kept as a static entry point that takes the same three
   * providers.
   */
  public static IpoDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<FetchIpoUseCase> fetchIpoUseCaseProvider) {
    return new IpoDetailViewModel_Factory(savedStateHandleProvider, searchRepositoryProvider, fetchIpoUseCaseProvider);
  }

  /**
   * Static path for callers that already hold resolved dependencies; no providers are involved.
   */
  public static IpoDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      SearchRepository searchRepository, FetchIpoUseCase fetchIpoUseCase) {
    return new IpoDetailViewModel(savedStateHandle, searchRepository, fetchIpoUseCase);
  }
}
