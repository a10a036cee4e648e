/*
 * Supplies a GsonConverterFactory from ServiceModule's no-argument provideConvertorFactory.
 * Because the factory needs no dependencies, create returns a single shared factory instance
 * instead of a new object.
 */
package com.Synovel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class ServiceModule_ProvideConvertorFactoryFactory implements Factory<GsonConverterFactory> {
  @Override
  public GsonConverterFactory get() {
    return provideConvertorFactory();
  }

  public static ServiceModule_ProvideConvertorFactoryFactory create() {
    // The INSTANCE is created when InstanceHolder is first initialized, which happens at the first
    // call to create.
    return InstanceHolder.INSTANCE;
  }

  public static GsonConverterFactory provideConvertorFactory() {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideConvertorFactory());
  }

  private static final class InstanceHolder {
    static final ServiceModule_ProvideConvertorFactoryFactory INSTANCE = new ServiceModule_ProvideConvertorFactoryFactory();
  }
}
