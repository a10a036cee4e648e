/*
 * Yields a PortfolioAssetsDao by fetching a PortfolioAssetsDatabase from the injected provider and
 * handing it to the module's providePortfolioAssetsDao. create() wraps a provider, and the static
 * method serves callers that already have the database.
 */
package com.Synovel.di;

import com.Synovel.data.local.dao.PortfolioAssetsDao;
import com.Synovel.data.local.database.PortfolioAssetsDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvidePortfolioAssetsDaoFactory implements Factory<PortfolioAssetsDao> {
  private final Provider<PortfolioAssetsDatabase> dbProvider;

  private DatabaseModule_ProvidePortfolioAssetsDaoFactory(
      Provider<PortfolioAssetsDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public PortfolioAssetsDao get() {
    // The database is requested from its provider on each call, so whether the same database
    // instance comes back depends on that provider, not on this factory.
    return providePortfolioAssetsDao(dbProvider.get());
  }

  public static DatabaseModule_ProvidePortfolioAssetsDaoFactory create(
      Provider<PortfolioAssetsDatabase> dbProvider) {
    return new DatabaseModule_ProvidePortfolioAssetsDaoFactory(dbProvider);
  }

  public static PortfolioAssetsDao providePortfolioAssetsDao(PortfolioAssetsDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providePortfolioAssetsDao(db));
  }
}
