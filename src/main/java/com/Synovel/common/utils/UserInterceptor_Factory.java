/*
 * Builds UserInterceptor objects around a TokenManager: create keeps the TokenManager provider,
 * and each get call fetches one and constructs a new interceptor.
 */
package com.Synovel.common.utils;

import com.Synovel.common.utils.network.TokenManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserInterceptor_Factory implements Factory<UserInterceptor> {
  private final Provider<TokenManager> tokenManagerProvider;

  private UserInterceptor_Factory(Provider<TokenManager> tokenManagerProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public UserInterceptor get() {
    // Nothing is cached, so two get calls yield two distinct interceptors.
    return newInstance(tokenManagerProvider.get());
  }

  public static UserInterceptor_Factory create(Provider<TokenManager> tokenManagerProvider) {
    return new UserInterceptor_Factory(tokenManagerProvider);
  }

  public static UserInterceptor newInstance(TokenManager tokenManager) {
    return new UserInterceptor(tokenManager);
  }
}
