/*
 * Builds a PortfolioAssetsDatabase for Dagger from a Context obtained through its provider. The
 * factory itself keeps no result, so every call to get calls DatabaseModule's provideAssetDatabase
 * again. A null return from the module throws a NullPointerException.
 */
package com.Synovel.di;

import android.content.Context;

import com.Synovel.data.local.database.PortfolioAssetsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideAssetDatabaseFactory implements Factory<PortfolioAssetsDatabase> {
  private final Provider<Context> contextProvider;

  private DatabaseModule_ProvideAssetDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PortfolioAssetsDatabase get() {
    return provideAssetDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvideAssetDatabaseFactory create(
      Provider<Context> contextProvider) {
    // Only stores the provider; no Context is requested until get is called.
    return new DatabaseModule_ProvideAssetDatabaseFactory(contextProvider);
  }

  public static PortfolioAssetsDatabase provideAssetDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAssetDatabase(context));
  }
}
