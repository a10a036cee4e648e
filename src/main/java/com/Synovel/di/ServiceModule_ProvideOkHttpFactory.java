/*
 * Supplies an OkHttpClient from ServiceModule's no-argument provideOkHttp, with a null result
 * rejected. create always hands out the one factory instance held in InstanceHolder.
 */
package com.Synovel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ServiceModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    // No client is kept here, so each call to get runs the module method again.
    return provideOkHttp();
  }

  public static ServiceModule_ProvideOkHttpFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideOkHttp() {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideOkHttp());
  }

  private static final class InstanceHolder {
    static final ServiceModule_ProvideOkHttpFactory INSTANCE = new ServiceModule_ProvideOkHttpFactory();
  }
}
