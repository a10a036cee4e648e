/*
 * Builds RelatedNewsViewModel instances from two providers. The static create method stores them.
 * Each get() pulls a value from both providers, savedStateHandleProvider first, and passes them to
 * newInstance, which calls the constructor directly.
 */
package com.Synovel.presentation.asset_detail.news;

import androidx.lifecycle.SavedStateHandle;

import com.Synovel.domain.use_case.remote.get.FetchNewsAnalyzesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RelatedNewsViewModel_Factory implements Factory<RelatedNewsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FetchNewsAnalyzesUseCase> fetchNewsAnalyzesUseCaseProvider;

  /**
   * Private, so factories come only from create; the providers are stored here, not called.
   */
  private RelatedNewsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FetchNewsAnalyzesUseCase> fetchNewsAnalyzesUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.fetchNewsAnalyzesUseCaseProvider = fetchNewsAnalyzesUseCaseProvider;
  }

  /**
   * Builds a new ViewModel on each call; whether each provider returns a shared or a fresh object
   * depends on that provider's own binding.
   */
  @Override
  public RelatedNewsViewModel get() {
    return newInstance(savedStateHandleProvider.get(), fetchNewsAnalyzesUseCaseProvider.get());
  }

  public static RelatedNewsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FetchNewsAnalyzesUseCase> fetchNewsAnalyzesUseCaseProvider) {
    return new RelatedNewsViewModel_Factory(savedStateHandleProvider, fetchNewsAnalyzesUseCaseProvider);
  }

  /**
   * Can be called without providers when both dependencies are already in hand.
   */
  public static RelatedNewsViewModel newInstance(SavedStateHandle savedStateHandle,
      FetchNewsAnalyzesUseCase fetchNewsAnalyzesUseCase) {
    return new RelatedNewsViewModel(savedStateHandle, fetchNewsAnalyzesUseCase);
  }
}
