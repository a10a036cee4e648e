package com.Synovel.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import logging.LoggingInterceptor;

/**
 * Only one instance of this factory exists, held by InstanceHolder, so create() always returns the
 * same object.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceModule_ProvideLoggingInterceptorFactory implements Factory {
  @Override
  public Object get() {
    return loggingInterceptorInstance();
  }

  public static ServiceModule_ProvideLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The module method runs for its side effects only; callers always receive null here, so
   * anything depending on a LoggingInterceptor gets null.
   */
  public static LoggingInterceptor provideLoggingInterceptor() {
    // The module is invoked, but no interceptor instance is handed out.
    ServiceModule.INSTANCE.provideLoggingInterceptor();
    return null;
  }

  public LoggingInterceptor loggingInterceptorInstance() {
    return provideLoggingInterceptor();
  }

  /**
   * The holder class defers building the single instance until create() is first called.
   */
  public static final class InstanceHolder {
    static final ServiceModule_ProvideLoggingInterceptorFactory INSTANCE = new ServiceModule_ProvideLoggingInterceptorFactory();

    private InstanceHolder() {}
  }
}
