/*
 * Hands out new SocketConfigManager objects; create always returns one shared factory, while get
 * and newInstance build a fresh instance per call.
 */
package com.Synovel.common.socket;

import dagger.internal.Factory;

public final class SocketConfigManager_Factory implements Factory<SocketConfigManager> {
  @Override
  public SocketConfigManager get() {
    return newInstance();
  }

  public static SocketConfigManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SocketConfigManager newInstance() {
    return new SocketConfigManager();
  }

  /**
   * Class initialization makes INSTANCE once, on first use.
   */
  private static final class InstanceHolder {
    static final SocketConfigManager_Factory INSTANCE = new SocketConfigManager_Factory();
  }
}
