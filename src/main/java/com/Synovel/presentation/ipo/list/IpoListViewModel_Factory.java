/*
 * Builds IpoListViewModel instances for Dagger. The factory holds providers for a FetchIposUseCase
 * and a DataStoreManager. Each get call asks both providers for a value and passes the results, in
 * that order, to newInstance, which calls the view model constructor.
 */
package com.Synovel.presentation.ipo.list;

import com.Synovel.common.utils.DataStoreManager;
import com.Synovel.domain.use_case.remote.get.FetchIposUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IpoListViewModel_Factory implements Factory<IpoListViewModel> {
  private final Provider<FetchIposUseCase> fetchIposUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private IpoListViewModel_Factory(Provider<FetchIposUseCase> fetchIposUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.fetchIposUseCaseProvider = fetchIposUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public IpoListViewModel get() {
    // Both providers are queried on every call, not once at construction, so each view model gets
    // whatever instances its providers yield at that moment.
    return newInstance(fetchIposUseCaseProvider.get(), dataStoreManagerProvider.get());
  }

  public static IpoListViewModel_Factory create(
      Provider<FetchIposUseCase> fetchIposUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider) {
    // The constructor is private, so this static method is the only way to obtain a factory from
    // outside the class.
    return new IpoListViewModel_Factory(fetchIposUseCaseProvider, dataStoreManagerProvider);
  }

  // Static and provider-free, so code that already holds both dependencies can build the view
  // model without going through a factory instance.
  public static IpoListViewModel newInstance(FetchIposUseCase fetchIposUseCase,
      DataStoreManager dataStoreManager) {
    return new IpoListViewModel(fetchIposUseCase, dataStoreManager);
  }
}
