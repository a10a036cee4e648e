/*
 * Supplies a PortfolioAssetsDatabase to dependency injection, built by the module from an
 * application-qualified Android Context. get() resolves the context through the stored provider
 * and passes it to the static method, which forwards it to the module.
 */
package com.Synovel.di;

import android.content.Context;

import com.Synovel.data.local.database.PortfolioAssetsDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DatabaseModule_ProvidePortfolioAssetsDatabaseFactory implements Factory<PortfolioAssetsDatabase> {
  private final Provider<Context> contextProvider;

  private DatabaseModule_ProvidePortfolioAssetsDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PortfolioAssetsDatabase get() {
    return providePortfolioAssetsDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvidePortfolioAssetsDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvidePortfolioAssetsDatabaseFactory(contextProvider);
  }

  public static PortfolioAssetsDatabase providePortfolioAssetsDatabase(Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing database fails here rather than at a later use.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providePortfolioAssetsDatabase(context));
  }
}
