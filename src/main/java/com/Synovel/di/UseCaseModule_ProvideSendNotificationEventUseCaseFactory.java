/*
 * Dagger factory that builds a SendNotificationEventUseCase. create wraps a repository provider,
 * and each get() pulls a repository from it and passes it to UseCaseModule's provide method. The
 * static provide method can also be called directly with a repository already in hand. The factory
 * keeps no instance, so each get() calls the module again, and any singleton caching has to come
 * from outside this class.
 */
package com.Synovel.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.Synovel.domain.repository.SynovelRepository;

import com.Synovel.domain.use_case.remote.get.SendNotificationEventUseCase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.Synovel.di.VirgulRepository")
@DaggerGenerated
public final class UseCaseModule_ProvideSendNotificationEventUseCaseFactory implements Factory<SendNotificationEventUseCase> {
  private final Provider<SynovelRepository> synovelRepositoryProvider;

  private UseCaseModule_ProvideSendNotificationEventUseCaseFactory(
      Provider<SynovelRepository> synovelRepositoryProvider) {
    this.synovelRepositoryProvider = synovelRepositoryProvider;
  }

  @Override
  public SendNotificationEventUseCase get() {
    return provideSendNotificationEventUseCase(synovelRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideSendNotificationEventUseCaseFactory create(
      Provider<SynovelRepository> synovelRepositoryProvider) {
    return new UseCaseModule_ProvideSendNotificationEventUseCaseFactory(synovelRepositoryProvider);
  }

  public static SendNotificationEventUseCase provideSendNotificationEventUseCase(
      SynovelRepository synovelRepository) {
    // Throws if the module method returns null, so callers never receive a null use case.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideSendNotificationEventUseCase(synovelRepository));
  }
}
