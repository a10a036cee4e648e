/*
 * Supplies the authentication KeyModule's boolean through a shared Factory instance. get()
 * forwards through provide() to KeyModule.provide(), so it always yields true.
 */
package com.Synovel.presentation.authentication;

import dagger.internal.Factory;

public final class AuthenticationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AuthenticationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AuthenticationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * With the holder idiom the JVM creates INSTANCE once, on the first create() call, and every
   * later call returns that same object.
   */
  private static final class InstanceHolder {
    static final AuthenticationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthenticationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
