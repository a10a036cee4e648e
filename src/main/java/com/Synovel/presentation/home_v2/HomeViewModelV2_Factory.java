/*
 * Builds HomeViewModelV2 objects from thirteen stored Provider references, one per constructor
 * argument. The static create method is the only way in because the constructor is private. get()
 * then asks every provider for a value and forwards them all to newInstance, which calls the
 * HomeViewModelV2 constructor. The fields, the parameters of the constructor and of create, and
 * the parameters of newInstance keep one shared order, and get() and newInstance rely on that
 * order when they pass arguments by position. The factory holds no mutable state.
 */
package com.Synovel.presentation.home_v2;

import com.Synovel.common.socket.RealtimeSocket;
import com.Synovel.common.socket.SocketConfigManager;
import com.Synovel.common.utils.DataStoreManager;
import com.Synovel.domain.repository.PortfolioRepository;
import com.Synovel.domain.use_case.remote.get.FetchAverageFuelPricesUseCase;
import com.Synovel.domain.use_case.remote.get.FetchDividendUseCase;
import com.Synovel.domain.use_case.remote.get.FetchGarraDexEventUseCase;
import com.Synovel.domain.use_case.remote.get.FetchIposUseCase;
import com.Synovel.domain.use_case.remote.get.FetchNewsAnalyzesUseCase;
import com.Synovel.domain.use_case.remote.get.FetchTopAssetsUseCase;
import com.Synovel.domain.use_case.remote.get.FetchWalletsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Creates HomeViewModelV2 from thirteen providers. Every get() pulls a value from each provider, so
 * unscoped dependencies are not shared between ViewModel instances.
 */
public final class HomeViewModelV2_Factory implements Factory<HomeViewModelV2> {
  /**
   * Fields are final and set once in the constructor, and their order mirrors the HomeViewModelV2
   * constructor arguments.
   */
  private final Provider<FetchWalletsUseCase> fetchWalletsUseCaseProvider;

  private final Provider<FetchNewsAnalyzesUseCase> fetchNewsAnalyzesUseCaseProvider;

  private final Provider<FetchIposUseCase> fetchIposUseCaseProvider;

  private final Provider<FetchDividendUseCase> fetchDividendUseCaseProvider;

  private final Provider<FetchAverageFuelPricesUseCase> fetchAverageFuelPricesUseCaseProvider;

  /**
   * Typed for FetchGarraDexEventUseCase; its value reaches HomeViewModelV2 sixth, through the
   * parameter named fetchEconomicCalenderEventUseCase.
   */
  private final Provider<FetchGarraDexEventUseCase> fetchEconomicCalenderEventUseCaseProvider;

  private final Provider<FetchTopAssetsUseCase> fetchTopAssetsUseCaseProvider;

  private final Provider<PortfolioRepository> portfolioRepositoryProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<RealtimeSocket> socketProvider;

  private final Provider<SocketConfigManager> socketConfigManagerProvider;

