/*
 * Builds DividendSplitsViewModel instances for Dagger. create wraps the fetch-dividend and
 * fetch-splits use-case providers in a factory. Each get call takes a value from both providers
 * and passes them to newInstance, which calls the constructor. newInstance can also be called
 * directly with ready-made use cases, skipping the providers.
 */
package com.Synovel.presentation.dividends_capital_gains;

import com.Synovel.domain.use_case.remote.get.FetchDividendUseCase;
import com.Synovel.domain.use_case.remote.get.FetchSplitsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DividendSplitsViewModel_Factory implements Factory<DividendSplitsViewModel> {
  private final Provider<FetchDividendUseCase> fetchDividendUseCaseProvider;

  private final Provider<FetchSplitsUseCase> fetchSplitsUseCaseProvider;

  // Private, so instances come only through create.
  private DividendSplitsViewModel_Factory(
      Provider<FetchDividendUseCase> fetchDividendUseCaseProvider,
      Provider<FetchSplitsUseCase> fetchSplitsUseCaseProvider) {
    this.fetchDividendUseCaseProvider = fetchDividendUseCaseProvider;
    this.fetchSplitsUseCaseProvider = fetchSplitsUseCaseProvider;
  }

  @Override
  public DividendSplitsViewModel get() {
    // The providers are resolved on every call, so each get yields a new view model. Whether the
    // use cases are shared between view models depends on how their providers are scoped.
    return newInstance(fetchDividendUseCaseProvider.get(), fetchSplitsUseCaseProvider.get());
  }

  public static DividendSplitsViewModel_Factory create(
      Provider<FetchDividendUseCase> fetchDividendUseCaseProvider,
      Provider<FetchSplitsUseCase> fetchSplitsUseCaseProvider) {
    return new DividendSplitsViewModel_Factory(fetchDividendUseCaseProvider, fetchSplitsUseCaseProvider);
  }

  public static DividendSplitsViewModel newInstance(FetchDividendUseCase fetchDividendUseCase,
      FetchSplitsUseCase fetchSplitsUseCase) {
    return new DividendSplitsViewModel(fetchDividendUseCase, fetchSplitsUseCase);
  }
}
