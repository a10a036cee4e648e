/*
 * Feature check that always reports enabled, since isEnabled returns true unconditionally.
 */
package com.Synovel.presentation.authentication;

public abstract class AuthenticationFlags {
    public static boolean isEnabled() {
        return true;
    }
}
