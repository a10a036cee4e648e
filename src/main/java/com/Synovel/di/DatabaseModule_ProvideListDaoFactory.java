/*
 * Yields a ListDao by fetching a ListDatabase from its provider and passing it to DatabaseModule's
 * provideListDao. If the module returns null, the call throws a NullPointerException, so the
 * injected ListDao is never null.
 */
package com.Synovel.di;

import com.Synovel.data.local.dao.ListDao;
import com.Synovel.data.local.database.ListDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideListDaoFactory implements Factory<ListDao> {
  private final Provider<ListDatabase> dbProvider;

  private DatabaseModule_ProvideListDaoFactory(Provider<ListDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ListDao get() {
    // The database is fetched from dbProvider on every call, before the module method runs.
    return provideListDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideListDaoFactory create(Provider<ListDatabase> dbProvider) {
    return new DatabaseModule_ProvideListDaoFactory(dbProvider);
  }

  public static ListDao provideListDao(ListDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideListDao(db));
  }
}
