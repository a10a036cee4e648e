package com.Synovel.presentation.security

import android.os.Bundle
import com.Synovel.common.utils.BiometricAuthentication
import com.Synovel.databinding.ActivitySecurityBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Activity for handling biometric authentication or security challenges.
 * It prompts the user for authentication on launch and finishes with a success
 * result once the user has authenticated.
 */
@AndroidEntryPoint
class SecurityActivity : Hilt_SecurityActivity<ActivitySecurityBinding>(ActivitySecurityBinding::inflate) {

    /**
     * Created on first use, which is after the activity exists, so the prompter gets a live host.
     */
    private val authenticator: BiometricAuthentication by lazy { BiometricAuthentication(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Automatically trigger authentication using BiometricPrompter
        authenticate()

        // Registered with this activity as owner, so it is removed with it; back presses never
        // leave the screen.
        onBackPressedDispatcher.addCallback(SecurityBackCallback())
        // Set up a manual trigger button for the biometric prompt
        with(binding) {
            btnShowBiometricAuth.setOnClickListener {
                // User cannot skip or bypass, but can manually trigger the prompter again
                authenticate()
            }
        }
    }


    private fun authenticate() {
        // Only success ends the activity; failure or cancel leaves the user here, where the button
        // can retry.
        authenticator.showBiometricPrompt(onSuccess = {
            setResult(RESULT_OK)
            finish()
        })
    }

}
