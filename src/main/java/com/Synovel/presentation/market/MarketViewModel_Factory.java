/*
 * Builds MarketViewModel instances for Dagger from six providers: four fetch use cases, a
 * DataStoreManager and a RealtimeSocket. The create method wraps the providers once. Each get call
 * then pulls one value from every provider and passes them to newInstance, which calls the
 * constructor. Callers that already hold the six objects can call newInstance directly and skip
 * the providers.
 */
package com.Synovel.presentation.market;

import com.Synovel.common.socket.RealtimeSocket;
import com.Synovel.common.utils.DataStoreManager;
import com.Synovel.domain.use_case.remote.get.FetchAssetSourcesUseCase;
import com.Synovel.domain.use_case.remote.get.FetchAssetsUseCase;
import com.Synovel.domain.use_case.remote.get.FetchPopularAssetsUseCase;
import com.Synovel.domain.use_case.remote.get.FetchStockSectorsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarketViewModel_Factory implements Factory<MarketViewModel> {
  /**
   * The fields hold providers rather than their values, so each dependency is resolved at get time
   * and again on every later call.
   */
  private final Provider<FetchAssetsUseCase> fetchAssetsUseCaseProvider;

  private final Provider<FetchPopularAssetsUseCase> fetchPopularAssetsUseCaseProvider;

  private final Provider<FetchAssetSourcesUseCase> fetchAssetSourcesUseCaseProvider;

  private final Provider<FetchStockSectorsUseCase> fetchStockSectorsUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<RealtimeSocket> socketProvider;

  /**
   * The constructor is private, so factories come only through create; each argument is stored
   * unchanged in its matching field.
   */
  private MarketViewModel_Factory(Provider<FetchAssetsUseCase> fetchAssetsUseCaseProvider,
      Provider<FetchPopularAssetsUseCase> fetchPopularAssetsUseCaseProvider,
      Provider<FetchAssetSourcesUseCase> fetchAssetSourcesUseCaseProvider,
      Provider<FetchStockSectorsUseCase> fetchStockSectorsUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider, Provider<RealtimeSocket> socketProvider) {
    this.fetchAssetsUseCaseProvider = fetchAssetsUseCaseProvider;
    this.fetchPopularAssetsUseCaseProvider = fetchPopularAssetsUseCaseProvider;
    this.fetchAssetSourcesUseCaseProvider = fetchAssetSourcesUseCaseProvider;
    this.fetchStockSectorsUseCaseProvider = fetchStockSectorsUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.socketProvider = socketProvider;
  }

  @Override
  public MarketViewModel get() {
    // Calls every provider in constructor-parameter order on each call, so each result is a new
    // MarketViewModel; whether its dependencies are shared depends on how those providers are
    // scoped.
    return newInstance(fetchAssetsUseCaseProvider.get(), fetchPopularAssetsUseCaseProvider.get(), fetchAssetSourcesUseCaseProvider.get(), fetchStockSectorsUseCaseProvider.get(), dataStoreManagerProvider.get(), socketProvider.get());
  }

  /**
   * This is the static entry point used instead of the constructor; it returns a new factory on
   * each call and does no null checks.
   */
  public static MarketViewModel_Factory create(
      Provider<FetchAssetsUseCase> fetchAssetsUseCaseProvider,
      Provider<FetchPopularAssetsUseCase> fetchPopularAssetsUseCaseProvider,
      Provider<FetchAssetSourcesUseCase> fetchAssetSourcesUseCaseProvider,
      Provider<FetchStockSectorsUseCase> fetchStockSectorsUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider, Provider<RealtimeSocket> socketProvider) {
    return new MarketViewModel_Factory(fetchAssetsUseCaseProvider, fetchPopularAssetsUseCaseProvider, fetchAssetSourcesUseCaseProvider, fetchStockSectorsUseCaseProvider, dataStoreManagerProvider, socketProvider);
  }

  /**
   * The argument order must match MarketViewModel's constructor; because all six types differ, a
   * mismatch fails to compile rather than silently swapping values.
   */
  public static MarketViewModel newInstance(FetchAssetsUseCase fetchAssetsUseCase,
      FetchPopularAssetsUseCase fetchPopularAssetsUseCase,
      FetchAssetSourcesUseCase fetchAssetSourcesUseCase,
      FetchStockSectorsUseCase fetchStockSectorsUseCase, DataStoreManager dataStoreManager,
      RealtimeSocket socket) {
    return new MarketViewModel(fetchAssetsUseCase, fetchPopularAssetsUseCase, fetchAssetSourcesUseCase, fetchStockSectorsUseCase, dataStoreManager, socket);
  }
}
