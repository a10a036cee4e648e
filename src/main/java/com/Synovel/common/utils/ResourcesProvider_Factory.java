/*
 * Builds ResourcesProvider objects from a Context: create wraps a Context provider, and each get
 * call pulls a Context from it and passes it to newInstance.
 */
package com.Synovel.common.utils;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResourcesProvider_Factory implements Factory<ResourcesProvider> {
  private final Provider<Context> contextProvider;

  private ResourcesProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourcesProvider get() {
    // A new ResourcesProvider is built on every call; no result is cached here.
    return newInstance(contextProvider.get());
  }

  public static ResourcesProvider_Factory create(Provider<Context> contextProvider) {
    return new ResourcesProvider_Factory(contextProvider);
  }

  public static ResourcesProvider newInstance(Context context) {
    return new ResourcesProvider(context);
  }
}
