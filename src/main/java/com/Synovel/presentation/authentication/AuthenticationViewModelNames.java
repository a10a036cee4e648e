/*
 * Holds the same fully qualified view model class name as a static string.
 */
package com.Synovel.presentation.authentication;

public abstract class AuthenticationViewModelNames {
    public static String viewModelClassName = "com.Synovel.presentation.authentication.AuthenticationViewModel";
}
