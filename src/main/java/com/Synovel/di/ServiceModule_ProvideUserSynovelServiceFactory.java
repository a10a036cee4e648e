package com.Synovel.di;

import com.Synovel.data.remote.service.SynovelApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Separate factory from the other SynovelApi providers; which one gets injected is decided by the
 * module's bindings.
 */
public final class ServiceModule_ProvideUserSynovelServiceFactory implements Factory<SynovelApi> {
  private final Provider<Retrofit> retrofitProvider;

  private ServiceModule_ProvideUserSynovelServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SynovelApi get() {
    return provideUserSynovelService(retrofitProvider.get());
  }

  public static ServiceModule_ProvideUserSynovelServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideUserSynovelServiceFactory(retrofitProvider);
  }

  public static SynovelApi provideUserSynovelService(Retrofit retrofit) {
    // Throws if the module returns null, so the injected SynovelApi is never null.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideUserSynovelService(retrofit));
  }
}
