/*
 * Produces TokenRefreshInterceptor objects with no dependencies; create returns one shared factory
 * and get builds a new interceptor on each call.
 */
package com.Synovel.common.utils.network;

import dagger.internal.Factory;

public final class TokenRefreshInterceptor_Factory implements Factory<TokenRefreshInterceptor> {
  @Override
  public TokenRefreshInterceptor get() {
    return newInstance();
  }

  public static TokenRefreshInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TokenRefreshInterceptor newInstance() {
    return new TokenRefreshInterceptor();
  }

  /**
   * Created on first use of create, once per class loader.
   */
  private static final class InstanceHolder {
    static final TokenRefreshInterceptor_Factory INSTANCE = new TokenRefreshInterceptor_Factory();
  }
}
