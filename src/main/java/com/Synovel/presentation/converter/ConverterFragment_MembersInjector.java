/*
 * Fills the dataStoreManager field of a ConverterFragment. injectMembers pulls one value from the
 * stored provider on each call and hands it to the static injectDataStoreManager, which assigns
 * the field. The static form also lets a caller inject a DataStoreManager it already holds,
 * without a provider.
 */
package com.Synovel.presentation.converter;

import com.Synovel.common.utils.DataStoreManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConverterFragment_MembersInjector implements MembersInjector<ConverterFragment> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public ConverterFragment_MembersInjector(Provider<DataStoreManager> dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  public static MembersInjector<ConverterFragment> create(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new ConverterFragment_MembersInjector(dataStoreManagerProvider);
  }

  @Override
  public void injectMembers(ConverterFragment instance) {
    injectDataStoreManager(instance, dataStoreManagerProvider.get());
  }

  public static void injectDataStoreManager(ConverterFragment instance,
      DataStoreManager dataStoreManager) {
    // Direct field assignment from another class works only while the field is not private, since
    // this class sits in the same package.
    instance.dataStoreManager = dataStoreManager;
  }
}
