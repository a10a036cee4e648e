/*
 * Records the authentication ViewModel's fully qualified class name for the KeyModule map key; it
 * must track any rename.
 */
package com.Synovel.presentation.authentication;

public final class AuthenticationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.Synovel.presentation.authentication.AuthenticationViewModel";

  static AuthenticationViewModel keepFieldType;
}
