/*
 * Supplies a SearchDatabase to Dagger by passing a provided Context to DatabaseModule's
 * provideSearchDatabase. The result is not stored in the factory, and a null from the module
 * throws a NullPointerException instead of reaching an injection site.
 */
package com.Synovel.di;

import android.content.Context;

import com.Synovel.data.local.database.SearchDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideSearchDatabaseFactory implements Factory<SearchDatabase> {
  private final Provider<Context> contextProvider;

  private DatabaseModule_ProvideSearchDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchDatabase get() {
    // Each call asks contextProvider for a Context first, then runs the module method.
    return provideSearchDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvideSearchDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideSearchDatabaseFactory(contextProvider);
  }

  public static SearchDatabase provideSearchDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideSearchDatabase(context));
  }
}
