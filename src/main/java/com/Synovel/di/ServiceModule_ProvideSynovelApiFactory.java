/*
 * Turns a Retrofit instance into the unqualified SynovelApi by passing it to the module's
 * provideSynovelApi. get() resolves Retrofit through the stored provider on each call, so the API
 * built depends on that provider's result, and the static method rejects a null API.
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceModule_ProvideSynovelApiFactory implements Factory<SynovelApi> {
  /**
   * This Retrofit carries no qualifier, matching the unqualified SynovelApi this factory returns.
   */
  private final Provider<Retrofit> retrofitProvider;

  private ServiceModule_ProvideSynovelApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SynovelApi get() {
    return provideSynovelApi(retrofitProvider.get());
  }

  public static ServiceModule_ProvideSynovelApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideSynovelApiFactory(retrofitProvider);
  }

  public static SynovelApi provideSynovelApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideSynovelApi(retrofit));
  }
}
