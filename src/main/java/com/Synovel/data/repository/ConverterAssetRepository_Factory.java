/*
 * Builds ConverterAssetRepository objects backed by a ConverterAssetDao; create wraps the DAO
 * provider, and get fetches a DAO and passes it to newInstance, which calls the constructor.
 */
package com.Synovel.data.repository;

import com.Synovel.data.local.dao.ConverterAssetDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConverterAssetRepository_Factory implements Factory<ConverterAssetRepository> {
  private final Provider<ConverterAssetDao> converterAssetDaoProvider;

  private ConverterAssetRepository_Factory(
      Provider<ConverterAssetDao> converterAssetDaoProvider) {
    this.converterAssetDaoProvider = converterAssetDaoProvider;
  }

  @Override
  public ConverterAssetRepository get() {
    // A new repository is built per call; whether calls share one DAO depends on the provider.
    return newInstance(converterAssetDaoProvider.get());
  }

  public static ConverterAssetRepository_Factory create(
      Provider<ConverterAssetDao> converterAssetDaoProvider) {
    return new ConverterAssetRepository_Factory(converterAssetDaoProvider);
  }

  public static ConverterAssetRepository newInstance(ConverterAssetDao converterAssetDao) {
    return new ConverterAssetRepository(converterAssetDao);
  }
}
