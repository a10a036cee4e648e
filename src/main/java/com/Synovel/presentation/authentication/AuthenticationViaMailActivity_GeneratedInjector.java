/*
 * Declares the method that supplies the dependencies of an AuthenticationViaMailActivity.
 */
package com.Synovel.presentation.authentication;

public interface AuthenticationViaMailActivity_GeneratedInjector {
  void injectAuthenticationViaMailActivity(
      AuthenticationViaMailActivity authenticationViaMailActivity);
}
