/*
 * Builds SendNotificationClickEventUseCaseImpl instances for Dagger, each from the
 * SynovelRepository its provider yields. get defers to newInstance, which other code can also call
 * directly with a repository in hand.
 */
package com.Synovel.domain.use_case.remote.get.send_notification_event_use_case;

import com.Synovel.domain.repository.SynovelRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SendNotificationClickEventUseCaseImpl_Factory implements Factory<SendNotificationClickEventUseCaseImpl> {
  private final Provider<SynovelRepository> synovelRepositoryProvider;

  private SendNotificationClickEventUseCaseImpl_Factory(
      Provider<SynovelRepository> synovelRepositoryProvider) {
    this.synovelRepositoryProvider = synovelRepositoryProvider;
  }

  @Override
  public SendNotificationClickEventUseCaseImpl get() {
    // The repository is fetched on every get, so each request builds a new use case. Whether the
    // repository is shared follows from that provider's scoping.
    return newInstance(synovelRepositoryProvider.get());
  }

  public static SendNotificationClickEventUseCaseImpl_Factory create(
      Provider<SynovelRepository> synovelRepositoryProvider) {
    return new SendNotificationClickEventUseCaseImpl_Factory(synovelRepositoryProvider);
  }

  public static SendNotificationClickEventUseCaseImpl newInstance(SynovelRepository synovelRepository) {
    return new SendNotificationClickEventUseCaseImpl(synovelRepository);
  }
}
