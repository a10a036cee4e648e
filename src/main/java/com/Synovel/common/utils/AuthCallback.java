package com.Synovel.common.utils;

import androidx.biometric.BiometricPrompt;

import lg.Function2;
import lg.ValueCallback;


/**
 * Forwards the prompt's result to optional callbacks; either callback may be null and is then
 * skipped.
 */
public final class AuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final Function2 onError;
    public final ValueCallback onSuccess;

    public AuthCallback(Function2 onError, ValueCallback onSuccess) {
        this.onError = onError;
        this.onSuccess = onSuccess;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        super.onAuthenticationError(errorCode, errString);
        Function2 callback = this.onError;
        if (callback != null) {
            // errString is converted with toString, so the callback receives a plain String.
            callback.invoke(errorCode, errString.toString());
        }

    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);
        ValueCallback callback = this.onSuccess;
        if (callback != null) {
            callback.invoke(result);
        }

    }

    @Override
    public void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        Logger.INSTANCE.error("Authentication failed for an unknown reason");
    }
}
