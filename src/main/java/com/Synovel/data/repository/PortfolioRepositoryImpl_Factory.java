/*
 * Builds PortfolioRepositoryImpl objects backed by a PortfolioAssetsDao; create wraps the DAO
 * provider, and get fetches a DAO and hands it to newInstance.
 */
package com.Synovel.data.repository;

import com.Synovel.data.local.dao.PortfolioAssetsDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PortfolioRepositoryImpl_Factory implements Factory<PortfolioRepositoryImpl> {
  private final Provider<PortfolioAssetsDao> portfolioAssetsDaoProvider;

  private PortfolioRepositoryImpl_Factory(
      Provider<PortfolioAssetsDao> portfolioAssetsDaoProvider) {
    this.portfolioAssetsDaoProvider = portfolioAssetsDaoProvider;
  }

  @Override
  public PortfolioRepositoryImpl get() {
    // No caching happens here: each get call queries the provider and returns a distinct
    // repository.
    return newInstance(portfolioAssetsDaoProvider.get());
  }

  public static PortfolioRepositoryImpl_Factory create(
      Provider<PortfolioAssetsDao> portfolioAssetsDaoProvider) {
    return new PortfolioRepositoryImpl_Factory(portfolioAssetsDaoProvider);
  }

  /**
   * Usable without a factory when a DAO is already at hand.
   */
  public static PortfolioRepositoryImpl newInstance(PortfolioAssetsDao portfolioAssetsDao) {
    return new PortfolioRepositoryImpl(portfolioAssetsDao);
  }
}
