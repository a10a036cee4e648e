/*
 * Supplies a DataStoreManager to Dagger. It resolves the application Context from its provider and
 * passes it to DatabaseModule's dataStoreManager method. A null result from the module throws a
 * NullPointerException rather than being injected.
 */
package com.Synovel.di;

import android.content.Context;

import com.Synovel.common.utils.DataStoreManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_DataStoreManagerFactory implements Factory<DataStoreManager> {
  private final Provider<Context> appContextProvider;

  private DatabaseModule_DataStoreManagerFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DataStoreManager get() {
    // The factory keeps no result, so each call to get runs the module method again with a freshly
    // provided Context.
    return dataStoreManager(appContextProvider.get());
  }

  public static DatabaseModule_DataStoreManagerFactory create(
      Provider<Context> appContextProvider) {
    return new DatabaseModule_DataStoreManagerFactory(appContextProvider);
  }

  public static DataStoreManager dataStoreManager(Context appContext) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.dataStoreManager(appContext));
  }
}
