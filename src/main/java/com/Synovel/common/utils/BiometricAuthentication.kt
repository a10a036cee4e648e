/*
 * Wraps AndroidX BiometricPrompt for one FragmentActivity. It checks whether strong biometrics or
 * the device credential can be used, shows a prompt that accepts either one, and opens the system
 * security settings. Each showBiometricPrompt call builds new prompt info and a new
 * BiometricPrompt, and results come back on the main thread to optional callbacks. Terminal errors
 * and cancellations go to onError, while a single unrecognised attempt is only logged, since the
 * prompt stays open for another try.
 */
package com.Synovel.common.utils

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.Synovel.R
import timber.log.Timber

class BiometricAuthentication(private val activity: FragmentActivity) {

    /**
     * The second value is the raw canAuthenticate status; any status other than BIOMETRIC_SUCCESS,
     * for example BIOMETRIC_ERROR_NONE_ENROLLED, makes the first value false.
     */
    fun biometricIsAvailable(): Pair<Boolean, Int> {
        val biometricManager = BiometricManager.from(activity)

        val canAuthenticate = biometricManager.canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_STRONG or
                    BiometricManager.Authenticators.DEVICE_CREDENTIAL
        )

        val isAvailable = canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS

        return Pair(isAvailable, canAuthenticate)
    }

    /**
     * The allowed authenticators match the set checked in biometricIsAvailable. No negative button
     * is set, because the builder rejects one when DEVICE_CREDENTIAL is allowed.
     */
    private fun setBiometricPromptInfo(
        title: String, subtitle: String, description: String
    ): BiometricPrompt.PromptInfo =
        BiometricPrompt.PromptInfo.Builder().setTitle(title).setSubtitle(subtitle)
            .setDescription(description).setAllowedAuthenticators(
                BiometricManager.Authenticators.BIOMETRIC_STRONG or
                        BiometricManager.Authenticators.DEVICE_CREDENTIAL
            ).build()

    private fun initBiometricPrompt(
        onSuccess: ((authenticationResult: BiometricPrompt.AuthenticationResult) -> Unit)?,
        onError: ((errorCode: Int, errorMessage: String) -> Unit)?
    ): BiometricPrompt {

        // With the main executor, callbacks run on the UI thread and can touch views directly.
        val executor = ContextCompat.getMainExecutor(activity)

        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                // Called for cancellation, lockout and other terminal errors, after which the
                // prompt is closed.
                onError?.invoke(errorCode, errString.toString())
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                // Called for a rejected but valid attempt, such as an unrecognised finger; onError
                // is not invoked here.
                Timber.e("Authentication failed for an unknown reason")
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                onSuccess?.invoke(result)
            }
        }

        return BiometricPrompt(activity, executor, callback)
    }

    /**
     * Default texts are read from the activity's string resources each time the method is called
     * without them.
     */
    fun showBiometricPrompt(
        title: String = activity.getString(R.string.verify_identity),
        subtitle: String = activity.getString(R.string.to_continue_enter_your_phone_pin_pattern_fingerprint),
        description: String = activity.getString(R.string.you_must_complete_this_step_to_make_sure_it_is_you),
        onSuccess: ((authenticationResult: BiometricPrompt.AuthenticationResult) -> Unit)? = null,
        onError: ((errorCode: Int, errorMessage: String) -> Unit)? = null
    ) {
        val promptInfo = setBiometricPromptInfo(
            title = title, subtitle = subtitle, description = description
        )

        val biometricPrompt =
            initBiometricPrompt(onSuccess = onSuccess, onError = onError)
        biometricPrompt.authenticate(promptInfo)
    }

    fun launchBiometricSettings(context: Context) {
        // Opens the general security settings screen, where the user can set a screen lock or
        // enrol biometrics.
        val settingsIntent = Intent(Settings.ACTION_SECURITY_SETTINGS)
        context.startActivity(settingsIntent)
    }
}
