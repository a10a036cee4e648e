/*
 * Injects a DataStoreManager into a ValueSettingsBottomSheet. create wraps a provider, and
 * injectMembers fetches one value per call and forwards it to the static injectDataStoreManager
 * for the field assignment.
 */
package com.Synovel.presentation.home;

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
    // Reads the provider again on each call, so repeating injection on one sheet can store a
    // different instance if the provider is unscoped.
    injectDataStoreManager(instance, dataStoreManagerProvider.get());
  }

  public static MembersInjector<ValueSettingsBottomSheet> create(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new ValueSettingsBottomSheet_MembersInjector(dataStoreManagerProvider);
  }

  public static void injectDataStoreManager(ValueSettingsBottomSheet instance,
      DataStoreManager dataStoreManager) {
    // Direct field write: the field must be non-private, and a null argument is stored unchanged.
    instance.dataStoreManager = dataStoreManager;
  }
}
