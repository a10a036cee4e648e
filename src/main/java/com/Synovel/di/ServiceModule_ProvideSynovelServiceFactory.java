/*
 * Resolves a Retrofit from its provider and passes it to ServiceModule's provideSynovelService. A
 * null return throws a NullPointerException, so whatever receives this SynovelApi never gets null.
 * create only wraps the provider, and the Retrofit is fetched again each time get runs.
 */
package com.Synovel.di;

import com.Synovel.data.remote.service.SynovelApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory that produces SynovelApi from the Retrofit instance supplied by its provider.
 */
public final class ServiceModule_ProvideSynovelServiceFactory implements Factory<SynovelApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ServiceModule_ProvideSynovelServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SynovelApi get() {
    // Each call asks retrofitProvider afresh; the factory itself stores no SynovelApi between
    // calls.
    return provideSynovelService(retrofitProvider.get());
  }

  public static ServiceModule_ProvideSynovelServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideSynovelServiceFactory(retrofitProvider);
  }

  /**
   * Static, so code holding a Retrofit can reach the module directly, bypassing the provider.
   */
  public static SynovelApi provideSynovelService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideSynovelService(retrofit));
  }
}
