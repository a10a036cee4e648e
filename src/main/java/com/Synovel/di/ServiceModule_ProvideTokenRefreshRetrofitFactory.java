/*
 * Produces the Retrofit that feeds the TokenRefreshApi SynovelApi. get() takes the client from
 * okHttpClientProvider and a ResourcesProvider, and ServiceModule.provideTokenRefreshRetrofit
 * builds the instance. QualifierMetadata lists both TokenRefreshApi and TokenRefreshOkHttp, which
 * are the qualifiers carried by this binding and its client input.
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
    "com.Synovel.di.TokenRefreshApi",
    "com.Synovel.di.TokenRefreshOkHttp"
})
@DaggerGenerated
public final class ServiceModule_ProvideTokenRefreshRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private ServiceModule_ProvideTokenRefreshRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ResourcesProvider> resourcesProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Retrofit get() {
    // Both inputs are fetched on each call, so every get() builds a separate Retrofit. A single
    // shared instance comes only from the component's singleton wrapping.
    return provideTokenRefreshRetrofit(okHttpClientProvider.get(), resourcesProvider.get());
  }

  public static ServiceModule_ProvideTokenRefreshRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<ResourcesProvider> resourcesProvider) {
    return new ServiceModule_ProvideTokenRefreshRetrofitFactory(okHttpClientProvider, resourcesProvider);
  }

  public static Retrofit provideTokenRefreshRetrofit(OkHttpClient okHttpClient,
      ResourcesProvider resources) {
    // A null module result fails here with a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideTokenRefreshRetrofit(okHttpClient, resources));
  }
}
