/*
 * Fills HomeFragment's dataStoreManager field: injectMembers pulls a DataStoreManager from the
 * stored provider and hands it to the static injectDataStoreManager, which assigns it directly.
 */
package com.Synovel.presentation.home_v2;

import com.Synovel.common.utils.DataStoreManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private HomeFragment_MembersInjector(Provider<DataStoreManager> dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectDataStoreManager(instance, dataStoreManagerProvider.get());
  }

  public static MembersInjector<HomeFragment> create(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new HomeFragment_MembersInjector(dataStoreManagerProvider);
  }

  public static void injectDataStoreManager(HomeFragment instance,
      DataStoreManager dataStoreManager) {
    // Direct assignment needs the field to be visible to this package, and any earlier value is
    // overwritten.
    instance.dataStoreManager = dataStoreManager;
  }
}
