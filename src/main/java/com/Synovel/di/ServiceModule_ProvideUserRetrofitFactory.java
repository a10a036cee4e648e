/*
 * Builds the Retrofit qualified UserRetrofit. get() resolves the client and the ResourcesProvider,
 * ServiceModule.provideUserRetrofit assembles the instance, and the result is checked for null.
 * QualifierMetadata lists UserRetrofit and UserOkHttp; UserOkHttp is the qualifier on the user
 * client factory, which is built with the TokenAuthenticator and ApiErrorInterceptor.
 */
package com.Synovel.di;

import com.Synovel.common.utils.ResourcesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.Synovel.di.UserRetrofit",
    "com.Synovel.di.UserOkHttp"
})
@DaggerGenerated
public final class ServiceModule_ProvideUserRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private ServiceModule_ProvideUserRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Retrofit get() {
    // Each call builds a new Retrofit. Keeping one instance is left to the component's singleton
    // wrapping.
    return provideUserRetrofit(okHttpClientProvider.get(), resourcesProvider.get());
  }

  public static ServiceModule_ProvideUserRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ResourcesProvider> resourcesProvider) {
    return new ServiceModule_ProvideUserRetrofitFactory(okHttpClientProvider, resourcesProvider);
  }

  public static Retrofit provideUserRetrofit(OkHttpClient okHttpClient, ResourcesProvider resources) {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideUserRetrofit(okHttpClient, resources));
  }
}
