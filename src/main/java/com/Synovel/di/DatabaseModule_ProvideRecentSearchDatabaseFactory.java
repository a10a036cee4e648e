/*
 * Creates a RecentSearchDatabase for injection from an Android Context that the qualifier metadata
 * marks as the application context. get() reads the context from its provider and defers to the
 * static method, which calls the module and checks the result for null.
 */
package com.Synovel.di;

import android.content.Context;

import com.Synovel.data.local.database.RecentSearchDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DatabaseModule_ProvideRecentSearchDatabaseFactory implements Factory<RecentSearchDatabase> {
  private final Provider<Context> contextProvider;

  private DatabaseModule_ProvideRecentSearchDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecentSearchDatabase get() {
    // Each call runs the module method again, and this class keeps no instance, so one database
    // per process is not enforced here.
    return provideRecentSearchDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvideRecentSearchDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideRecentSearchDatabaseFactory(contextProvider);
  }

  public static RecentSearchDatabase provideRecentSearchDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideRecentSearchDatabase(context));
  }
}
