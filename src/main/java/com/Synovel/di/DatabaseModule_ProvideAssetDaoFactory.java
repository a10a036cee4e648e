/*
 * Produces a PortfolioAssetsDao by taking a PortfolioAssetsDatabase from its provider and handing
 * it to DatabaseModule's provideAssetDao. The DAO is derived from the database instance it is
 * given, and a null DAO from the module throws instead of being returned.
 */
package com.Synovel.di;

import com.Synovel.data.local.dao.PortfolioAssetsDao;
import com.Synovel.data.local.database.PortfolioAssetsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideAssetDaoFactory implements Factory<PortfolioAssetsDao> {
  private final Provider<PortfolioAssetsDatabase> dbProvider;

  private DatabaseModule_ProvideAssetDaoFactory(Provider<PortfolioAssetsDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public PortfolioAssetsDao get() {
    // The database is fetched from dbProvider on each call before the module method runs.
    return provideAssetDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideAssetDaoFactory create(
      Provider<PortfolioAssetsDatabase> dbProvider) {
    return new DatabaseModule_ProvideAssetDaoFactory(dbProvider);
  }

  /**
   * Static, so other generated code can call the module directly with a database it already holds,
   * without a factory instance.
   */
  public static PortfolioAssetsDao provideAssetDao(PortfolioAssetsDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAssetDao(db));
  }
}
