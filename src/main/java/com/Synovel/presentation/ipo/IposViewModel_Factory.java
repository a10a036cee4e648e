/*
 * Builds IposViewModel instances from one provider of FetchIposUseCase, the same dependency type
 * that IpoListViewModel_Factory takes. Each get() resolves the provider and forwards the result to
 * newInstance, which calls the constructor.
 */
package com.Synovel.presentation.ipo;

import com.Synovel.domain.use_case.remote.get.fetch_ipos.FetchIposUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IposViewModel_Factory implements Factory<IposViewModel> {
  private final Provider<FetchIposUseCase> fetchIposUseCaseProvider;

  public IposViewModel_Factory(Provider<FetchIposUseCase> fetchIposUseCaseProvider) {
    this.fetchIposUseCaseProvider = fetchIposUseCaseProvider;
  }

  @Override
  public IposViewModel get() {
    return newInstance(fetchIposUseCaseProvider.get());
  }

  public static IposViewModel_Factory create(Provider<FetchIposUseCase> fetchIposUseCaseProvider) {
    return new IposViewModel_Factory(fetchIposUseCaseProvider);
  }

  /**
   * Static path for building the view model from a use case that is already resolved, without a
   * provider.
   */
  public static IposViewModel newInstance(FetchIposUseCase fetchIposUseCase) {
    return new IposViewModel(fetchIposUseCase);
  }
}
