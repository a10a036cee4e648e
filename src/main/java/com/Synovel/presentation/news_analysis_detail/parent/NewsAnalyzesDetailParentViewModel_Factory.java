/*
 * Builds NewsAnalyzesDetailParentViewModel instances for Dagger from three providers: a
 * SavedStateHandle, a FetchTorviMexUseCase and a DataStoreManager. The create method wraps the
 * providers in a factory. The get method takes one value from each provider and passes them to
 * newInstance, which calls the view model constructor directly. The factory's only state is the
 * three final providers, so each get call asks every provider again.
 */
package com.Synovel.presentation.news_analysis_detail.parent;

import androidx.lifecycle.SavedStateHandle;

import com.Synovel.common.utils.DataStoreManager;
import com.Synovel.domain.use_case.remote.get.FetchTorviMexUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NewsAnalyzesDetailParentViewModel_Factory implements Factory<NewsAnalyzesDetailParentViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FetchTorviMexUseCase> fetchTorviMexUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  /**
   * Private, so create is the only way to build the factory. The providers are stored as given
   * with no null checks, so a null provider fails with a NullPointerException only when get runs.
   */
  private NewsAnalyzesDetailParentViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FetchTorviMexUseCase> fetchTorviMexUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.fetchTorviMexUseCaseProvider = fetchTorviMexUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public NewsAnalyzesDetailParentViewModel get() {
    // The arguments follow the constructor's parameter order, and each call returns a new view
    // model.
    return newInstance(savedStateHandleProvider.get(), fetchTorviMexUseCaseProvider.get(), dataStoreManagerProvider.get());
  }

  public static NewsAnalyzesDetailParentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FetchTorviMexUseCase> fetchTorviMexUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new NewsAnalyzesDetailParentViewModel_Factory(savedStateHandleProvider, fetchTorviMexUseCaseProvider, dataStoreManagerProvider);
  }

  public static NewsAnalyzesDetailParentViewModel newInstance(SavedStateHandle savedStateHandle,
      FetchTorviMexUseCase fetchTorviMexUseCase, DataStoreManager dataStoreManager) {
    return new NewsAnalyzesDetailParentViewModel(savedStateHandle, fetchTorviMexUseCase, dataStoreManager);
  }
}
