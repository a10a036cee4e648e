/*
 * Creates the SynovelApi backed by the VirgulRetrofit binding by passing that Retrofit to
 * ServiceModule.provideVirgulSynovelApi. The static method does the same for a Retrofit the caller
 * already holds.
 */
package com.Synovel.di;

import com.Synovel.data.remote.service.SynovelApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * VirgulRetrofit qualifies the Retrofit source, keeping this SynovelApi apart from the user and
 * token-refresh variants.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.Synovel.di.VirgulRetrofit")
@DaggerGenerated
public final class ServiceModule_ProvideVirgulSynovelApiFactory implements Factory<SynovelApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ServiceModule_ProvideVirgulSynovelApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SynovelApi get() {
    // Resolves the Retrofit and builds a new API object on every call.
    return provideVirgulSynovelApi(retrofitProvider.get());
  }

  public static ServiceModule_ProvideVirgulSynovelApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideVirgulSynovelApiFactory(retrofitProvider);
  }

  public static SynovelApi provideVirgulSynovelApi(Retrofit retrofit) {
    // A null module result raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideVirgulSynovelApi(retrofit));
  }
}