  /**
   * This field and mainDispatcherProvider share the type CoroutineDispatcher, so the compiler
   * cannot catch a swap. Only position keeps the IO dispatcher twelfth and the main dispatcher
   * thirteenth all the way to the ViewModel.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  /**
   * Private, so callers go through create, which forwards its arguments unchanged and in the same
   * order.
   */
  private HomeViewModelV2_Factory(Provider<FetchWalletsUseCase> fetchWalletsUseCaseProvider,
      Provider<FetchNewsAnalyzesUseCase> fetchNewsAnalyzesUseCaseProvider,
      Provider<FetchIposUseCase> fetchIposUseCaseProvider,
      Provider<FetchDividendUseCase> fetchDividendUseCaseProvider,
      Provider<FetchAverageFuelPricesUseCase> fetchAverageFuelPricesUseCaseProvider,
      Provider<FetchGarraDexEventUseCase> fetchEconomicCalenderEventUseCaseProvider,
      Provider<FetchTopAssetsUseCase> fetchTopAssetsUseCaseProvider,
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider, Provider<RealtimeSocket> socketProvider,
      Provider<SocketConfigManager> socketConfigManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    // Plain assignments with no null checks; the values are kept for the factory's lifetime.
    this.fetchWalletsUseCaseProvider = fetchWalletsUseCaseProvider;
    this.fetchNewsAnalyzesUseCaseProvider = fetchNewsAnalyzesUseCaseProvider;
    this.fetchIposUseCaseProvider = fetchIposUseCaseProvider;
    this.fetchDividendUseCaseProvider = fetchDividendUseCaseProvider;
    this.fetchAverageFuelPricesUseCaseProvider = fetchAverageFuelPricesUseCaseProvider;
    this.fetchEconomicCalenderEventUseCaseProvider = fetchEconomicCalenderEventUseCaseProvider;
    this.fetchTopAssetsUseCaseProvider = fetchTopAssetsUseCaseProvider;
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.socketProvider = socketProvider;
    this.socketConfigManagerProvider = socketConfigManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  /**
   * Each call builds a new HomeViewModelV2. Java evaluates the arguments left to right, so the
   * providers are queried in field order. If one throws, no ViewModel is built and the values
   * already fetched are not kept.
   */
  @Override
  public HomeViewModelV2 get() {
    return newInstance(fetchWalletsUseCaseProvider.get(), fetchNewsAnalyzesUseCaseProvider.get(), fetchIposUseCaseProvider.get(), fetchDividendUseCaseProvider.get(), fetchAverageFuelPricesUseCaseProvider.get(), fetchEconomicCalenderEventUseCaseProvider.get(), fetchTopAssetsUseCaseProvider.get(), portfolioRepositoryProvider.get(), dataStoreManagerProvider.get(), socketProvider.get(), socketConfigManagerProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  /**
   * Takes the same thirteen providers in the same order as the constructor. With 1 io and 1 main
   * dispatcher, positions 12 and 13 decide which is which.
   */
  public static HomeViewModelV2_Factory create(
      Provider<FetchWalletsUseCase> fetchWalletsUseCaseProvider,
      Provider<FetchNewsAnalyzesUseCase> fetchNewsAnalyzesUseCaseProvider,
      Provider<FetchIposUseCase> fetchIposUseCaseProvider,
      Provider<FetchDividendUseCase> fetchDividendUseCaseProvider,
      Provider<FetchAverageFuelPricesUseCase> fetchAverageFuelPricesUseCaseProvider,
      Provider<FetchGarraDexEventUseCase> fetchEconomicCalenderEventUseCaseProvider,
      Provider<FetchTopAssetsUseCase> fetchTopAssetsUseCaseProvider,
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<DataStoreManager> dataStoreManagerProvider, Provider<RealtimeSocket> socketProvider,
      Provider<SocketConfigManager> socketConfigManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    // Adds no checks: the providers are stored as given, and a null one surfaces as a
    // NullPointerException only when get() calls it.
    return new HomeViewModelV2_Factory(fetchWalletsUseCaseProvider, fetchNewsAnalyzesUseCaseProvider, fetchIposUseCaseProvider, fetchDividendUseCaseProvider, fetchAverageFuelPricesUseCaseProvider, fetchEconomicCalenderEventUseCaseProvider, fetchTopAssetsUseCaseProvider, portfolioRepositoryProvider, dataStoreManagerProvider, socketProvider, socketConfigManagerProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  /**
   * Builds the ViewModel straight from ready values and bypasses the providers. get() relies on
   * it, and callers that already hold the dependencies can use it without a factory instance.
   */
  public static HomeViewModelV2 newInstance(FetchWalletsUseCase fetchWalletsUseCase,
      FetchNewsAnalyzesUseCase fetchNewsAnalyzesUseCase, FetchIposUseCase fetchIposUseCase,
      FetchDividendUseCase fetchDividendUseCase,
      FetchAverageFuelPricesUseCase fetchAverageFuelPricesUseCase,
      FetchGarraDexEventUseCase fetchEconomicCalenderEventUseCase,
      FetchTopAssetsUseCase fetchTopAssetsUseCase, PortfolioRepository portfolioRepository,
      DataStoreManager dataStoreManager, RealtimeSocket socket,
      SocketConfigManager socketConfigManager, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher mainDispatcher) {
    return new HomeViewModelV2(fetchWalletsUseCase, fetchNewsAnalyzesUseCase, fetchIposUseCase, fetchDividendUseCase, fetchAverageFuelPricesUseCase, fetchEconomicCalenderEventUseCase, fetchTopAssetsUseCase, portfolioRepository, dataStoreManager, socket, socketConfigManager, ioDispatcher, mainDispatcher);
  }
}
