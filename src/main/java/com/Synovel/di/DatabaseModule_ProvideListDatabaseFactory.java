/*
 * Creates a ListDatabase for Dagger from a Context supplied by its provider, via DatabaseModule's
 * provideListDatabase. The factory holds no instance of its own, so each call to get invokes the
 * module again. A null result fails with a NullPointerException.
 */
package com.Synovel.di;

import android.content.Context;

import com.Synovel.data.local.database.ListDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideListDatabaseFactory implements Factory<ListDatabase> {
  private final Provider<Context> contextProvider;

  private DatabaseModule_ProvideListDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ListDatabase get() {
    return provideListDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvideListDatabaseFactory create(
      Provider<Context> contextProvider) {
    // Only stores the provider; the Context is not requested until get is called.
    return new DatabaseModule_ProvideListDatabaseFactory(contextProvider);
  }

  public static ListDatabase provideListDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideListDatabase(context));
  }
}
