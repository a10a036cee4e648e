/*
 * Passes a provided Retrofit to ServiceModule's provideVirgulSynovelService and returns the
 * SynovelApi it builds. A null from the module throws a NullPointerException instead of being
 * injected. create only stores the provider, and nothing is resolved until get runs.
 */
package com.Synovel.di;

import com.Synovel.data.remote.service.SynovelApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * A further SynovelApi factory built from its own Retrofit provider, kept separate from the other
 * two.
 */
public final class ServiceModule_ProvideVirgulSynovelServiceFactory implements Factory<SynovelApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ServiceModule_ProvideVirgulSynovelServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SynovelApi get() {
    // The Retrofit is requested again on every call, and the factory caches no SynovelApi between
    // calls.
    return provideVirgulSynovelService(retrofitProvider.get());
  }

  public static ServiceModule_ProvideVirgulSynovelServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideVirgulSynovelServiceFactory(retrofitProvider);
  }

  /**
   * Static, so code that already holds the Retrofit can call the module directly without a factory
   * instance.
   */
  public static SynovelApi provideVirgulSynovelService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideVirgulSynovelService(retrofit));
  }
}
