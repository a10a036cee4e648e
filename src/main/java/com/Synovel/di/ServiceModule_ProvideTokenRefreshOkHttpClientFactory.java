/*
 * Builds the OkHttpClient qualified TokenRefreshOkHttp. get() resolves a TokenRefreshInterceptor,
 * a ColdStartDns, the ConnectionPool and the logging interceptor, in that order, and hands them to
 * ServiceModule.provideTokenRefreshOkHttpClient. The token-refresh Retrofit factory lists
 * TokenRefreshOkHttp in its QualifierMetadata, and that Retrofit in turn backs the TokenRefreshApi
 * SynovelApi. The static method lets callers build the client from values they already hold.
 */
package com.Synovel.di;

import com.Synovel.common.utils.network.ColdStartDns;
import com.Synovel.common.utils.network.TokenRefreshInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

/**
 * This client, qualified TokenRefreshOkHttp, uses TokenRefreshInterceptor and no
 * authenticator, so a refresh call made through it cannot trigger another refresh.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.Synovel.di.TokenRefreshOkHttp")
@DaggerGenerated
public final class ServiceModule_ProvideTokenRefreshOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * The user client factory also takes ApiErrorInterceptor and TokenAuthenticator providers, but
   * this one takes neither. Adding a provider here changes which inputs
   * provideTokenRefreshOkHttpClient can see.
   */
  private final Provider<TokenRefreshInterceptor> tokenRefreshInterceptorProvider;

  /**
   * This shares the ColdStartDns binding type with the unqualified and user clients.
   */
  private final Provider<ColdStartDns> coldStartRetryDnsProvider;

  private final Provider<ConnectionPool> connectionPoolProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private ServiceModule_ProvideTokenRefreshOkHttpClientFactory(
      Provider<TokenRefreshInterceptor> tokenRefreshInterceptorProvider,
      Provider<ColdStartDns> coldStartRetryDnsProvider, Provider<ConnectionPool> connectionPoolProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.tokenRefreshInterceptorProvider = tokenRefreshInterceptorProvider;
    this.coldStartRetryDnsProvider = coldStartRetryDnsProvider;
    this.connectionPoolProvider = connectionPoolProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    TokenRefreshInterceptor tokenRefreshInterceptor = tokenRefreshInterceptorProvider.get();
    ColdStartDns coldStartDns = coldStartRetryDnsProvider.get();
    ConnectionPool connectionPool = connectionPoolProvider.get();
    // Dependencies are resolved in argument order on every call, and the logging interceptor is
    // forwarded even when null.
    return provideTokenRefreshOkHttpClient(tokenRefreshInterceptor, coldStartDns, connectionPool, loggingInterceptorProvider.get());
  }

  public static ServiceModule_ProvideTokenRefreshOkHttpClientFactory create(
      Provider<TokenRefreshInterceptor> tokenRefreshInterceptorProvider,
      Provider<ColdStartDns> coldStartRetryDnsProvider, Provider<ConnectionPool> connectionPoolProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new ServiceModule_ProvideTokenRefreshOkHttpClientFactory(tokenRefreshInterceptorProvider, coldStartRetryDnsProvider, connectionPoolProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient provideTokenRefreshOkHttpClient(
      TokenRefreshInterceptor tokenRefreshInterceptor, ColdStartDns coldStartDns,
      ConnectionPool connectionPool, HttpLoggingInterceptor loggingInterceptor) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideTokenRefreshOkHttpClient(tokenRefreshInterceptor, coldStartDns, connectionPool, loggingInterceptor));
  }
}
