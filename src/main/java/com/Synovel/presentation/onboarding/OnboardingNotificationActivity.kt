/*
 * Offers an onboarding step for the notification permission before handing off to InitialActivity.
 * The continue text skips ahead directly, while the permission button requests POST_NOTIFICATIONS
 * through a result launcher whose callback makes the same hand-off, so both routes end in
 * launchInitialActivity.
 */
package com.Synovel.presentation.onboarding

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.Synovel.common.base.BaseActivity
import com.Synovel.common.utils.extension.startActivityWith
import com.Synovel.databinding.ActivityOnboardingNotificationBinding
import com.Synovel.presentation.initial.InitialActivity

class OnboardingNotificationActivity : BaseActivity<ActivityOnboardingNotificationBinding>(
    ActivityOnboardingNotificationBinding::inflate
) {

    /**
     * Registered as a property initializer, before the activity starts, as the result API
     * requires; the grant result is ignored, so denial and approval both continue.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            launchInitialActivity()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleClickActions()
    }

    private fun handleClickActions() = with(binding) {
        tvContinue.setOnClickListener { launchInitialActivity() }
        btnPermission.setOnClickListener { askNotificationPermission() }
    }

    private fun askNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    private fun launchInitialActivity() {
        startActivityWith(InitialActivity::class.java)
        // Finishing removes this screen, so Back from InitialActivity does not return to
        // onboarding.
        finish()
    }

}
