/*
 * Builds WalletAnalyzesViewModel instances for Dagger from four providers: a data store manager, a
 * resources provider and two wallet fetch use cases. The create method keeps the providers, and
 * each get call asks every provider for a value. It then passes the four results to newInstance,
 * which calls the view model constructor with them in the same order.
 */
package com.Synovel.presentation.wallet.detail.analyzes;

import com.Synovel.common.utils.DataStoreManager;
import com.Synovel.common.utils.ResourcesProvider;
import com.Synovel.domain.use_case.remote.get.FetchWalletArchiveUseCase;
import com.Synovel.domain.use_case.remote.get.FetchWalletDetailUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WalletAnalyzesViewModel_Factory implements Factory<WalletAnalyzesViewModel> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<FetchWalletArchiveUseCase> fetchWalletArchiveUseCaseProvider;

  private final Provider<FetchWalletDetailUseCase> fetchWalletDetailUseCaseProvider;

  /**
   * Private, so instances come only through create.
   */
  private WalletAnalyzesViewModel_Factory(Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<FetchWalletArchiveUseCase> fetchWalletArchiveUseCaseProvider,
      Provider<FetchWalletDetailUseCase> fetchWalletDetailUseCaseProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.fetchWalletArchiveUseCaseProvider = fetchWalletArchiveUseCaseProvider;
    this.fetchWalletDetailUseCaseProvider = fetchWalletDetailUseCaseProvider;
  }

  /**
   * Every call builds a new view model. Whether its dependencies are new or shared depends on how
   * each provider is scoped.
   */
  @Override
  public WalletAnalyzesViewModel get() {
    return newInstance(dataStoreManagerProvider.get(), resourcesProvider.get(), fetchWalletArchiveUseCaseProvider.get(), fetchWalletDetailUseCaseProvider.get());
  }

  /**
   * Only stores the providers and calls none of them, so building the factory creates no
   * dependencies until get runs.
   */
  public static WalletAnalyzesViewModel_Factory create(Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<FetchWalletArchiveUseCase> fetchWalletArchiveUseCaseProvider,
      Provider<FetchWalletDetailUseCase> fetchWalletDetailUseCaseProvider) {
    return new WalletAnalyzesViewModel_Factory(dataStoreManagerProvider, resourcesProvider, fetchWalletArchiveUseCaseProvider, fetchWalletDetailUseCaseProvider);
  }

  /**
   * Forwards its arguments unchanged to the constructor, so its parameter order must stay in step
   * with WalletAnalyzesViewModel's.
   */
  public static WalletAnalyzesViewModel newInstance(DataStoreManager dataStoreManager,
      ResourcesProvider resourcesProvider,
      FetchWalletArchiveUseCase fetchWalletArchiveUseCase,
      FetchWalletDetailUseCase fetchWalletDetailUseCase) {
    return new WalletAnalyzesViewModel(dataStoreManager, resourcesProvider, fetchWalletArchiveUseCase, fetchWalletDetailUseCase);
  }
}
