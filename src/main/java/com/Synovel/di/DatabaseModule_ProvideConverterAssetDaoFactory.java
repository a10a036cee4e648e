/*
 * Builds a ConverterAssetDao for dependency injection by taking a ConverterAssetDatabase from the
 * stored provider and passing it to the module's provideConverterAssetDao. The instance get()
 * delegates to the static method, which callers that already hold a database can use directly.
 */
package com.Synovel.di;

import com.Synovel.data.local.dao.ConverterAssetDao;
import com.Synovel.data.local.database.ConverterAssetDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideConverterAssetDaoFactory implements Factory<ConverterAssetDao> {
  private final Provider<ConverterAssetDatabase> databaseProvider;

  private DatabaseModule_ProvideConverterAssetDaoFactory(
      Provider<ConverterAssetDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ConverterAssetDao get() {
    return provideConverterAssetDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideConverterAssetDaoFactory create(
      Provider<ConverterAssetDatabase> databaseProvider) {
    return new DatabaseModule_ProvideConverterAssetDaoFactory(databaseProvider);
  }

  public static ConverterAssetDao provideConverterAssetDao(ConverterAssetDatabase database) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
    // a null DAO never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideConverterAssetDao(database));
  }
}
