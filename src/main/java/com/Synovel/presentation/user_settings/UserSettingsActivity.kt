/*
 * Shows the signed-in user's account settings: username, email, password entry and the mail,
 * Google and Apple login methods, each with an add or remove icon. A tap on a provider icon goes
 * through handleProviderToggle, which either asks AuthenticationViewModel to delete that method or
 * starts the matching sign-in flow (AuthenticationActivity, the Google helper, or
 * AuthWebViewActivity through the result launcher). The view model answers through two flows
 * collected in collectUiState. Each snackbar or login-method event reruns updateAccountOptions,
 * which rebuilds the panel from AppSessionState and hides every spinner. The delete dialog is
 * built lazily and dismissed on stop.
 */
package com.Synovel.presentation.user_settings

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.Synovel.R
import com.Synovel.common.GoogleSignInHelper
import com.Synovel.common.base.LaunchTo
import com.Synovel.common.base.SessionEvent
import com.Synovel.common.base.SnackbarEvent
import com.Synovel.common.utils.AppSessionState
import com.Synovel.common.utils.CustomSnackbar
import com.Synovel.common.utils.Logger
import com.Synovel.common.utils.click
import com.Synovel.common.utils.color
import com.Synovel.common.utils.hide
import com.Synovel.common.utils.show
import com.Synovel.common.utils.underline
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow
import com.Synovel.common.utils.extension.getColorById as getColorCompat
import com.Synovel.common.utils.extension.getDrawableById as getDrawableCompat
import com.Synovel.common.utils.extension.putParcelableExtra
import com.Synovel.common.utils.extension.startActivityWith
import com.Synovel.common.utils.extensions.setTint
import com.Synovel.databinding.ActivityUserSettingsBinding
import com.Synovel.presentation.authentication.AuthActions
import com.Synovel.presentation.authentication.AuthWebViewActivity
import com.Synovel.presentation.authentication.AuthenticationActivity
import com.Synovel.presentation.authentication.AuthenticationViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserSettingsActivity : Hilt_UserSettingsActivity<ActivityUserSettingsBinding>(
    ActivityUserSettingsBinding::inflate
) {

    /**
     * Assigned in registerAuthLauncher during onCreate; the Apple toggle launches it, so a click
     * before onCreate finishes would hit an uninitialized property.
     */
    private lateinit var startForResult: ActivityResultLauncher<Intent>

    private val viewModelLazy = viewModels<AuthenticationViewModel>()
    private val authViewModel get() = viewModelLazy.value

    /**
     * Created only on first Google add, bound to this activity as its context.
     */
    private val googleSignInHelperLazy = lazy {
        GoogleSignInHelper(this)
    }
    private val googleSignInHelper get() = googleSignInHelperLazy.value

    fun createDeleteDialog(): AlertDialog {
        return MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialog_Rounded)
            .setView(R.layout.layout_pop_up_delete_user)
            .create()
    }

    /**
     * Built on first access, which happens either when the delete link is tapped or in onStop,
     * whichever comes first.
     */
    private val deleteDialogLazy = lazy {
        createDeleteDialog()
    }
    val deleteDialog: AlertDialog get() = deleteDialogLazy.value

    private fun collectUiState() {
        // Uses collectLatest semantics, so a new event cancels handling of the previous one if it
        // is still running.
        collectLatestLifecycleFlow(authViewModel.oneTimeEventFlow) { event ->
            when (event) {
                is LaunchTo -> startActivityWith(event.activity) {
                    putExtras(event.bundle)
                }

                is SnackbarEvent -> {
                    // A string resource id takes priority over the raw message; if both are null
                    // no snackbar is shown, but the options below are still refreshed.
                    val message = if (event.stringResId != null) getString(
                        event.stringResId,
                        event.stringVarargs
                    ) else event.message
                    message?.let {
                        CustomSnackbar.showCustomSnackbar(
                            view = binding.root,
                            message = it,
                            snackbarType = event.snackbarType
                        )
                    }
                    // Refreshing here hides any spinner left by a pending add or delete, since
                    // results and errors both arrive as snackbars.
                    updateAccountOptions()
                }
            }
        }

        collectLatestLifecycleFlow(authViewModel.events) { event ->
            when (event) {
                is SessionEvent.LoginMethodUpdated -> {
                    updateAccountOptions()
                }
            }
        }
    }

    /**
     * Clears the icon and shows the spinner first so the row reads as busy; the icon comes back
     * only when updateAccountOptions or updateProviderIcon runs later. For example, tapping Google
     * while AppSessionState.loginMethod.google is true calls deleteLoginMethod("google"); when it
     * is false, the Google sign-in flow starts instead.
     */
    fun handleProviderToggle(
        isLoggedIn: Boolean,
        method: String,
        progressBar: ProgressBar,
        imageView: ImageView,
        onAdd: () -> Unit
    ) {
        imageView.setImageDrawable(null)
        progressBar.show()
        if (isLoggedIn) authViewModel.deleteLoginMethod(method)
        else onAdd()
    }

    private fun setupClickListeners() = binding.run {
        toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        tvUsername.setOnClickListener {
            startAuthAction(AuthActions.UPDATE_USERNAME)
        }

        tvMail.setOnClickListener {
            startAuthAction(AuthActions.REQUEST_UPDATE_EMAIL)
        }

        tvPassword.setOnClickListener {
            startAuthAction(AuthActions.UPDATE_PASSWORD)
        }

        // The mail row adds through AuthenticationActivity with ADD_MAIL rather than a separate
        // result, so its state is refreshed in onResume on return.
        imgMailAddOrRemove.setOnClickListener {
            handleProviderToggle(
                isLoggedIn = AppSessionState.loginMethod.standard,
                method = "standard",
                progressBar = pbMailLoading,
                imageView = imgMailAddOrRemove
            ) {
                startAuthAction(AuthActions.ADD_MAIL)
            }
        }

        imgGoogleAddOrRemove.setOnClickListener {
            handleProviderToggle(
                isLoggedIn = AppSessionState.loginMethod.google,
                method = "google",
                progressBar = pbGoogleLoading,
                imageView = imgGoogleAddOrRemove
            ) {
                requestGoogleSignIn()
            }
        }

        imgAppleAddOrRemove.setOnClickListener {
            handleProviderToggle(
                isLoggedIn = AppSessionState.loginMethod.apple,
                method = "apple",
                progressBar = pbAppleLoading,
                imageView = imgAppleAddOrRemove
            ) {
                // Apple sign-in runs in a web view; its result comes back to the callback set up
                // in registerAuthLauncher.
                startForResult.launch(Intent(this@UserSettingsActivity,
                    AuthWebViewActivity::class.java))
            }
        }
    }

    private fun Intent.putAuthAction(action: AuthActions): Intent {
        // Returns the same intent after adding the action, so it can be chained onto the
        // constructor.
        return apply { putParcelableExtra("auth_via_mail_action_type", action) }
    }

    fun startAuthAction(action: AuthActions) {
        val intent = Intent(this, AuthenticationActivity::class.java)
            .putAuthAction(action)
        startActivity(intent)
    }

    private fun requestGoogleSignIn() {
        googleSignInHelper.launchGoogleSignIn(
            onSuccess = { idToken -> loginWithGoogleToken(idToken) },
            onError = { e -> onGoogleSignInFailure(e) }
        )
    }

    /**
     * Restores the Google icon from the unchanged session flag, undoing the cleared icon and
     * spinner set by handleProviderToggle.
     */
    private fun onGoogleSignInFailure(e: Exception) {
        Logger.log("Google Sign-In Failed: ${e.message}")
        updateProviderIcon(AppSessionState.loginMethod.google, binding.imgGoogleAddOrRemove, binding.pbGoogleLoading)
    }

    private fun loginWithGoogleToken(idToken: String) {
        authViewModel.loginUser(
            idToken = idToken,
            platform = "android",
            loginMethod = "google"
        )
    }

    /**
     * Both drawable and tint depend on the same flag: true gives the trash icon in gray for
     * removal, false gives the plus icon in blue for adding.
     */
    fun updateProviderIcon(isLoggedIn: Boolean, imageView: ImageView, progressBar: ProgressBar) {
        progressBar.hide()
        imageView.setImageDrawable(
            getDrawableCompat(
                if (isLoggedIn) R.drawable.ic_trash_16_dp else R.drawable.ic_plus_16_dp
            )
        )
        imageView.setTint(
            getColorCompat(
                if (isLoggedIn) R.color.color_combination_gray_2_gray_1 else R.color.color_blue_1
            )
        )
    }

    /**
     * Rebuilds the whole login-method panel from AppSessionState; every row is reset, so it is
     * safe to call after any event.
     */
    private fun updateAccountOptions() = binding.run {
        // Reset before counting so repeated calls don't accumulate; with standard and apple
        // enabled and google not, the count ends at 2.
        authViewModel.loginMethodCount = 0

        binding.pbGoogleLoading.hide()
        binding.pbAppleLoading.hide()
        binding.pbMailLoading.hide()

        // Password editing is offered only when the standard (mail) method is active.
        if (AppSessionState.loginMethod.standard) {
            authViewModel.loginMethodCount++
            tvPasswordTitle.show()
            tvPassword.show()
        } else {
            tvPasswordTitle.hide()
            tvPassword.hide()
        }
        updateProviderIcon(AppSessionState.loginMethod.standard, binding.imgMailAddOrRemove, binding.pbMailLoading)

        if (AppSessionState.loginMethod.google) {
            authViewModel.loginMethodCount++
        }
        updateProviderIcon(AppSessionState.loginMethod.google, binding.imgGoogleAddOrRemove, binding.pbGoogleLoading)

        if (AppSessionState.loginMethod.apple) {
            authViewModel.loginMethodCount++
        }
        updateProviderIcon(AppSessionState.loginMethod.apple, binding.imgAppleAddOrRemove, binding.pbAppleLoading)

        // Rebuilds the delete link and labels every time, so the spannable is recreated on each
        // refresh.
        setupDeleteAccountLink()
        updateUserLabels()
    }

    fun setupDeleteAccountLink(): Unit = binding.run {
        val plainText = getString(R.string.delete_your_account)
        // The clickable part of the text starts at this character offset
        val linkStart = 45
        val linkEnd = plainText.length

        val spannable = SpannableString(plainText).apply {
            click(linkStart, linkEnd) {
                showDeleteDialog()
            }

            underline(linkStart, linkEnd)

            color(
                color = getColorCompat(R.color.color_other_red),
                start = linkStart,
                end = linkEnd
            )
        }

        tvDeleteAccount.apply {
            // LinkMovementMethod is needed for the click span to receive taps; the transparent
            // highlight stops the link flashing a background when pressed.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = ContextCompat.getColor(this@UserSettingsActivity, android.R.color.transparent)
            text = spannable
        }
    }

    fun showDeleteDialog() {
        deleteDialog.apply {
            // Views are looked up after show() and setContentView, since the dialog's content
            // exists only then; listeners are reattached on every call.
            show()
            setContentView(R.layout.layout_pop_up_delete_user)
            findViewById<MaterialButton>(R.id.btnCancel)?.setOnClickListener {
                deleteDialog.dismiss()
            }
            // Swaps the delete button for a progress bar before the request so it cannot be tapped
            // twice while deleteUser runs.
            findViewById<TextView>(R.id.btnDeleteUser)?.setOnClickListener {
                findViewById<ProgressBar>(R.id.pbDeleteLoading)?.let {
                    it.show()
                }
                findViewById<TextView>(R.id.btnDeleteUser)?.let {
                    it.hide()
                }
                authViewModel.deleteUser()
            }
        }
    }

    fun registerAuthLauncher() {
        // Must be registered before the activity reaches STARTED, which is why onCreate calls
        // this.
        startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val authCode = result.data?.getStringExtra("apple_auth_code")
                if (authCode != null) {
                    authViewModel.loginUser(
                        authCode = authCode,
                        platform = "android",
                        loginMethod = "apple"
                    )
                } else {
                    updateAccountOptions()
                }

            } else {
                binding.pbMailLoading.hide()
                binding.pbAppleLoading.hide()
            }
        }
    }

    fun updateUserLabels() {
        binding.tvUsername.text = AppSessionState.username
        binding.tvMail.text = AppSessionState.authToken
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the flows are collected so the panel reflects the current session right
        // away.
        updateAccountOptions()
        registerAuthLauncher()
        collectUiState()
        setupClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on return from AuthenticationActivity, whose changes are not reported through
        // the launcher.
        updateAccountOptions()
        updateUserLabels()
    }

    override fun onStop() {
        super.onStop()
        // Dismissing here keeps the dialog from staying attached while the activity is not
        // visible.
        deleteDialog.dismiss()
    }
}
