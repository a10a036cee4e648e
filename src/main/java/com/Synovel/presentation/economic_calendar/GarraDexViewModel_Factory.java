/*
 * Builds GarraDexViewModel instances for Dagger from three providers: the events use case, the
 * countries use case and a coroutine dispatcher. create stores the providers. get resolves all
 * three on each call and hands them to newInstance, which calls the constructor in the same
 * argument order.
 */
package com.Synovel.presentation.economic_calendar;

import com.Synovel.domain.use_case.remote.get.FetchGarraDexCountriesUseCase;
import com.Synovel.domain.use_case.remote.get.FetchGarraDexEventsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GarraDexViewModel_Factory implements Factory<GarraDexViewModel> {
  private final Provider<FetchGarraDexEventsUseCase> fetchEventsUseCaseProvider;

  private final Provider<FetchGarraDexCountriesUseCase> fetchCountriesUseCaseProvider;

  // Supplies the CoroutineDispatcher passed as the third constructor argument. Which dispatcher it
  // is depends on the binding that feeds this provider.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private GarraDexViewModel_Factory(
      Provider<FetchGarraDexEventsUseCase> fetchEventsUseCaseProvider,
      Provider<FetchGarraDexCountriesUseCase> fetchCountriesUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.fetchEventsUseCaseProvider = fetchEventsUseCaseProvider;
    this.fetchCountriesUseCaseProvider = fetchCountriesUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GarraDexViewModel get() {
    // Each call yields a new view model, since newInstance always invokes the constructor.
    return newInstance(fetchEventsUseCaseProvider.get(), fetchCountriesUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static GarraDexViewModel_Factory create(
      Provider<FetchGarraDexEventsUseCase> fetchEventsUseCaseProvider,
      Provider<FetchGarraDexCountriesUseCase> fetchCountriesUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GarraDexViewModel_Factory(fetchEventsUseCaseProvider, fetchCountriesUseCaseProvider, ioDispatcherProvider);
  }

  // Can be called directly with ready-made dependencies, skipping the providers.
  public static GarraDexViewModel newInstance(
      FetchGarraDexEventsUseCase fetchEventsUseCase,
      FetchGarraDexCountriesUseCase fetchCountriesUseCase,
      CoroutineDispatcher ioDispatcher) {
    return new GarraDexViewModel(fetchEventsUseCase, fetchCountriesUseCase, ioDispatcher);
  }
}
