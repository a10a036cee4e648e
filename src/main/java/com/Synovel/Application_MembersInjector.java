/*
 * Fills the dataStoreManager field of an Application: create stores a DataStoreManager provider,
 * and each injectMembers call fetches a value from it and hands it to the static setter.
 */
package com.Synovel;

import com.Synovel.common.utils.DataStoreManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class Application_MembersInjector implements MembersInjector<Application> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private Application_MembersInjector(Provider<DataStoreManager> dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public void injectMembers(Application instance) {
    // Get is called on every injection, so whether instances are shared depends on the provider.
    injectDataStoreManager(instance, dataStoreManagerProvider.get());
  }

  public static MembersInjector<Application> create(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new Application_MembersInjector(dataStoreManagerProvider);
  }

  public static void injectDataStoreManager(Application instance,
      DataStoreManager dataStoreManager) {
    instance.dataStoreManager = dataStoreManager;
  }
}
