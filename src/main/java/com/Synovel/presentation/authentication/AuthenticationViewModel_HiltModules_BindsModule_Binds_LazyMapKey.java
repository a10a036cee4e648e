/*
 * Holds the authentication ViewModel's fully qualified class name, which must change with any
 * rename or move of that class.
 */
package com.Synovel.presentation.authentication;

public final class AuthenticationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.Synovel.presentation.authentication.AuthenticationViewModel";

  static AuthenticationViewModel keepFieldType;
}
