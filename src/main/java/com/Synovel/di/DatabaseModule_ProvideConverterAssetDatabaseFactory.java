/*
 * Obtains a ConverterAssetDatabase for dependency injection from an Android Context, which the
 * qualifier metadata marks as the application context. get() pulls the context from its provider
 * and defers to the static method, which calls the module and rejects a null result.
 */
package com.Synovel.di;

import android.content.Context;

import com.Synovel.data.local.database.ConverterAssetDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DatabaseModule_ProvideConverterAssetDatabaseFactory implements Factory<ConverterAssetDatabase> {
  private final Provider<Context> contextProvider;

  private DatabaseModule_ProvideConverterAssetDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConverterAssetDatabase get() {
    // Nothing is cached in this class: every get() fetches the context and calls the module again,
    // even though the Singleton scope is recorded in the metadata.
    return provideConverterAssetDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvideConverterAssetDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideConverterAssetDatabaseFactory(contextProvider);
  }

  public static ConverterAssetDatabase provideConverterAssetDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideConverterAssetDatabase(context));
  }
}
