/*
 * Builds MenuViewModel instances from two providers, one for the data-store manager and one for
 * the notifications fetch use case. The providers are stored when the factory is built and are
 * read only when get() runs, so the factory can exist before its dependencies are resolved.
 * create() does the same as the constructor, and get() passes its resolved values to
 * newInstance().
 */
package com.Synovel.presentation.menu;

import com.Synovel.common.utils.DataStoreManager;
import com.Synovel.domain.use_case.remote.get.FetchNotificationsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<FetchNotificationsUseCase> fetchNotificationsUseCaseProvider;

  public MenuViewModel_Factory(Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<FetchNotificationsUseCase> fetchNotificationsUseCaseProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.fetchNotificationsUseCaseProvider = fetchNotificationsUseCaseProvider;
  }

  @Override
  public MenuViewModel get() {
    // Both providers are asked again on every call and a new ViewModel is built each time; this
    // factory caches nothing.
    return newInstance(dataStoreManagerProvider.get(), fetchNotificationsUseCaseProvider.get());
  }

  public static MenuViewModel_Factory create(
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<FetchNotificationsUseCase> fetchNotificationsUseCaseProvider) {
    return new MenuViewModel_Factory(dataStoreManagerProvider, fetchNotificationsUseCaseProvider);
  }

  public static MenuViewModel newInstance(DataStoreManager dataStoreManager,
      FetchNotificationsUseCase fetchNotificationsUseCase) {
    return new MenuViewModel(dataStoreManager, fetchNotificationsUseCase);
  }
}
