/*
 * Supplies the HttpLoggingInterceptor binding by delegating to
 * ServiceModule.provideLoggingInterceptor. create() hands out one shared factory instance, and
 * get() passes the module's result straight back to the caller.
 */
package com.Synovel.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    // Unlike every other provider method in this package, the module result is not passed through
    // checkNotNullFromProvides, so a null interceptor reaches callers as null.
    return loggingInterceptorInstance();
  }

  public static ServiceModule_ProvideLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Null in a release build, where the module gives no interceptor.
   */
  public static HttpLoggingInterceptor provideLoggingInterceptor() {
    return ServiceModule.INSTANCE.provideLoggingInterceptor();
  }

  public HttpLoggingInterceptor loggingInterceptorInstance() {
    return provideLoggingInterceptor();
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds this the first time InstanceHolder is touched, which is the first create()
     * call. Sharing it works because the factory holds no fields.
     */
    static final ServiceModule_ProvideLoggingInterceptorFactory INSTANCE = new ServiceModule_ProvideLoggingInterceptorFactory();

    private InstanceHolder() {}
  }
}
