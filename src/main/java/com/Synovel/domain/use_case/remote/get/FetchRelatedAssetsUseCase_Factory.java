/*
 * Builds FetchRelatedAssetsUseCase objects for Dagger. The factory keeps a provider of
 * SynovelRepository. Each get call asks that provider for a repository and passes it to the use
 * case constructor.
 */
package com.Synovel.domain.use_case.remote.get;

import com.Synovel.domain.repository.SynovelRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchRelatedAssetsUseCase_Factory implements Factory<FetchRelatedAssetsUseCase> {
  private final Provider<SynovelRepository> synovelRepositoryProvider;

  private FetchRelatedAssetsUseCase_Factory(Provider<SynovelRepository> synovelRepositoryProvider) {
    this.synovelRepositoryProvider = synovelRepositoryProvider;
  }

  @Override
  public FetchRelatedAssetsUseCase get() {
    // Every call builds a new use case. Whether the repository is shared between them depends on
    // the provider handed to create.
    return newInstance(synovelRepositoryProvider.get());
  }

  public static FetchRelatedAssetsUseCase_Factory create(
      Provider<SynovelRepository> synovelRepositoryProvider) {
    return new FetchRelatedAssetsUseCase_Factory(synovelRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case directly, without a provider.
   */
  public static FetchRelatedAssetsUseCase newInstance(SynovelRepository synovelRepository) {
    return new FetchRelatedAssetsUseCase(synovelRepository);
  }
}
