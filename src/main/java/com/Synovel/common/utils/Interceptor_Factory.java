/*
 * Produces Interceptor objects; create returns one shared factory, and each get call constructs a
 * new Interceptor.
 */
package com.Synovel.common.utils;

import dagger.internal.Factory;

public final class Interceptor_Factory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return newInstance();
  }

  public static Interceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor newInstance() {
    return new Interceptor();
  }

  /**
   * Initialized lazily and once, when create first touches it.
   */
  private static final class InstanceHolder {
    static final Interceptor_Factory INSTANCE = new Interceptor_Factory();
  }
}
