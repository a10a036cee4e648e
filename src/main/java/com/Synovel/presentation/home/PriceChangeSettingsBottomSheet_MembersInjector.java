/*
 * Injects a DataStoreManager into a PriceChangeSettingsBottomSheet. create wraps a provider, and
 * injectMembers fetches one value per call and forwards it to the static injectDataStoreManager,
 * which assigns the field on the given instance.
 */
package com.Synovel.presentation.home;

import com.Synovel.common.utils.DataStoreManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PriceChangeSettingsBottomSheet_MembersInjector implements MembersInjector<PriceChangeSettingsBottomSheet> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  /**
   * Private, so construction goes only through create.
   */
  private PriceChangeSettingsBottomSheet_MembersInjector(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public void injectMembers(PriceChangeSettingsBottomSheet instance) {
    injectDataStoreManager(instance, dataStoreManagerProvider.get());
  }

  public static MembersInjector<PriceChangeSettingsBottomSheet> create(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new PriceChangeSettingsBottomSheet_MembersInjector(dataStoreManagerProvider);
  }

  public static void injectDataStoreManager(PriceChangeSettingsBottomSheet instance,
      DataStoreManager dataStoreManager) {
    // Needs dataStoreManager to be non-private for this same-package write; no null check is made,
    // and an earlier value is replaced.
    instance.dataStoreManager = dataStoreManager;
  }
}
