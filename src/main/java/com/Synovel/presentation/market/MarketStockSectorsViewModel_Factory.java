/*
 * Builds MarketStockSectorsViewModel objects for Dagger. A provider of FetchStockSectorsUseCase is
 * stored when create is called. Each get call pulls a use case from that provider and passes it to
 * the view model constructor.
 */
package com.Synovel.presentation.market;

import com.Synovel.domain.use_case.remote.get.FetchStockSectorsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarketStockSectorsViewModel_Factory implements Factory<MarketStockSectorsViewModel> {
  private final Provider<FetchStockSectorsUseCase> fetchStockSectorsUseCaseProvider;

  private MarketStockSectorsViewModel_Factory(
      Provider<FetchStockSectorsUseCase> fetchStockSectorsUseCaseProvider) {
    this.fetchStockSectorsUseCaseProvider = fetchStockSectorsUseCaseProvider;
  }

  @Override
  public MarketStockSectorsViewModel get() {
    // A new view model is created per call. The use case it receives is shared only if the
    // provider given to create returns the same instance each time.
    return newInstance(fetchStockSectorsUseCaseProvider.get());
  }

  public static MarketStockSectorsViewModel_Factory create(
      Provider<FetchStockSectorsUseCase> fetchStockSectorsUseCaseProvider) {
    return new MarketStockSectorsViewModel_Factory(fetchStockSectorsUseCaseProvider);
  }

  /**
   * Lets callers that already hold a use case construct the view model directly, without a
   * provider.
   */
  public static MarketStockSectorsViewModel newInstance(
      FetchStockSectorsUseCase fetchStockSectorsUseCase) {
    return new MarketStockSectorsViewModel(fetchStockSectorsUseCase);
  }
}
