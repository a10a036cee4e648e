/*
 * Offers a static helper that injects a DataStoreManager by assigning it directly to the given
 * WalletDetailActivity's dataStoreManager field.
 */
package com.Synovel.presentation.wallet.detail;

import com.Synovel.common.utils.DataStoreManager;

import dagger.MembersInjector;

public abstract class WalletDetailMembersInjector implements MembersInjector<WalletDetailActivity> {
  public static void injectDataStoreManager(WalletDetailActivity instance,
      DataStoreManager dataStoreManager) {
    instance.dataStoreManager = dataStoreManager;
  }
}
