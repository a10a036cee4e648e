/*
 * Keeps a DataStoreManager provider and uses it to fill TorviMexDetailActivity's field after the
 * activity exists. Construction of the activity happens elsewhere, and this class only writes the
 * field.
 */
package com.Synovel.presentation.news_analysis_detail.parent;

import com.Synovel.common.utils.DataStoreManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Injects the dataStoreManager field into an already constructed TorviMexDetailActivity.
 */
public final class TorviMexDetailActivity_MembersInjector implements MembersInjector<TorviMexDetailActivity> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private TorviMexDetailActivity_MembersInjector(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public void injectMembers(TorviMexDetailActivity instance) {
    // Asks the provider on every call, so injecting the same activity twice can assign a different
    // DataStoreManager unless the provider is scoped.
    injectDataStoreManager(instance, dataStoreManagerProvider.get());
  }

  public static MembersInjector<TorviMexDetailActivity> create(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new TorviMexDetailActivity_MembersInjector(dataStoreManagerProvider);
  }

  /**
   * Static, so the field can be set directly with a DataStoreManager that is already built. It
   * assigns the field without a null check, and the field must be reachable from this package.
   */
  public static void injectDataStoreManager(TorviMexDetailActivity instance,
      DataStoreManager dataStoreManager) {
    instance.dataStoreManager = dataStoreManager;
  }
}
