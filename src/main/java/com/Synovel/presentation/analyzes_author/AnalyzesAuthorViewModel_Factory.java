/*
 * Supplies AnalyzesAuthorViewModel to the Dagger graph from three providers: saved state,
 * resources and the news-analyzes use case. get resolves all three on every call and passes them,
 * in that order, to newInstance, which calls the view-model constructor. create only wraps the
 * providers; nothing is resolved until get runs.
 */
package com.Synovel.presentation.analyzes_author;

import androidx.lifecycle.SavedStateHandle;

import com.Synovel.common.utils.ResourcesProvider;
import com.Synovel.domain.use_case.remote.get.FetchNewsAnalyzesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyzesAuthorViewModel_Factory implements Factory<AnalyzesAuthorViewModel> {
  /**
   * Source of the per-screen saved state given to each new view model.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<FetchNewsAnalyzesUseCase> fetchNewsAnalyzesUseCaseProvider;

  public AnalyzesAuthorViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<FetchNewsAnalyzesUseCase> fetchNewsAnalyzesUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourcesProvider = resourcesProvider;
    this.fetchNewsAnalyzesUseCaseProvider = fetchNewsAnalyzesUseCaseProvider;
  }

  @Override
  public AnalyzesAuthorViewModel get() {
    // Each get builds a fresh view model and asks every provider again, so dependencies are shared
    // only as far as their own bindings share them.
    return newInstance(savedStateHandleProvider.get(), resourcesProvider.get(), fetchNewsAnalyzesUseCaseProvider.get());
  }

  public static AnalyzesAuthorViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<FetchNewsAnalyzesUseCase> fetchNewsAnalyzesUseCaseProvider) {
    // Keeps the providers as given; none is called here.
    return new AnalyzesAuthorViewModel_Factory(savedStateHandleProvider, resourcesProvider, fetchNewsAnalyzesUseCaseProvider);
  }

  /**
   * Argument order matches the view-model constructor: saved state, resources, use case.
   */
  public static AnalyzesAuthorViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourcesProvider resourcesProvider, FetchNewsAnalyzesUseCase fetchNewsAnalyzesUseCase) {
    return new AnalyzesAuthorViewModel(savedStateHandle, resourcesProvider, fetchNewsAnalyzesUseCase);
  }
}
