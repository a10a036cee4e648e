/*
 * Builds RelatedNewsAndAnalyzesViewModel instances from two providers, one for a saved-state
 * handle and one for the news-and-analyses fetch use case. The constructor only stores the
 * providers. Each get() call pulls a value from both, in constructor argument order, and passes
 * them to newInstance, which calls the view model constructor directly.
 */
package com.Synovel.presentation.asset_detail.news_analyzes;

import androidx.lifecycle.SavedStateHandle;

import com.Synovel.domain.use_case.remote.get.FetchNewsAnalyzesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RelatedNewsAndAnalyzesViewModel_Factory implements Factory<RelatedNewsAndAnalyzesViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FetchNewsAnalyzesUseCase> fetchNewsAnalyzesUseCaseProvider;

  public RelatedNewsAndAnalyzesViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FetchNewsAnalyzesUseCase> fetchNewsAnalyzesUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.fetchNewsAnalyzesUseCaseProvider = fetchNewsAnalyzesUseCaseProvider;
  }

  @Override
  public RelatedNewsAndAnalyzesViewModel get() {
    // Both providers are consulted on every call, and newInstance always uses new, so repeated
    // calls return distinct view models even when the providers hand back shared dependencies.
    return newInstance(savedStateHandleProvider.get(), fetchNewsAnalyzesUseCaseProvider.get());
  }

  public static RelatedNewsAndAnalyzesViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FetchNewsAnalyzesUseCase> fetchNewsAnalyzesUseCaseProvider) {
    return new RelatedNewsAndAnalyzesViewModel_Factory(savedStateHandleProvider, fetchNewsAnalyzesUseCaseProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; no provider is involved.
   */
  public static RelatedNewsAndAnalyzesViewModel newInstance(SavedStateHandle savedStateHandle,
      FetchNewsAnalyzesUseCase fetchNewsAnalyzesUseCase) {
    return new RelatedNewsAndAnalyzesViewModel(savedStateHandle, fetchNewsAnalyzesUseCase);
  }
}
