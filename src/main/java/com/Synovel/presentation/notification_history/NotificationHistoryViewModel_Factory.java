/*
 * Builds NotificationHistoryViewModel instances for Dagger from providers of a DataStoreManager
 * and a FetchNotificationsUseCase. The create method wraps the two providers. The get method takes
 * one value from each and hands them to newInstance, which calls the constructor. The factory's
 * only state is the two final providers, so every get call asks both providers again and returns a
 * new view model.
 */
package com.Synovel.presentation.notification_history;

import com.Synovel.common.utils.DataStoreManager;
import com.Synovel.domain.use_case.remote.get.FetchNotificationsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationHistoryViewModel_Factory implements Factory<NotificationHistoryViewModel> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<FetchNotificationsUseCase> fetchNotificationsUseCaseProvider;

  private NotificationHistoryViewModel_Factory(Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<FetchNotificationsUseCase> fetchNotificationsUseCaseProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.fetchNotificationsUseCaseProvider = fetchNotificationsUseCaseProvider;
  }

  @Override
  public NotificationHistoryViewModel get() {
    // DataStoreManager is passed first, to match the constructor's parameter order.
    return newInstance(dataStoreManagerProvider.get(), fetchNotificationsUseCaseProvider.get());
  }

  public static NotificationHistoryViewModel_Factory create(
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<FetchNotificationsUseCase> fetchNotificationsUseCaseProvider) {
    return new NotificationHistoryViewModel_Factory(dataStoreManagerProvider, fetchNotificationsUseCaseProvider);
  }

  public static NotificationHistoryViewModel newInstance(DataStoreManager dataStoreManager,
      FetchNotificationsUseCase fetchNotificationsUseCase) {
    return new NotificationHistoryViewModel(dataStoreManager, fetchNotificationsUseCase);
  }
}
