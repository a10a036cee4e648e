/*
 * Creates the token-refresh SynovelApi by passing the Retrofit from retrofitProvider to
 * ServiceModule.provideTokenRefreshSynovelApi. The static method does the same for a Retrofit the
 * caller already has.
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
 * The TokenRefreshApi qualifier keeps this SynovelApi apart from the user and Virgul variants, which
 * share the same type.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.Synovel.di.TokenRefreshApi")
@DaggerGenerated
public final class ServiceModule_ProvideTokenRefreshSynovelApiFactory implements Factory<SynovelApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ServiceModule_ProvideTokenRefreshSynovelApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SynovelApi get() {
    // A Retrofit is fetched and a new API object is made on every call. Caching a single instance
    // is up to the component.
    return provideTokenRefreshSynovelApi(retrofitProvider.get());
  }

  public static ServiceModule_ProvideTokenRefreshSynovelApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideTokenRefreshSynovelApiFactory(retrofitProvider);
  }

  public static SynovelApi provideTokenRefreshSynovelApi(Retrofit retrofit) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideTokenRefreshSynovelApi(retrofit));
  }
}
