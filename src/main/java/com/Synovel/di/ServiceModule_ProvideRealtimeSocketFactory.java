/*
 * Produces the RealtimeSocket by handing an OkHttpClient and a SocketConfigManager to
 * ServiceModule.provideRealtimeSocket. The component decides which OkHttpClient binding feeds
 * clientProvider, and QualifierMetadata records SocketOkHttp as the qualifier involved in this
 * binding.
 */
package com.Synovel.di;

import com.Synovel.common.socket.RealtimeSocket;
import com.Synovel.common.socket.SocketConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.Synovel.di.SocketOkHttp")
@DaggerGenerated
public final class ServiceModule_ProvideRealtimeSocketFactory implements Factory<RealtimeSocket> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<SocketConfigManager> socketConfigManagerProvider;

  private ServiceModule_ProvideRealtimeSocketFactory(Provider<OkHttpClient> clientProvider,
      Provider<SocketConfigManager> socketConfigManagerProvider) {
    this.clientProvider = clientProvider;
    this.socketConfigManagerProvider = socketConfigManagerProvider;
  }

  @Override
  public RealtimeSocket get() {
    // The client is fetched before the config manager. Both are resolved on every call, so each
    // get() builds a fresh socket object unless something above this factory caches it.
    return provideRealtimeSocket(clientProvider.get(), socketConfigManagerProvider.get());
  }

  public static ServiceModule_ProvideRealtimeSocketFactory create(
      Provider<OkHttpClient> clientProvider, Provider<SocketConfigManager> socketConfigManagerProvider) {
    return new ServiceModule_ProvideRealtimeSocketFactory(clientProvider, socketConfigManagerProvider);
  }

  public static RealtimeSocket provideRealtimeSocket(OkHttpClient client,
      SocketConfigManager socketConfig) {
    // If the module gives no socket, this throws a NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideRealtimeSocket(client, socketConfig));
  }
}
