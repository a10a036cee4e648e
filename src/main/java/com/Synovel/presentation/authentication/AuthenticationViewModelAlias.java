/*
 * Exposes the fully qualified view model class name as a static string.
 */
package com.Synovel.presentation.authentication;

public abstract class AuthenticationViewModelAlias {
    public static String viewModelClassName = "com.Synovel.presentation.authentication.AuthenticationViewModel";
}
