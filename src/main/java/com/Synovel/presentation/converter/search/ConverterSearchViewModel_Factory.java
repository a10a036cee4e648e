/*
 * Builds ConverterSearchViewModel instances for dependency injection. The create method stores
 * four providers: the remote fetch-and-save use case, the local search use case, the data store
 * manager and the resources helper. Each get call asks every provider for a value, in constructor
 * order, and passes them to the static newInstance, which calls the constructor.
 */
package com.Synovel.presentation.converter.search;

import com.Synovel.common.utils.DataStoreManager;
import com.Synovel.common.utils.ResourcesProvider;
import com.Synovel.domain.use_case.remote.get.fetch_search_assets_use_case.FetchAndSaveSearchUseCase;
import com.Synovel.refactor.domain.use_case.remote.add_search_to_local_use_case.FetchSearchFromLocalUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConverterSearchViewModel_Factory implements Factory<ConverterSearchViewModel> {
  private final Provider<FetchAndSaveSearchUseCase> fetchAndSaveSearchUseCaseProvider;

  private final Provider<FetchSearchFromLocalUseCase> fetchSearchFromLocalUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  /**
   * Private, so instances come only through create. The fields are final and set once here.
   */
  private ConverterSearchViewModel_Factory(
      Provider<FetchAndSaveSearchUseCase> fetchAndSaveSearchUseCaseProvider,
      Provider<FetchSearchFromLocalUseCase> fetchSearchFromLocalUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.fetchAndSaveSearchUseCaseProvider = fetchAndSaveSearchUseCaseProvider;
    this.fetchSearchFromLocalUseCaseProvider = fetchSearchFromLocalUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ConverterSearchViewModel get() {
    // All four providers are queried on every call, so each get yields a new ViewModel. Any
    // sharing of the data store manager or use cases between ViewModels depends only on how those
    // providers are scoped.
    return newInstance(fetchAndSaveSearchUseCaseProvider.get(), fetchSearchFromLocalUseCaseProvider.get(), dataStoreManagerProvider.get(), resourcesProvider.get());
  }

  public static ConverterSearchViewModel_Factory create(
      Provider<FetchAndSaveSearchUseCase> fetchAndSaveSearchUseCaseProvider,
      Provider<FetchSearchFromLocalUseCase> fetchSearchFromLocalUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    // Parameter order here, in the constructor and in newInstance must stay aligned. Both use-case
    // providers carry distinct types, so a swap would fail to compile. Swapping two providers of
    // the same type would not.
    return new ConverterSearchViewModel_Factory(fetchAndSaveSearchUseCaseProvider, fetchSearchFromLocalUseCaseProvider, dataStoreManagerProvider, resourcesProvider);
  }

  /**
   * Static, so the ViewModel can be built from ready dependencies without a factory instance. The
   * argument order must match the constructor's.
   */
  public static ConverterSearchViewModel newInstance(
      FetchAndSaveSearchUseCase fetchAndSaveSearchUseCase,
      FetchSearchFromLocalUseCase fetchSearchFromLocalUseCase, DataStoreManager dataStoreManager,
      ResourcesProvider resourcesProvider) {
    return new ConverterSearchViewModel(fetchAndSaveSearchUseCase, fetchSearchFromLocalUseCase, dataStoreManager, resourcesProvider);
  }
}
