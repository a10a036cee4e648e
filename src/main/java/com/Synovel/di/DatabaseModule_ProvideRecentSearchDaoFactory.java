/*
 * Produces a RecentSearchDao by taking a RecentSearchDatabase from the stored provider and passing
 * it to the module's provideRecentSearchDao. get() and the static method share that path, and the
 * static form skips the provider.
 */
package com.Synovel.di;

import com.Synovel.data.local.dao.RecentSearchDao;
import com.Synovel.data.local.database.RecentSearchDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideRecentSearchDaoFactory implements Factory<RecentSearchDao> {
  private final Provider<RecentSearchDatabase> dbProvider;

  private DatabaseModule_ProvideRecentSearchDaoFactory(Provider<RecentSearchDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public RecentSearchDao get() {
    return provideRecentSearchDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideRecentSearchDaoFactory create(
      Provider<RecentSearchDatabase> dbProvider) {
    return new DatabaseModule_ProvideRecentSearchDaoFactory(dbProvider);
  }

  public static RecentSearchDao provideRecentSearchDao(RecentSearchDatabase db) {
    // A null return from the module is rejected with NullPointerException rather than passed on to
    // the injected class.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideRecentSearchDao(db));
  }
}
