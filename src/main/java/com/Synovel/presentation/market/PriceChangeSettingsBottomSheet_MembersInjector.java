/*
 * Fills the dataStoreManager field of a PriceChangeSettingsBottomSheet. create stores a
 * DataStoreManager provider. injectMembers draws one instance from it and passes it to the static
 * setter, which writes the field.
 */
package com.Synovel.presentation.market;

import com.Synovel.common.utils.DataStoreManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PriceChangeSettingsBottomSheet_MembersInjector implements MembersInjector<PriceChangeSettingsBottomSheet> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private PriceChangeSettingsBottomSheet_MembersInjector(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public void injectMembers(PriceChangeSettingsBottomSheet instance) {
    // The provider is asked again on each injection, so whether sheets share one DataStoreManager
    // depends on that provider.
    injectDataStoreManager(instance, dataStoreManagerProvider.get());
  }

  public static MembersInjector<PriceChangeSettingsBottomSheet> create(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new PriceChangeSettingsBottomSheet_MembersInjector(dataStoreManagerProvider);
  }

  public static void injectDataStoreManager(PriceChangeSettingsBottomSheet instance,
      DataStoreManager dataStoreManager) {
    // Writing the field directly requires it to be reachable from this package, so it cannot be
    // private.
    instance.dataStoreManager = dataStoreManager;
  }
}
