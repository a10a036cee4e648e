/*
 * Sets the dataStoreManager field on an already created PrivacySettingsV2Activity. injectMembers
 * asks the stored provider for a DataStoreManager and hands it to the static
 * injectDataStoreManager, which writes the field.
 */
package com.Synovel.presentation.privacy_settings;

import com.Synovel.common.utils.DataStoreManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PrivacySettingsV2Activity_MembersInjector implements MembersInjector<PrivacySettingsV2Activity> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private PrivacySettingsV2Activity_MembersInjector(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public void injectMembers(PrivacySettingsV2Activity instance) {
    injectDataStoreManager(instance, dataStoreManagerProvider.get());
  }

  public static MembersInjector<PrivacySettingsV2Activity> create(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new PrivacySettingsV2Activity_MembersInjector(dataStoreManagerProvider);
  }

  public static void injectDataStoreManager(PrivacySettingsV2Activity instance,
      DataStoreManager dataStoreManager) {
    // The field is written directly from this class, so it must not be private; a null argument is
    // stored as it is.
    instance.dataStoreManager = dataStoreManager;
  }
}
