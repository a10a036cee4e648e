/*
 * Fills the dataStoreManager field of a ViewSettingsActivity. create wraps a DataStoreManager
 * provider, and injectMembers asks that provider for a value on each call and passes it to the
 * static setter.
 */
package com.Synovel.presentation.view_settings;

import com.Synovel.common.utils.DataStoreManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ViewSettingsActivity_MembersInjector implements MembersInjector<ViewSettingsActivity> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private ViewSettingsActivity_MembersInjector(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public void injectMembers(ViewSettingsActivity instance) {
    // The provider is asked again for every activity instance, so sharing one DataStoreManager
    // depends on how that provider is scoped.
    injectDataStoreManager(instance, dataStoreManagerProvider.get());
  }

  public static MembersInjector<ViewSettingsActivity> create(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new ViewSettingsActivity_MembersInjector(dataStoreManagerProvider);
  }

  public static void injectDataStoreManager(ViewSettingsActivity instance,
      DataStoreManager dataStoreManager) {
    // Assigns the field directly, so the field must stay visible from this package; neither
    // argument is checked.
    instance.dataStoreManager = dataStoreManager;
  }
}
