/*
 * Provides the OkHttp ConnectionPool created by the module's provideConnectionPool. Having no
 * dependencies, the factory is stateless: create() returns the lazily created shared instance in
 * InstanceHolder, and get() defers to the static method, which checks the module's result for
 * null.
 */
package com.Synovel.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.ConnectionPool;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceModule_ProvideConnectionPoolFactory implements Factory<ConnectionPool> {
  @Override
  public ConnectionPool get() {
    // No pool is cached here, so each call goes back to the module.
    return provideConnectionPool();
  }

  public static ServiceModule_ProvideConnectionPoolFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConnectionPool provideConnectionPool() {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideConnectionPool());
  }

  public static final class InstanceHolder {
    static final ServiceModule_ProvideConnectionPoolFactory INSTANCE = new ServiceModule_ProvideConnectionPoolFactory();

    private InstanceHolder() {}
  }
}
