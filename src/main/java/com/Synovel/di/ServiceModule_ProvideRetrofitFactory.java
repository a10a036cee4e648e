/*
 * get() fetches the client and the ResourcesProvider from their providers, passes them to
 * ServiceModule.provideRetrofit, and checks the result for null. The static provideRetrofit does
 * the same for callers that already hold both values.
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

/**
 * Produces the unqualified Retrofit from the unqualified client and a ResourcesProvider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private ServiceModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Retrofit get() {
    // Every call builds a new Retrofit. ScopeMetadata only records the singleton scope, and
    // keeping a single instance is left to the component.
    return provideRetrofit(okHttpClientProvider.get(), resourcesProvider.get());
  }

  public static ServiceModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ResourcesProvider> resourcesProvider) {
    return new ServiceModule_ProvideRetrofitFactory(okHttpClientProvider, resourcesProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient, ResourcesProvider resources) {
    // A null from the module raises a NullPointerException here instead of reaching injection
    // sites.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideRetrofit(okHttpClient, resources));
  }
}
