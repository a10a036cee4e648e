/*
 * Fills a WalletActivity's dataStoreManager field. create wraps a provider. injectMembers pulls
 * one DataStoreManager from it per call and writes it through the static injectDataStoreManager,
 * which callers holding an instance can also use directly.
 */
package com.Synovel.presentation.wallet.wallets;

import com.Synovel.common.utils.DataStoreManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WalletActivity_MembersInjector implements MembersInjector<WalletActivity> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private WalletActivity_MembersInjector(Provider<DataStoreManager> dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public void injectMembers(WalletActivity instance) {
    injectDataStoreManager(instance, dataStoreManagerProvider.get());
  }

  public static MembersInjector<WalletActivity> create(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new WalletActivity_MembersInjector(dataStoreManagerProvider);
  }

  /**
   * Writes the field directly, so the field must not be private. Repeated injection replaces the
   * earlier value.
   */
  public static void injectDataStoreManager(WalletActivity instance,
      DataStoreManager dataStoreManager) {
    instance.dataStoreManager = dataStoreManager;
  }
}
