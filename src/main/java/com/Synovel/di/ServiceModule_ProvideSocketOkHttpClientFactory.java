package com.Synovel.di;

import androidx.appcompat.app.t_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import logging.LoggingInterceptor;

import http.ConnectionPool;
import http.OkHttpClient;

/**
 * This client carries the SocketOkHttp qualifier and needs only a connection pool, with no
 * interceptors or custom DNS.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.Synovel.di.SocketOkHttp")
@DaggerGenerated
public final class ServiceModule_ProvideSocketOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<ConnectionPool> connectionPoolProvider;

  private final Provider<LoggingInterceptor> loggingInterceptorProvider;

  private ServiceModule_ProvideSocketOkHttpClientFactory(
      Provider<ConnectionPool> connectionPoolProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider) {
    this.connectionPoolProvider = connectionPoolProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  /**
   * The connection pool is fetched first, then the logging interceptor.
   */
  @Override
  public OkHttpClient get() {
    ConnectionPool connectionPool = connectionPoolProvider.get();
    // The logging interceptor is requested, but the client is built without one.
    t_2.a(loggingInterceptorProvider.get());
    // Null stands in for the logging interceptor, so the module's socket client builder must
    // tolerate null.
    return provideSocketOkHttpClient(connectionPool, null);
  }

  public static ServiceModule_ProvideSocketOkHttpClientFactory create(
      Provider<ConnectionPool> connectionPoolProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider) {
    return new ServiceModule_ProvideSocketOkHttpClientFactory(connectionPoolProvider, loggingInterceptorProvider);
  }

  /**
   * Throws if the module returns null, so injected socket clients are never null.
   */
  public static OkHttpClient provideSocketOkHttpClient(ConnectionPool connectionPool,
      LoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideSocketOkHttpClient(connectionPool, loggingInterceptor));
  }
}
