/*
 * Constructs TokenManager objects: create stores two providers, and get queries both, storage
 * first and API second, then passes the results to newInstance.
 */
package com.Synovel.common.utils.network;

import com.Synovel.common.utils.DataStoreManager;
import com.Synovel.data.remote.service.SynovelApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds TokenManager from a DataStoreManager and a SynovelApi.
 */
public final class TokenManager_Factory implements Factory<TokenManager> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  /**
   * Source of the SynovelApi handed to each new TokenManager.
   */
  private final Provider<SynovelApi> apiProvider;

  private TokenManager_Factory(Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<SynovelApi> apiProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public TokenManager get() {
    // Both providers are queried on every call, and a new TokenManager is built each time, so
    // nothing is cached here.
    return newInstance(dataStoreManagerProvider.get(), apiProvider.get());
  }

  public static TokenManager_Factory create(Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<SynovelApi> apiProvider) {
    return new TokenManager_Factory(dataStoreManagerProvider, apiProvider);
  }

  public static TokenManager newInstance(DataStoreManager dataStoreManager, SynovelApi api) {
    return new TokenManager(dataStoreManager, api);
  }
}
