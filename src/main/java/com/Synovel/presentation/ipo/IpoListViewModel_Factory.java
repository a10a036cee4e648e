/*
 * Builds IpoListViewModel instances from a single provider of FetchIposUseCase. The provider stays
 * unresolved until get(), which fetches a use case and passes it to newInstance, itself a direct
 * constructor call.
 */
package com.Synovel.presentation.ipo;

import com.Synovel.domain.use_case.remote.get.fetch_ipos.FetchIposUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IpoListViewModel_Factory implements Factory<IpoListViewModel> {
  private final Provider<FetchIposUseCase> fetchIposUseCaseProvider;

  public IpoListViewModel_Factory(Provider<FetchIposUseCase> fetchIposUseCaseProvider) {
    this.fetchIposUseCaseProvider = fetchIposUseCaseProvider;
  }

  @Override
  public IpoListViewModel get() {
    return newInstance(fetchIposUseCaseProvider.get());
  }

  public static IpoListViewModel_Factory create(
      Provider<FetchIposUseCase> fetchIposUseCaseProvider) {
    return new IpoListViewModel_Factory(fetchIposUseCaseProvider);
  }

  /**
   * Lets a caller skip the provider when it already holds a resolved use case.
   */
  public static IpoListViewModel newInstance(FetchIposUseCase fetchIposUseCase) {
    return new IpoListViewModel(fetchIposUseCase);
  }
}
