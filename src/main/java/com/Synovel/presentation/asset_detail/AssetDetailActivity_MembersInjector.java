/*
 * Fills AssetDetailActivity's dataStoreManager field. injectMembers pulls a DataStoreManager from
 * the stored provider and passes it to the static injectDataStoreManager, which assigns the field.
 */
package com.Synovel.presentation.asset_detail;

import com.Synovel.common.utils.DataStoreManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AssetDetailActivity_MembersInjector implements MembersInjector<AssetDetailActivity> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private AssetDetailActivity_MembersInjector(Provider<DataStoreManager> dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  public static MembersInjector<AssetDetailActivity> create(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new AssetDetailActivity_MembersInjector(dataStoreManagerProvider);
  }

  @Override
  public void injectMembers(AssetDetailActivity instance) {
    injectDataStoreManager(instance, dataStoreManagerProvider.get());
  }

  /**
   * Writes the field directly, so dataStoreManager cannot be private, and the field stays unset
   * until this method runs on the activity.
   */
  public static void injectDataStoreManager(AssetDetailActivity instance,
      DataStoreManager dataStoreManager) {
    instance.dataStoreManager = dataStoreManager;
  }
}
