/*
 * Shows a prompt to connect an account and clears premium status as soon as the screen is created.
 * onCreate builds the warning content, wires three buttons, then sets AppSessionState.premium to
 * false while an IO coroutine stores a rejection flag in DataStoreManager. Connecting opens
 * AuthenticationActivity in register mode. Closing or declining shows a warning sheet whose
 * continue action ends the screen.
 */
package com.Synovel.presentation.mandatory_premium_authentication

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.Synovel.R
import com.Synovel.common.bottom_sheet.WarningBottomSheet
import com.Synovel.common.bottom_sheet.WarningBottomSheetData
import com.Synovel.common.utils.AppSessionState
import com.Synovel.common.utils.DataStoreManager
import com.Synovel.common.utils.Logger
import com.Synovel.common.utils.extension.putParcelableExtra
import com.Synovel.databinding.ActivityMandatoryPremiumAuthenticationBinding
import com.Synovel.presentation.authentication.AuthActions
import com.Synovel.presentation.authentication.AuthenticationActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MandatoryPremiumAuthenticationActivity : Hilt_MandatoryPremiumAuthenticationActivity<ActivityMandatoryPremiumAuthenticationBinding>(
    ActivityMandatoryPremiumAuthenticationBinding::inflate
) {

    @Inject
    lateinit var dataStoreManager: DataStoreManager
    /**
     * Filled by prepareWarningData in onCreate; showWarningBottomSheet reads it, so that order
     * must hold or the lateinit access throws.
     */
    private lateinit var mandatoryPremiumWarningData: WarningBottomSheetData


    //<editor-fold desc="Actions">
    fun showWarningBottomSheet() {
        // A sheet already shown under the same tag is dismissed first, so repeated taps never
        // stack two sheets.
        val digitalUserListBottomSheetDialog =
            supportFragmentManager.findFragmentByTag(WarningBottomSheet::class.java.simpleName) as? WarningBottomSheet
        digitalUserListBottomSheetDialog?.dismissAllowingStateLoss()

        val warningBottomSheet = WarningBottomSheet(mandatoryPremiumWarningData)
        // This button shows the cancel text, so it only closes the sheet and keeps the user on
        // this screen.
        warningBottomSheet.setOnActionClickListener {
            warningBottomSheet.dismiss()
        }

        // This button shows the continue text and leaves without connecting; premium was already
        // cleared in onCreate.
        warningBottomSheet.setOnSecondaryActionClickListener {
            warningBottomSheet.dismiss()
            finish()
        }
        warningBottomSheet.show(supportFragmentManager, WarningBottomSheet::class.java.simpleName)
    }
    //</editor-fold>

    //<editor-fold desc="Local functions">

    fun navigateToAuthentication() {
        val intent = Intent(this, AuthenticationActivity::class.java)
        intent.putParcelableExtra("auth_via_mail_action_type", AuthActions.REGISTER)
        startActivity(intent)
        // Finishing removes this screen from the back stack, so going back from authentication
        // skips it.
        finish()
    }

    fun suspendUserPremium() {
        Logger.log("isPremium set from suspendUserPremium")
        AppSessionState.premium = false
        saveSuspensionStatus()
    }

    fun saveSuspensionStatus() {
        // Runs on Dispatchers.IO so the write stays off the main thread; the coroutine is tied to
        // the activity's lifecycle.
        lifecycleScope.launch(Dispatchers.IO) {
            dataStoreManager.saveBoolean("user_rejected_to_connect_account_for_premium", true)
        }
    }

    fun prepareWarningData() {
        val title = getString(R.string.premium_account_will_be_suspended_title)
        val message = getString(R.string.premium_account_will_be_suspended_message)
        val imageRes = R.drawable.ic_deleting_premium
        val cancelText = getString(R.string.cancel)
        val confirmText = getString(R.string.continue_to_action)

        mandatoryPremiumWarningData = WarningBottomSheetData(
            imageRes = imageRes,
            title = title,
            content = message,
            actionText = cancelText,
            secondaryActionText = confirmText
        )
    }
    //</editor-fold>

    //<editor-fold desc="Override functions">
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Warning data must exist before the listeners can show the sheet; suspension then runs on
        // every creation, recreation included, before the user chooses anything.
        prepareWarningData()
        bindClickListeners()
        suspendUserPremium()
    }

    override fun onPause() {
        super.onPause()
        // Only when the activity is ending is the sheet dismissed, allowing state loss since
        // instance state may already be saved by now.
        if (isFinishing) {
            (supportFragmentManager.findFragmentByTag(WarningBottomSheet::class.java.simpleName) as? WarningBottomSheet?)?.run {
                dismissAllowingStateLoss()
            }
        }
    }
    //</editor-fold>

    //<editor-fold desc="Click listeners">
    private fun bindClickListeners() {
        binding.apply {
            imgClose.setOnClickListener { showWarningBottomSheet() }
            btnConnectAccount.setOnClickListener { navigateToAuthentication() }
            tvContinueWithoutConnecting.setOnClickListener { showWarningBottomSheet() }
        }
    }
    //</editor-fold>

    companion object

}
