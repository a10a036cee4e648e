/*
 * Builds the OkHttpClient qualified UserOkHttp, which has the most inputs of any client factory
 * here. get() resolves a UserInterceptor, an ApiErrorInterceptor, a TokenAuthenticator, a
 * ColdStartDns, the ConnectionPool and the logging interceptor, in that order. It passes all six
 * to ServiceModule.provideUserOkHttpClient, which decides how they are wired into the client. The
 * UserRetrofit factory lists UserOkHttp in its QualifierMetadata, which links that Retrofit to
 * this client.
 */
package com.Synovel.di;

import com.Synovel.common.utils.UserInterceptor;
import com.Synovel.common.utils.network.ApiErrorInterceptor;
import com.Synovel.common.utils.network.ColdStartDns;
import com.Synovel.common.utils.network.TokenAuthenticator;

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
@QualifierMetadata("com.Synovel.di.UserOkHttp")
@DaggerGenerated
public final class ServiceModule_ProvideUserOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * The provider fields stay unresolved until get(), so building this factory creates no
   * interceptor or authenticator.
   */
  private final Provider<UserInterceptor> userInterceptorProvider;

  /**
   * Only this client factory takes an ApiErrorInterceptor; the unqualified, socket and
   * token-refresh clients do not receive one.
   */
  private final Provider<ApiErrorInterceptor> apiErrorInterceptorProvider;

  /**
   * None of the other OkHttpClient factories here take a TokenAuthenticator.
   */
  private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  private final Provider<ColdStartDns> coldStartRetryDnsProvider;

  private final Provider<ConnectionPool> connectionPoolProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private ServiceModule_ProvideUserOkHttpClientFactory(
      Provider<UserInterceptor> userInterceptorProvider,
      Provider<ApiErrorInterceptor> apiErrorInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<ColdStartDns> coldStartRetryDnsProvider, Provider<ConnectionPool> connectionPoolProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.userInterceptorProvider = userInterceptorProvider;
    this.apiErrorInterceptorProvider = apiErrorInterceptorProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
    this.coldStartRetryDnsProvider = coldStartRetryDnsProvider;
    this.connectionPoolProvider = connectionPoolProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    UserInterceptor userInterceptor = userInterceptorProvider.get();
    ApiErrorInterceptor apiErrorInterceptor = apiErrorInterceptorProvider.get();
    TokenAuthenticator tokenAuthenticator = tokenAuthenticatorProvider.get();
    ColdStartDns coldStartDns = coldStartRetryDnsProvider.get();
    ConnectionPool connectionPool = connectionPoolProvider.get();
    // Arguments are evaluated left to right, so the logging interceptor is the last dependency
    // resolved. It is forwarded even when null.
    return provideUserOkHttpClient(userInterceptor, apiErrorInterceptor, tokenAuthenticator, coldStartDns, connectionPool, loggingInterceptorProvider.get());
  }

  public static ServiceModule_ProvideUserOkHttpClientFactory create(
      Provider<UserInterceptor> userInterceptorProvider,
      Provider<ApiErrorInterceptor> apiErrorInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<ColdStartDns> coldStartRetryDnsProvider, Provider<ConnectionPool> connectionPoolProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    // create() does not validate the providers, so a null provider fails only when get() calls it.
    return new ServiceModule_ProvideUserOkHttpClientFactory(userInterceptorProvider, apiErrorInterceptorProvider, tokenAuthenticatorProvider, coldStartRetryDnsProvider, connectionPoolProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient provideUserOkHttpClient(UserInterceptor userInterceptor,
      ApiErrorInterceptor apiErrorInterceptor, TokenAuthenticator tokenAuthenticator,
      ColdStartDns coldStartDns, ConnectionPool connectionPool,
      HttpLoggingInterceptor loggingInterceptor) {
    // A null client from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideUserOkHttpClient(userInterceptor, apiErrorInterceptor, tokenAuthenticator, coldStartDns, connectionPool, loggingInterceptor));
  }
}
