package com.Synovel.presentation.security

import android.os.Bundle
import android.view.MotionEvent
import androidx.lifecycle.lifecycleScope
import com.Synovel.R
import com.Synovel.common.utils.AppSessionState
import com.Synovel.common.utils.BiometricAuthentication
import com.Synovel.common.utils.DataStoreManager
import com.Synovel.common.utils.gone
import com.Synovel.common.utils.show
import com.Synovel.databinding.ActivitySecuritySettingsBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Security settings screen with biometric protection toggles for
 * account changes, app opening and wallet opening.
 */
@AndroidEntryPoint
class SecuritySettingsActivity : Hilt_SecuritySettingsActivity<ActivitySecuritySettingsBinding>(ActivitySecuritySettingsBinding::inflate) {

    @Inject
    lateinit var dataStoreManager: DataStoreManager

    /**
     * Set only in onResume, which runs before any touch can reach the switches; reading it earlier
     * would throw.
     */
    private lateinit var isBiometricEnabled: Pair<Boolean, Int>
    private val authenticator by lazy { BiometricAuthentication(this) }

    /**
     * Built once and reused, so repeated requests show the same dialog instead of stacking new
     * ones.
     */
    private val goToSettingsDialog by lazy {
        MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialog_Rounded)
            .setView(R.layout.layout_pop_up_go_to_settings)
            .create()
    }

    companion object {
        /** DataStore keys of the security toggles */
        private const val ACCOUNT_CHANGE_KEY = "account_change_security"
        private const val APP_OPEN_KEY = "app_open_security"
        private const val WALLET_OPEN_KEY = "wallet_open_security"
    }

    // Initialize switch states and listeners
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateSwitchVisibility()
        setupListeners()
    }

    // Check status after each resume
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from system settings picks up newly enrolled
        // biometrics.
        refreshSecuritySettings()
    }

    /** Dismisses the settings dialog when the screen is no longer visible. */
    override fun onStop() {
        super.onStop()
        // Dismissed on stop so the dialog does not stay open while the user is away, such as in
        // system settings.
        goToSettingsDialog.dismiss()
    }

    /** Turning a switch off requires authentication; without configured biometrics the user is asked to open the settings. */
    private fun setupListeners() {
        // Handled on ACTION_DOWN so the switch can be held until authentication finishes;
        // returning true consumes the touch and the switch does not toggle itself.
        binding.switchAccountChanges.setOnTouchListener { _, event ->
            if (event != null && event.actionMasked == MotionEvent.ACTION_DOWN) {
                with(AppSessionState) {
                    // Devices posses configured biometric capabilities
                    if (isBiometricEnabled.first) {
                        // Authentication required to disable
                        if (isAccountChangesSecurityEnabled) authenticator.showBiometricPrompt(onSuccess = {
                            isAccountChangesSecurityEnabled = false
                            binding.switchAccountChanges.isChecked = isAccountChangesSecurityEnabled
                            saveAccountChangesSecurity()
                        })
                        // No authentication required to enable
                        else {
                            // Turning on needs no prompt; returning false lets the switch toggle
                            // itself to match the new value.
                            isAccountChangesSecurityEnabled = !isAccountChangesSecurityEnabled
                            saveAccountChangesSecurity()
                            return@setOnTouchListener false
                        }
                    }
                    // Devices don't posses configured biometric capabilities
                    else {
                        // Without biometrics the switch is forced off at once, and
                        // jumpDrawablesToCurrentState skips the animation so it never appears on.
                        binding.switchAccountChanges.isChecked = false
                        binding.switchAccountChanges.jumpDrawablesToCurrentState()
                        // Request redirection to system biometric configurations
                        showGoToSettingsDialog()
                    }
                    // Consumed here, so in the disable path the switch changes only in the success
                    // callback, after authentication.
                    return@setOnTouchListener true
                }
            }
            // Other touch actions are passed on unchanged.
            return@setOnTouchListener false
        }
        // Same rules as the account change switch, applied to the app open setting.
        binding.switchAppUnlock.setOnTouchListener { _, event ->
            if (event != null && event.actionMasked == MotionEvent.ACTION_DOWN) {
                with(AppSessionState) {
                    // Devices posses configured biometric capabilities
                    if (isBiometricEnabled.first) {
                        // Authentication required to disable
                        if (isAppOpenSecurityEnabled) authenticator.showBiometricPrompt(onSuccess = {
                            isAppOpenSecurityEnabled = false
                            binding.switchAppUnlock.isChecked = isAppOpenSecurityEnabled
                            saveAppOpenSecurity()
                        })
                        // No authentication required to enable
                        else {
                            isAppOpenSecurityEnabled = !isAppOpenSecurityEnabled
                            saveAppOpenSecurity()
                            return@setOnTouchListener false
                        }
                    }
                    // Devices don't posses configured biometric capabilities
                    else {
                        binding.switchAppUnlock.isChecked = false
                        binding.switchAppUnlock.jumpDrawablesToCurrentState()
                        // Request redirection to system biometric configurations
                        showGoToSettingsDialog()
                    }
                    return@setOnTouchListener true
                }
            }
            return@setOnTouchListener false
        }

        // Same rules as the account change switch, applied to the wallet open setting.
        binding.switchWalletUnlock.setOnTouchListener { _, event ->
            if (event != null && event.actionMasked == MotionEvent.ACTION_DOWN) {
                with(AppSessionState) {
                    // Devices posses configured biometric capabilities
                    if (isBiometricEnabled.first) {
                        // Authentication required to disable
                        if (isWalletOpenSecurityEnabled) authenticator.showBiometricPrompt(onSuccess = {
                            isWalletOpenSecurityEnabled = false
                            binding.switchWalletUnlock.isChecked = isWalletOpenSecurityEnabled
                            saveWalletOpenSecurity()
                        })
                        // No authentication required to enable
                        else {
                            isWalletOpenSecurityEnabled = !isWalletOpenSecurityEnabled
                            saveWalletOpenSecurity()
                            return@setOnTouchListener false
                        }
                    }
                    // Devices don't posses configured biometric capabilities
                    else {
                        binding.switchWalletUnlock.isChecked = false
                        binding.switchWalletUnlock.jumpDrawablesToCurrentState()
                        // Request redirection to system biometric configurations
                        showGoToSettingsDialog()
                    }
                    return@setOnTouchListener true
                }
            }
            return@setOnTouchListener false
        }

        // Navigation
        binding.toolbar.setNavigationOnClickListener {
            // Goes through the dispatcher so any registered back callbacks run as for a system
            // back press.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /** Shows or hides the switches depending on the launch extra and the session, then syncs their checked states. */
    private fun updateSwitchVisibility() {
        // Only the wallet option is requested
        if (intent.getBooleanExtra("wallet_open_security_shown_only", false)) {
            // With this extra, only the wallet switch and its labels stay visible.
            binding.switchAppUnlock.gone()
            binding.tvAppUnlock.gone()
            binding.tvAppUnlockInfo.gone()
            binding.tvAccountChanges.gone()
            binding.tvAccountChangesInfo.gone()
            binding.switchAccountChanges.gone()
        }
        else {
            // No auth token in the session
            if(AppSessionState.authToken.isEmpty()) {
                // With an empty auth token, the wallet and account change options are hidden; only
                // app open remains.
                binding.tvWalletUnlock.gone()
                binding.tvWalletUnlockInfo.gone()
                binding.switchWalletUnlock.gone()

                binding.switchAccountChanges.gone()
                binding.tvAccountChanges.gone()
                binding.tvAccountChangesInfo.gone()
            }
            else {
                // Shown explicitly because this also runs on each resume and may undo an earlier
                // hide.
                binding.switchAccountChanges.show()
                binding.tvAccountChanges.show()
                binding.tvAccountChangesInfo.show()
            }
        }

        // Sync switch states with the session state
        with(AppSessionState) {
            // Checked states are set after visibility, so hidden switches still match the session.
            binding.switchWalletUnlock.isChecked = isWalletOpenSecurityEnabled
            binding.switchAccountChanges.isChecked = isAccountChangesSecurityEnabled
            binding.switchAppUnlock.isChecked = isAppOpenSecurityEnabled
        }
    }

    /** Re-checks biometric availability and reloads the account change setting. */
    private fun refreshSecuritySettings() {
        // Only the first value of the pair is read, as the biometrics available flag.
        isBiometricEnabled = authenticator.biometricIsAvailable()
        lifecycleScope.launch {
            with(AppSessionState) {
                // When device has capabilities, take the last stored toggle value as valid
                if(isBiometricEnabled.first)
                    // Defaults to true when nothing is stored yet, so account change protection
                    // starts on.
                    isAccountChangesSecurityEnabled = dataStoreManager.readBoolean(ACCOUNT_CHANGE_KEY, true)
                else
                    isAccountChangesSecurityEnabled = false
            }
            // Persist the account change setting once it has been read
            saveAccountChangesSecurity()
            // Refresh switch visibility and states
            updateSwitchVisibility()
        }
    }

    /** Stores the account change setting. */
    private fun saveAccountChangesSecurity() {
        // Saves whatever session value exists when the coroutine runs; it is cancelled with the
        // activity.
        lifecycleScope.launch {
            dataStoreManager.saveBoolean(ACCOUNT_CHANGE_KEY, AppSessionState.isAccountChangesSecurityEnabled)
        }
    }

    /** Stores the app open setting. */
    private fun saveAppOpenSecurity() {
        lifecycleScope.launch {
            dataStoreManager.saveBoolean(APP_OPEN_KEY, AppSessionState.isAppOpenSecurityEnabled)
        }
    }

    /** Stores the wallet open setting. */
    private fun saveWalletOpenSecurity() {
        lifecycleScope.launch {
            dataStoreManager.saveBoolean(WALLET_OPEN_KEY, AppSessionState.isWalletOpenSecurityEnabled)
        }
    }

    /** Asks the user to open the system security settings. */
    private fun showGoToSettingsDialog() {
        // Shown before the lookups, because the dialog's views exist only after it is first shown;
        // earlier lookups return null.
        goToSettingsDialog.show()
        // Listeners are set again on each show; each call replaces the previous one.
        goToSettingsDialog.findViewById<MaterialButton>(R.id.btnCancel)?.setOnClickListener {
            goToSettingsDialog.dismiss()
        }
        goToSettingsDialog.findViewById<MaterialButton>(R.id.btnAction)?.setOnClickListener {
            // The dialog stays open; onStop closes it once the settings screen covers this one.
            authenticator.launchBiometricSettings(this)
        }
    }

}
