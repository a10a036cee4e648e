/*
 * Builds the unqualified OkHttpClient. get() pulls an Interceptor, a ColdStartDns, the
 * ConnectionPool and the logging interceptor from their providers and passes them to
 * ServiceModule.provideOkHttpClient. The static provideOkHttpClient lets callers build the client
 * from values they already hold, with no factory instance. Each get() call makes a new client:
 * ScopeMetadata only records the singleton scope, and this class does not enforce it.
 */
package com.Synovel.di;

import com.Synovel.common.utils.Interceptor;
import com.Synovel.common.utils.network.ColdStartDns;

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
@QualifierMetadata
@DaggerGenerated
public final class ServiceModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * The provider fields are read only inside get(), so dependencies are resolved at each call, not
   * when the factory is built.
   */
  private final Provider<Interceptor> interceptorProvider;

  private final Provider<ColdStartDns> coldStartRetryDnsProvider;

  private final Provider<ConnectionPool> connectionPoolProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private ServiceModule_ProvideOkHttpClientFactory(Provider<Interceptor> interceptorProvider,
      Provider<ColdStartDns> coldStartRetryDnsProvider, Provider<ConnectionPool> connectionPoolProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.interceptorProvider = interceptorProvider;
    this.coldStartRetryDnsProvider = coldStartRetryDnsProvider;
    this.connectionPoolProvider = connectionPoolProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    Interceptor interceptor = interceptorProvider.get();
    ColdStartDns coldStartDns = coldStartRetryDnsProvider.get();
    ConnectionPool connectionPool = connectionPoolProvider.get();
    // Java evaluates the arguments left to right, so the logging interceptor is resolved last. If
    // it is null, it is forwarded as-is.
    return provideOkHttpClient(interceptor, coldStartDns, connectionPool, loggingInterceptorProvider.get());
  }

  public static ServiceModule_ProvideOkHttpClientFactory create(
      Provider<Interceptor> interceptorProvider, Provider<ColdStartDns> coldStartRetryDnsProvider,
      Provider<ConnectionPool> connectionPoolProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new ServiceModule_ProvideOkHttpClientFactory(interceptorProvider, coldStartRetryDnsProvider, connectionPoolProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(Interceptor interceptor, ColdStartDns coldStartDns,
      ConnectionPool connectionPool, HttpLoggingInterceptor loggingInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never yields a null client.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideOkHttpClient(interceptor, coldStartDns, connectionPool, loggingInterceptor));
  }
}
