/*
 * Fills the dataStoreManager field of a HomeFragment. create wraps a DataStoreManager provider,
 * and injectMembers asks that provider for a value on each call and hands it to the static
 * injectDataStoreManager, which does the assignment.
 */
package com.Synovel.presentation.home;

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
    // Plain assignment with no null check: a null from the provider is stored as is, and any
    // earlier value is overwritten.
    instance.dataStoreManager = dataStoreManager;
  }
}
