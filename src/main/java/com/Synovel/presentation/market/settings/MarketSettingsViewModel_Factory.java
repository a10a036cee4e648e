/*
 * Builds MarketSettingsViewModel for Dagger from a single DataStoreManager provider. The create
 * method wraps the provider, and each get call resolves it and constructs a new view model through
 * newInstance.
 */
package com.Synovel.presentation.market.settings;

import com.Synovel.common.utils.DataStoreManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarketSettingsViewModel_Factory implements Factory<MarketSettingsViewModel> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private MarketSettingsViewModel_Factory(Provider<DataStoreManager> dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public MarketSettingsViewModel get() {
    // Resolves the provider on every call, so no view model instance is reused between calls.
    return newInstance(dataStoreManagerProvider.get());
  }

  public static MarketSettingsViewModel_Factory create(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new MarketSettingsViewModel_Factory(dataStoreManagerProvider);
  }

  public static MarketSettingsViewModel newInstance(DataStoreManager dataStoreManager) {
    return new MarketSettingsViewModel(dataStoreManager);
  }
}
