/*
 * Declares the method that supplies the dependencies of an AuthenticationActivity.
 */
package com.Synovel.presentation.authentication;

public interface AuthenticationActivity_GeneratedInjector {
  void injectAuthenticationActivity(AuthenticationActivity authenticationActivity);
}
