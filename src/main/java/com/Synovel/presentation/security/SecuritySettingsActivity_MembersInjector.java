/*
 * Fills the dataStoreManager field of a SecuritySettingsActivity. create wraps a DataStoreManager
 * provider, and injectMembers asks that provider for a value on each call and passes it to the
 * static setter.
 */
package com.Synovel.presentation.security;

import com.Synovel.common.utils.DataStoreManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SecuritySettingsActivity_MembersInjector implements MembersInjector<SecuritySettingsActivity> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private SecuritySettingsActivity_MembersInjector(Provider<DataStoreManager> dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public void injectMembers(SecuritySettingsActivity instance) {
    // The provider is asked again for every activity instance, so whether instances share one
    // DataStoreManager depends on how that provider is scoped.
    injectDataStoreManager(instance, dataStoreManagerProvider.get());
  }

  public static MembersInjector<SecuritySettingsActivity> create(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new SecuritySettingsActivity_MembersInjector(dataStoreManagerProvider);
  }

  public static void injectDataStoreManager(SecuritySettingsActivity instance,
      DataStoreManager dataStoreManager) {
    // Assigns the field directly, so the field must stay visible from this package; neither
    // argument is checked.
    instance.dataStoreManager = dataStoreManager;
  }
}
