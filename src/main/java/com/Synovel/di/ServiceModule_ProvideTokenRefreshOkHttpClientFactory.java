package com.Synovel.di;

import androidx.appcompat.app.t_2;

import com.Synovel.common.utils.network.ColdStartDns;
import com.Synovel.common.utils.network.HeaderForwardingInterceptor;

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
 * This client, qualified TokenRefreshOkHttp, uses HeaderForwardingInterceptor and no
 * authenticator, so a refresh call made through it cannot trigger another refresh.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.Synovel.di.TokenRefreshOkHttp")
@DaggerGenerated
public final class ServiceModule_ProvideTokenRefreshOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HeaderForwardingInterceptor> tokenRefreshInterceptorProvider;

  private final Provider<ColdStartDns> coldStartRetryDnsProvider;

  private final Provider<ConnectionPool> connectionPoolProvider;

  private final Provider<LoggingInterceptor> loggingInterceptorProvider;

  private ServiceModule_ProvideTokenRefreshOkHttpClientFactory(
      Provider<HeaderForwardingInterceptor> tokenRefreshInterceptorProvider,
      Provider<ColdStartDns> coldStartRetryDnsProvider, Provider<ConnectionPool> connectionPoolProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider) {
    this.tokenRefreshInterceptorProvider = tokenRefreshInterceptorProvider;
    this.coldStartRetryDnsProvider = coldStartRetryDnsProvider;
    this.connectionPoolProvider = connectionPoolProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  /**
   * Dependencies resolve in a fixed order: header interceptor, DNS, pool, then logging
   * interceptor.
   */
  @Override
  public OkHttpClient get() {
    HeaderForwardingInterceptor tokenRefreshInterceptor = tokenRefreshInterceptorProvider.get();
    ColdStartDns coldStartDns = coldStartRetryDnsProvider.get();
    ConnectionPool connectionPool = connectionPoolProvider.get();
    // The logging interceptor is requested, but the client is built without one.
    t_2.a(loggingInterceptorProvider.get());
    // The logging interceptor argument is always null, so the module must handle that case.
    return provideTokenRefreshOkHttpClient(tokenRefreshInterceptor, coldStartDns, connectionPool, null);
  }

  public static ServiceModule_ProvideTokenRefreshOkHttpClientFactory create(
      Provider<HeaderForwardingInterceptor> tokenRefreshInterceptorProvider,
      Provider<ColdStartDns> coldStartRetryDnsProvider, Provider<ConnectionPool> connectionPoolProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider) {
    return new ServiceModule_ProvideTokenRefreshOkHttpClientFactory(tokenRefreshInterceptorProvider, coldStartRetryDnsProvider, connectionPoolProvider, loggingInterceptorProvider);
  }

  /**
   * Null results from the module throw instead of being injected.
   */
  public static OkHttpClient provideTokenRefreshOkHttpClient(
      HeaderForwardingInterceptor tokenRefreshInterceptor, ColdStartDns coldStartDns,
      ConnectionPool connectionPool, LoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideTokenRefreshOkHttpClient(tokenRefreshInterceptor, coldStartDns, connectionPool, loggingInterceptor));
  }
}
