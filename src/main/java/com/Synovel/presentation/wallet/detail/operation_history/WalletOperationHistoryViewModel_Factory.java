/*
 * Builds WalletOperationHistoryViewModel instances for Dagger from four providers: a data store
 * manager, use cases that fetch operation history and filter options, and a use case that deletes
 * a wallet operation. The create method keeps the providers, and get asks each one for a value on
 * every call. newInstance then passes the four values to the view model constructor in that fixed
 * order.
 */
package com.Synovel.presentation.wallet.detail.operation_history;

import com.Synovel.common.utils.DataStoreManager;
import com.Synovel.domain.use_case.remote.delete.DeleteWalletOperationUseCase;
import com.Synovel.domain.use_case.remote.get.FetchWalletOperationFilterOptions;
import com.Synovel.domain.use_case.remote.get.FetchWalletOperationHistoryUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WalletOperationHistoryViewModel_Factory implements Factory<WalletOperationHistoryViewModel> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<FetchWalletOperationHistoryUseCase> fetchWalletOperationHistoryUseCaseProvider;

  private final Provider<DeleteWalletOperationUseCase> deleteWalletOperationUseCaseProvider;

  private final Provider<FetchWalletOperationFilterOptions> fetchWalletOperationFilterOptionsProvider;

  /**
   * Private, so instances come only through create.
   */
  private WalletOperationHistoryViewModel_Factory(
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<FetchWalletOperationHistoryUseCase> fetchWalletOperationHistoryUseCaseProvider,
      Provider<DeleteWalletOperationUseCase> deleteWalletOperationUseCaseProvider,
      Provider<FetchWalletOperationFilterOptions> fetchWalletOperationFilterOptionsProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.fetchWalletOperationHistoryUseCaseProvider = fetchWalletOperationHistoryUseCaseProvider;
    this.deleteWalletOperationUseCaseProvider = deleteWalletOperationUseCaseProvider;
    this.fetchWalletOperationFilterOptionsProvider = fetchWalletOperationFilterOptionsProvider;
  }

  /**
   * Every call constructs a new view model. Whether the dependencies it receives are new or shared
   * depends on each provider's scoping in the component.
   */
  @Override
  public WalletOperationHistoryViewModel get() {
    return newInstance(dataStoreManagerProvider.get(), fetchWalletOperationHistoryUseCaseProvider.get(), deleteWalletOperationUseCaseProvider.get(), fetchWalletOperationFilterOptionsProvider.get());
  }

  /**
   * Only stores the providers; none is invoked until get, so building the factory triggers no
   * dependency creation.
   */
  public static WalletOperationHistoryViewModel_Factory create(
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<FetchWalletOperationHistoryUseCase> fetchWalletOperationHistoryUseCaseProvider,
      Provider<DeleteWalletOperationUseCase> deleteWalletOperationUseCaseProvider,
      Provider<FetchWalletOperationFilterOptions> fetchWalletOperationFilterOptionsProvider) {
    return new WalletOperationHistoryViewModel_Factory(dataStoreManagerProvider, fetchWalletOperationHistoryUseCaseProvider, deleteWalletOperationUseCaseProvider, fetchWalletOperationFilterOptionsProvider);
  }

  /**
   * Forwards its arguments unchanged to the constructor, so its parameter order must stay in step
   * with WalletOperationHistoryViewModel's.
   */
  public static WalletOperationHistoryViewModel newInstance(DataStoreManager dataStoreManager,
      FetchWalletOperationHistoryUseCase fetchWalletOperationHistoryUseCase,
      DeleteWalletOperationUseCase deleteWalletOperationUseCase,
      FetchWalletOperationFilterOptions fetchWalletOperationFilterOptions) {
    return new WalletOperationHistoryViewModel(dataStoreManager, fetchWalletOperationHistoryUseCase, deleteWalletOperationUseCase, fetchWalletOperationFilterOptions);
  }
}
