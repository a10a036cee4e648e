/*
 * Adapts BiometricPrompt's callback to two Kotlin function values. An error is passed on as a code
 * and a String, and a success hands the AuthenticationResult through. A rejected attempt is only
 * logged. Either function may be null, in which case that outcome is dropped.
 */
package com.Synovel.common.utils;

import androidx.biometric.BiometricPrompt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;


public final class AuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final Function2 onError;
    public final Function1 onSuccess;

    public AuthCallback(Function2 onError, Function1 onSuccess) {
        this.onError = onError;
        this.onSuccess = onSuccess;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        super.onAuthenticationError(errorCode, errString);
        Function2 callback = this.onError;
        if (callback != null) {
            // errString is converted to a String and errorCode is boxed, so onError is invoked
            // with (Integer, String).
            callback.invoke(errorCode, errString.toString());
        }

    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);
        Function1 callback = this.onSuccess;
        if (callback != null) {
            callback.invoke(result);
        }

    }

    @Override
    public void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        // Neither function is called here, so callers hear of the final error or success, not of
        // each rejected attempt.
        Logger.INSTANCE.error("Authentication failed for an unknown reason");
    }
}
