/*
 * Fills the dataStoreManager field of an InitialActivity that already exists. injectMembers takes
 * a value from the stored provider and writes it through the static injectDataStoreManager, which
 * can also be called directly.
 */
package com.Synovel.presentation.initial;

import com.Synovel.common.utils.DataStoreManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class InitialActivity_MembersInjector implements MembersInjector<InitialActivity> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private InitialActivity_MembersInjector(Provider<DataStoreManager> dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public void injectMembers(InitialActivity instance) {
    injectDataStoreManager(instance, dataStoreManagerProvider.get());
  }

  public static MembersInjector<InitialActivity> create(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new InitialActivity_MembersInjector(dataStoreManagerProvider);
  }

  public static void injectDataStoreManager(InitialActivity instance,
      DataStoreManager dataStoreManager) {
    // This is a direct field assignment, so the field must stay visible to this package. Making it
    // private would break compilation here.
    instance.dataStoreManager = dataStoreManager;
  }
}
