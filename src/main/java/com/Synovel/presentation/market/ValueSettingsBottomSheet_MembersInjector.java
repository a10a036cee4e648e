/*
 * Fills the dataStoreManager field of a ValueSettingsBottomSheet. The provider stored by create is
 * queried in injectMembers, and the result is written by the static setter.
 */
package com.Synovel.presentation.market;

import com.Synovel.common.utils.DataStoreManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ValueSettingsBottomSheet_MembersInjector implements MembersInjector<ValueSettingsBottomSheet> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private ValueSettingsBottomSheet_MembersInjector(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public void injectMembers(ValueSettingsBottomSheet instance) {
    // Each injection takes a fresh value from the provider, so sharing depends on how that
    // provider is scoped.
    injectDataStoreManager(instance, dataStoreManagerProvider.get());
  }

  public static MembersInjector<ValueSettingsBottomSheet> create(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new ValueSettingsBottomSheet_MembersInjector(dataStoreManagerProvider);
  }

  public static void injectDataStoreManager(ValueSettingsBottomSheet instance,
      DataStoreManager dataStoreManager) {
    // The field is assigned directly, so it must be visible to this package rather than private.
    instance.dataStoreManager = dataStoreManager;
  }
}
