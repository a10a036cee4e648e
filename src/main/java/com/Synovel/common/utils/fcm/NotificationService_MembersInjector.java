/*
 * Fills the two injectable fields of an already-built NotificationService from Dagger providers.
 * create captures both providers, and injectMembers pulls one value from each and hands it to the
 * static setters, which assign the fields directly. Those fields must therefore be visible from
 * this package. The setters can also be called alone with ready values, bypassing the providers.
 */
package com.Synovel.common.utils.fcm;

import com.Synovel.common.utils.DataStoreManager;
import com.Synovel.domain.use_case.remote.get.send_notification_event_use_case.SendNotificationClickEventUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationService_MembersInjector implements MembersInjector<NotificationService> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<SendNotificationClickEventUseCase> sendNotificationClickEventUseCaseProvider;

  // Private, so instances are made only through create.
  private NotificationService_MembersInjector(Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<SendNotificationClickEventUseCase> sendNotificationClickEventUseCaseProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.sendNotificationClickEventUseCaseProvider = sendNotificationClickEventUseCaseProvider;
  }

  public static MembersInjector<NotificationService> create(
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<SendNotificationClickEventUseCase> sendNotificationClickEventUseCaseProvider) {
    return new NotificationService_MembersInjector(dataStoreManagerProvider, sendNotificationClickEventUseCaseProvider);
  }

  @Override
  public void injectMembers(NotificationService instance) {
    // Each injectMembers call asks both providers again. Whether services share one
    // DataStoreManager depends on how that provider is scoped.
    injectDataStoreManager(instance, dataStoreManagerProvider.get());
    injectSendNotificationClickEventUseCase(instance, sendNotificationClickEventUseCaseProvider.get());
  }

  public static void injectDataStoreManager(NotificationService instance,
      DataStoreManager dataStoreManager) {
    instance.dataStoreManager = dataStoreManager;
  }

  public static void injectSendNotificationClickEventUseCase(NotificationService instance,
      SendNotificationClickEventUseCase sendNotificationClickEventUseCase) {
    instance.sendNotificationClickEventUseCase = sendNotificationClickEventUseCase;
  }
}
