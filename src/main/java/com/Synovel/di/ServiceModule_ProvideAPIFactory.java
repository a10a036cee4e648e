/*
 * Builds an API instance for Dagger from two dependencies, an Interceptor and a Context, each
 * taken from its own provider. It passes both to ServiceModule's provideAPI. A null result throws
 * a NullPointerException instead of being injected.
 */
package com.Synovel.di;

import android.content.Context;

import com.Synovel.common.utils.Interceptor;
import com.Synovel.common.utils.Managers.API.API;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ServiceModule_ProvideAPIFactory implements Factory<API> {
  private final Provider<Interceptor> interceptorProvider;

  private final Provider<Context> contextProvider;

  private ServiceModule_ProvideAPIFactory(Provider<Interceptor> interceptorProvider,
      Provider<Context> contextProvider) {
    this.interceptorProvider = interceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public API get() {
    // Java evaluates the arguments left to right, so the interceptor is resolved before the
    // Context on each call, and both are fetched again on every get.
    return provideAPI(interceptorProvider.get(), contextProvider.get());
  }

  public static ServiceModule_ProvideAPIFactory create(Provider<Interceptor> interceptorProvider,
      Provider<Context> contextProvider) {
    return new ServiceModule_ProvideAPIFactory(interceptorProvider, contextProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can reach the module without a factory
   * instance.
   */
  public static API provideAPI(Interceptor interceptor, Context context) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideAPI(interceptor, context));
  }
}
