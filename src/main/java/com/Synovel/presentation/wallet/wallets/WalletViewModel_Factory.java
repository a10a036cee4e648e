/*
 * Builds WalletViewModel instances for Dagger from five providers: DataStoreManager plus use cases
 * to fetch, add, update and delete wallets. create captures the providers once. Every get call
 * resolves each of them and passes the results to newInstance, which calls the constructor.
 * Nothing is cached, so each get yields a new view model.
 */
package com.Synovel.presentation.wallet.wallets;

import com.Synovel.common.utils.DataStoreManager;
import com.Synovel.domain.use_case.remote.delete.DeleteWalletUseCase;
import com.Synovel.domain.use_case.remote.get.FetchWalletsUseCase;
import com.Synovel.domain.use_case.remote.patch.UpdateWalletUseCase;
import com.Synovel.domain.use_case.remote.post.AddWalletUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WalletViewModel_Factory implements Factory<WalletViewModel> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<FetchWalletsUseCase> fetchWalletsUseCaseProvider;

  private final Provider<AddWalletUseCase> addWalletUseCaseProvider;

  private final Provider<UpdateWalletUseCase> updateWalletUseCaseProvider;

  private final Provider<DeleteWalletUseCase> deleteWalletUseCaseProvider;

  /**
   * Private, so instances come only through create. The five provider fields are final and never
   * reassigned.
   */
  private WalletViewModel_Factory(Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<FetchWalletsUseCase> fetchWalletsUseCaseProvider,
      Provider<AddWalletUseCase> addWalletUseCaseProvider,
      Provider<UpdateWalletUseCase> updateWalletUseCaseProvider,
      Provider<DeleteWalletUseCase> deleteWalletUseCaseProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.fetchWalletsUseCaseProvider = fetchWalletsUseCaseProvider;
    this.addWalletUseCaseProvider = addWalletUseCaseProvider;
    this.updateWalletUseCaseProvider = updateWalletUseCaseProvider;
    this.deleteWalletUseCaseProvider = deleteWalletUseCaseProvider;
  }

  @Override
  public WalletViewModel get() {
    // Resolves all five providers in constructor order each time. Whether two view models share a
    // use case depends on provider scoping, not on this factory. A throwing provider aborts
    // construction.
    return newInstance(dataStoreManagerProvider.get(), fetchWalletsUseCaseProvider.get(), addWalletUseCaseProvider.get(), updateWalletUseCaseProvider.get(), deleteWalletUseCaseProvider.get());
  }

  public static WalletViewModel_Factory create(
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<FetchWalletsUseCase> fetchWalletsUseCaseProvider,
      Provider<AddWalletUseCase> addWalletUseCaseProvider,
      Provider<UpdateWalletUseCase> updateWalletUseCaseProvider,
      Provider<DeleteWalletUseCase> deleteWalletUseCaseProvider) {
    // Returns a new factory on every call. The providers are stored, not resolved, so nothing is
    // fetched until get runs.
    return new WalletViewModel_Factory(dataStoreManagerProvider, fetchWalletsUseCaseProvider, addWalletUseCaseProvider, updateWalletUseCaseProvider, deleteWalletUseCaseProvider);
  }

  /**
   * Static path taking resolved dependencies. Its parameter order mirrors the WalletViewModel
   * constructor, so adding or reordering a dependency requires changing this method, create, the
   * constructor, the fields and get in step.
   */
  public static WalletViewModel newInstance(DataStoreManager dataStoreManager,
      FetchWalletsUseCase fetchWalletsUseCase, AddWalletUseCase addWalletUseCase,
      UpdateWalletUseCase updateWalletUseCase, DeleteWalletUseCase deleteWalletUseCase) {
    return new WalletViewModel(dataStoreManager, fetchWalletsUseCase, addWalletUseCase, updateWalletUseCase, deleteWalletUseCase);
  }
}
