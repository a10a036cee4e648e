/*
 * Creates GainerLoserViewModel instances from a stored FetchAssetsUseCase provider: create wraps
 * the provider, and each get() pulls one use case and passes it to newInstance, which calls the
 * constructor.
 */
package com.Synovel.presentation.gainer_looser;

import com.Synovel.domain.use_case.remote.get.FetchAssetsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GainerLoserViewModel_Factory implements Factory<GainerLoserViewModel> {
  private final Provider<FetchAssetsUseCase> fetchAssetsUseCaseProvider;

  private GainerLoserViewModel_Factory(
      Provider<FetchAssetsUseCase> fetchAssetsUseCaseProvider) {
    this.fetchAssetsUseCaseProvider = fetchAssetsUseCaseProvider;
  }

  @Override
  public GainerLoserViewModel get() {
    // The provider is asked again on every call, and a new ViewModel is built each time get()
    // runs.
    return newInstance(fetchAssetsUseCaseProvider.get());
  }

  public static GainerLoserViewModel_Factory create(
      Provider<FetchAssetsUseCase> fetchAssetsUseCaseProvider) {
    return new GainerLoserViewModel_Factory(fetchAssetsUseCaseProvider);
  }

  public static GainerLoserViewModel newInstance(FetchAssetsUseCase fetchAssetsUseCase) {
    return new GainerLoserViewModel(fetchAssetsUseCase);
  }
}
