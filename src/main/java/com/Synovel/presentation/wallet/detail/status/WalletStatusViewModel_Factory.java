/*
 * Builds WalletStatusViewModel instances for Dagger. create stores two providers. Each get call
 * pulls a DataStoreManager and a FetchWalletDetailUseCase from them and hands both to newInstance,
 * which calls the view model's constructor.
 */
package com.Synovel.presentation.wallet.detail.status;

import com.Synovel.common.utils.DataStoreManager;
import com.Synovel.domain.use_case.remote.get.FetchWalletDetailUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WalletStatusViewModel_Factory implements Factory<WalletStatusViewModel> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<FetchWalletDetailUseCase> fetchWalletDetailUseCaseProvider;

  /**
   * Private, so instances come only through create.
   */
  private WalletStatusViewModel_Factory(Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<FetchWalletDetailUseCase> fetchWalletDetailUseCaseProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.fetchWalletDetailUseCaseProvider = fetchWalletDetailUseCaseProvider;
  }

  @Override
  public WalletStatusViewModel get() {
    // Both providers are queried on every call, and each call returns a new view model. Whether
    // the dependencies are shared depends on how the providers are scoped.
    return newInstance(dataStoreManagerProvider.get(), fetchWalletDetailUseCaseProvider.get());
  }

  public static WalletStatusViewModel_Factory create(
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<FetchWalletDetailUseCase> fetchWalletDetailUseCaseProvider) {
    return new WalletStatusViewModel_Factory(dataStoreManagerProvider, fetchWalletDetailUseCaseProvider);
  }

  /**
   * Static path that takes ready instances instead of providers. Argument order must match the
   * view model constructor.
   */
  public static WalletStatusViewModel newInstance(DataStoreManager dataStoreManager,
      FetchWalletDetailUseCase fetchWalletDetailUseCase) {
    return new WalletStatusViewModel(dataStoreManager, fetchWalletDetailUseCase);
  }
}
