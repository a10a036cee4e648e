/*
 * Builds the Retrofit qualified VirgulRetrofit from an OkHttpClient and a ResourcesProvider via
 * ServiceModule.provideVirgulRetrofit. VirgulRetrofit is the only qualifier in its
 * QualifierMetadata. So, unlike the user and token-refresh Retrofits, its client input carries no
 * qualifier and resolves to the unqualified client.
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
@QualifierMetadata("com.Synovel.di.VirgulRetrofit")
@DaggerGenerated
public final class ServiceModule_ProvideVirgulRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private ServiceModule_ProvideVirgulRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Retrofit get() {
    // Each call builds a new Retrofit from freshly resolved inputs.
    return provideVirgulRetrofit(okHttpClientProvider.get(), resourcesProvider.get());
  }

  public static ServiceModule_ProvideVirgulRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ResourcesProvider> resourcesProvider) {
    return new ServiceModule_ProvideVirgulRetrofitFactory(okHttpClientProvider, resourcesProvider);
  }

  public static Retrofit provideVirgulRetrofit(OkHttpClient okHttpClient, ResourcesProvider resources) {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideVirgulRetrofit(okHttpClient, resources));
  }
}
