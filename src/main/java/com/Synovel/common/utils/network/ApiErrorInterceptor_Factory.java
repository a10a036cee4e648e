/*
 * Builds ApiErrorInterceptor objects around a TokenManager; get pulls a TokenManager from the
 * stored provider and passes it to newInstance.
 */
package com.Synovel.common.utils.network;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApiErrorInterceptor_Factory implements Factory<ApiErrorInterceptor> {
  private final Provider<TokenManager> tokenManagerProvider;

  private ApiErrorInterceptor_Factory(Provider<TokenManager> tokenManagerProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public ApiErrorInterceptor get() {
    // Each call yields a new interceptor; any sharing of the TokenManager depends on its provider.
    return newInstance(tokenManagerProvider.get());
  }

  public static ApiErrorInterceptor_Factory create(Provider<TokenManager> tokenManagerProvider) {
    return new ApiErrorInterceptor_Factory(tokenManagerProvider);
  }

  public static ApiErrorInterceptor newInstance(TokenManager tokenManager) {
    return new ApiErrorInterceptor(tokenManager);
  }
}
