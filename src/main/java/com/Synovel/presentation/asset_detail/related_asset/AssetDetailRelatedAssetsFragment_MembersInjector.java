/*
 * Fills the dataStoreManager field of an AssetDetailRelatedAssetsFragment that already exists. The
 * create method wraps a DataStoreManager provider. The injectMembers method asks that provider for
 * a value and hands it to the static injectDataStoreManager, which writes the field.
 */
package com.Synovel.presentation.asset_detail.related_asset;

import com.Synovel.common.utils.DataStoreManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssetDetailRelatedAssetsFragment_MembersInjector implements MembersInjector<AssetDetailRelatedAssetsFragment> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private AssetDetailRelatedAssetsFragment_MembersInjector(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public void injectMembers(AssetDetailRelatedAssetsFragment instance) {
    // The provider is asked again on each call, so injecting a recreated fragment fetches the
    // manager afresh.
    injectDataStoreManager(instance, dataStoreManagerProvider.get());
  }

  public static MembersInjector<AssetDetailRelatedAssetsFragment> create(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new AssetDetailRelatedAssetsFragment_MembersInjector(dataStoreManagerProvider);
  }

  public static void injectDataStoreManager(AssetDetailRelatedAssetsFragment instance,
      DataStoreManager dataStoreManager) {
    // Plain assignment means the fragment's field cannot be private. Any earlier value is
    // overwritten.
    instance.dataStoreManager = dataStoreManager;
  }
}
