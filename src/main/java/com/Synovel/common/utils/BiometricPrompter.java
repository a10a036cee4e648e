/*
 * Checks whether the activity can authenticate and runs a BiometricPrompt whose outcome reaches
 * the caller's functions through AuthCallback. canAuthenticate and buildPromptInfo use the same
 * authenticator value, so the check matches what the prompt allows. authenticate builds a fresh
 * prompt on the activity's main executor for each call. authenticate$default fills in resource
 * strings and null callbacks for the arguments flagged in a bit mask.
 */
package com.Synovel.common.utils;

import android.content.Context;
import android.content.Intent;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import com.Synovel.R;

import java.util.concurrent.Executor;

import kotlin.Pair;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class BiometricPrompter {
    public final FragmentActivity activity;

    public BiometricPrompter(FragmentActivity activity) {
        this.activity = activity;
    }

    public final Pair canAuthenticate() {
        BiometricManager manager = BiometricManager.from(this.activity);
        // Strong biometrics or the device credential
        int result = manager.canAuthenticate(32783);
        // The Pair holds (Boolean, Integer). The first is true only for result code 0, and the
        // second keeps the raw code so callers can tell which failure occurred.
        return new Pair(result == 0, result);
    }

    /**
     * Parameters come in the order (onSuccess, onError), while AuthCallback takes (onError,
     * onSuccess). The swap two lines below keeps each function in its role.
     */
    public final BiometricPrompt createPrompt(Function1 onSuccess, Function2 onError) {
        // The main executor makes both callbacks run on the UI thread.
        Executor executor = ContextCompat.getMainExecutor(this.activity);
        AuthCallback callback = new AuthCallback(onError, onSuccess);
        return new BiometricPrompt(this.activity, executor, callback);
    }

    public final BiometricPrompt.PromptInfo buildPromptInfo(String title, String subtitle, String description) {
        BiometricPrompt.PromptInfo promptInfo = (new BiometricPrompt.PromptInfo.Builder()).setTitle(title).setSubtitle(subtitle).setDescription(description).setAllowedAuthenticators(32783).build();
        return promptInfo;
    }

    public final void authenticate(String title, String subtitle, String description, Function1 onSuccess, Function2 onError) {
        this.createPrompt(onSuccess, onError).authenticate(this.buildPromptInfo(title, subtitle, description));
    }

    /**
     * Bit 1 defaults the title, 2 the subtitle and 4 the description, while 8 nulls onSuccess and
     * 16 nulls onError. marker is not read. With mask 3, the title and subtitle come from
     * resources and the given description is kept.
     */
    public static void authenticate$default(BiometricPrompter prompter, String title, String subtitle, String description, Function1 onSuccess, Function2 onError, int mask, Object marker) {
        if ((mask & 1) != 0) {
            title = prompter.activity.getString(R.string.verify_identity);
        }

        if ((mask & 2) != 0) {
            subtitle = prompter.activity.getString(R.string.to_continue_enter_your_phone_pin_pattern_fingerprint);
        }

        if ((mask & 4) != 0) {
            description = prompter.activity.getString(R.string.you_must_complete_this_step_to_make_sure_it_is_you);
        }

        if ((mask & 8) != 0) {
            onSuccess = null;
        }

        if ((mask & 16) != 0) {
            onError = null;
        }

        prompter.authenticate(title, subtitle, description, onSuccess, onError);
    }

    public final void openSecuritySettings(Context context) {
        Intent intent = new Intent("android.settings.SECURITY_SETTINGS");
        context.startActivity(intent);
    }
}
