/*
 * Builds the OkHttpClient qualified SocketOkHttp from only two inputs, the ConnectionPool and the
 * logging interceptor, via ServiceModule.provideSocketOkHttpClient. It takes no app Interceptor
 * and no ColdStartDns, unlike the unqualified and token-refresh client factories. So whatever
 * those inputs add does not reach this client through its parameters.
 */
package com.Synovel.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.Synovel.di.SocketOkHttp")
@DaggerGenerated
public final class ServiceModule_ProvideSocketOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * This is the same ConnectionPool binding type the other client factories take. Whether they
   * share one pool object depends on how the component scopes that binding.
   */
  private final Provider<ConnectionPool> connectionPoolProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private ServiceModule_ProvideSocketOkHttpClientFactory(
      Provider<ConnectionPool> connectionPoolProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.connectionPoolProvider = connectionPoolProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    ConnectionPool connectionPool = connectionPoolProvider.get();
    // The logging interceptor may be null and is forwarded without a check.
    return provideSocketOkHttpClient(connectionPool, loggingInterceptorProvider.get());
  }

  public static ServiceModule_ProvideSocketOkHttpClientFactory create(
      Provider<ConnectionPool> connectionPoolProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new ServiceModule_ProvideSocketOkHttpClientFactory(connectionPoolProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient provideSocketOkHttpClient(ConnectionPool connectionPool,
      HttpLoggingInterceptor loggingInterceptor) {
    // A null client from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideSocketOkHttpClient(connectionPool, loggingInterceptor));
  }
}
