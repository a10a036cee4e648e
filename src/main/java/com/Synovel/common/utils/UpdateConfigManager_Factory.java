/*
 * Builds UpdateConfigManager objects that need a DataStoreManager; create stores the provider, and
 * get fetches a DataStoreManager and passes it through newInstance to the constructor.
 */
package com.Synovel.common.utils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateConfigManager_Factory implements Factory<UpdateConfigManager> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private UpdateConfigManager_Factory(Provider<DataStoreManager> dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public UpdateConfigManager get() {
    // The provider is queried at call time, and a new manager is built on every call.
    return newInstance(dataStoreManagerProvider.get());
  }

  public static UpdateConfigManager_Factory create(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new UpdateConfigManager_Factory(dataStoreManagerProvider);
  }

  public static UpdateConfigManager newInstance(DataStoreManager dataStoreManager) {
    return new UpdateConfigManager(dataStoreManager);
  }
}
