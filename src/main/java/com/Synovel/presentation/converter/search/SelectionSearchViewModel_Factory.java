/*
 * Builds SelectionSearchViewModel instances for dependency injection. The create method stores
 * providers for a SavedStateHandle, the remote fetch-and-save search use case and the local search
 * use case. Each get call asks all three providers for a value and passes them, in constructor
 * order, to the static newInstance.
 */
package com.Synovel.presentation.converter.search;

import androidx.lifecycle.SavedStateHandle;

import com.Synovel.domain.use_case.remote.get.fetch_search_assets_use_case.FetchAndSaveSearchUseCase;
import com.Synovel.refactor.domain.use_case.remote.add_search_to_local_use_case.FetchSearchFromLocalUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SelectionSearchViewModel_Factory implements Factory<SelectionSearchViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FetchAndSaveSearchUseCase> fetchAndSaveSearchUseCaseProvider;

  private final Provider<FetchSearchFromLocalUseCase> fetchSearchFromLocalUseCaseProvider;

  private SelectionSearchViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FetchAndSaveSearchUseCase> fetchAndSaveSearchUseCaseProvider,
      Provider<FetchSearchFromLocalUseCase> fetchSearchFromLocalUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.fetchAndSaveSearchUseCaseProvider = fetchAndSaveSearchUseCaseProvider;
    this.fetchSearchFromLocalUseCaseProvider = fetchSearchFromLocalUseCaseProvider;
  }

  @Override
  public SelectionSearchViewModel get() {
    // The SavedStateHandle is requested on each get like the other inputs. Each ViewModel
    // therefore receives whatever handle its provider returns at creation time, and a new
    // ViewModel is built on every call.
    return newInstance(savedStateHandleProvider.get(), fetchAndSaveSearchUseCaseProvider.get(), fetchSearchFromLocalUseCaseProvider.get());
  }

  public static SelectionSearchViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FetchAndSaveSearchUseCase> fetchAndSaveSearchUseCaseProvider,
      Provider<FetchSearchFromLocalUseCase> fetchSearchFromLocalUseCaseProvider) {
    return new SelectionSearchViewModel_Factory(savedStateHandleProvider, fetchAndSaveSearchUseCaseProvider, fetchSearchFromLocalUseCaseProvider);
  }

  /**
   * Static, so the ViewModel can be built from an existing handle and use cases. The argument
   * order must match the constructor's.
   */
  public static SelectionSearchViewModel newInstance(SavedStateHandle savedStateHandle,
      FetchAndSaveSearchUseCase fetchAndSaveSearchUseCase,
      FetchSearchFromLocalUseCase fetchSearchFromLocalUseCase) {
    return new SelectionSearchViewModel(savedStateHandle, fetchAndSaveSearchUseCase, fetchSearchFromLocalUseCase);
  }
}
