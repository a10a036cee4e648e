/*
 * Fills a WalletOperationActivity's dataStoreManager field after the activity exists. create wraps
 * a provider. injectMembers takes one DataStoreManager from it per call and assigns it through the
 * static injectDataStoreManager, which can also be called with an instance already at hand.
 */
package com.Synovel.presentation.wallet.operations;

import com.Synovel.common.utils.DataStoreManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WalletOperationActivity_MembersInjector implements MembersInjector<WalletOperationActivity> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private WalletOperationActivity_MembersInjector(Provider<DataStoreManager> dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public void injectMembers(WalletOperationActivity instance) {
    injectDataStoreManager(instance, dataStoreManagerProvider.get());
  }

  public static MembersInjector<WalletOperationActivity> create(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new WalletOperationActivity_MembersInjector(dataStoreManagerProvider);
  }

  /**
   * Writes the field directly, so the field must not be private. Each injection overwrites any
   * earlier value.
   */
  public static void injectDataStoreManager(WalletOperationActivity instance,
      DataStoreManager dataStoreManager) {
    instance.dataStoreManager = dataStoreManager;
  }
}
