/*
 * Creates the user SynovelApi by passing the Retrofit from retrofitProvider to
 * ServiceModule.provideUserSynovelApi. The static method lets callers build it from a Retrofit
 * they already hold, without a factory instance.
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
 * UserRetrofit qualifies the Retrofit this API is built from, keeping it apart from the other
 * SynovelApi bindings.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.Synovel.di.UserRetrofit")
@DaggerGenerated
public final class ServiceModule_ProvideUserSynovelApiFactory implements Factory<SynovelApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ServiceModule_ProvideUserSynovelApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SynovelApi get() {
    // Every call makes a new API object; the singleton scope is applied outside this class.
    return provideUserSynovelApi(retrofitProvider.get());
  }

  public static ServiceModule_ProvideUserSynovelApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideUserSynovelApiFactory(retrofitProvider);
  }

  public static SynovelApi provideUserSynovelApi(Retrofit retrofit) {
    // A null result throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideUserSynovelApi(retrofit));
  }
}
