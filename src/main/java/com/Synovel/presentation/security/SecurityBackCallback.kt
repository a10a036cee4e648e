package com.Synovel.presentation.security

import androidx.activity.OnBackPressedCallback

/**
 * Callback that consumes back presses so the security prompt
 * cannot be dismissed with the back button.
 */
class SecurityBackCallback: OnBackPressedCallback(true) {
    /**
     * Enabled from construction, so every back press is consumed and the activity only ends
     * through authentication.
     */
    override fun handleOnBackPressed() {
        // Block user from dismissing the prompt by pressing the back button
    }
}
