/*
 * Shows one of several account screens (registration, login, code verification, password reset,
 * and changes to username, email or password) inside one activity, chosen by the AuthActions value
 * in the launching intent. handleIntent copies the intent extras into fields, then
 * setupViewBasedOnType reveals and labels the views for that action. The single action button
 * dispatches on the same authAction to a method that checks the inputs, disables the form and
 * calls the view model. Replies arrive on two view-model flows that close the screen, launch
 * another activity, show messages, rebuild the form or restart the resend countdown.
 */
package com.Synovel.presentation.authentication

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toUri
import androidx.core.view.updateLayoutParams
import androidx.core.widget.addTextChangedListener
import com.Synovel.R
import com.Synovel.common.GoogleSignInHelper
import com.Synovel.common.base.CloseScreenEvent
import com.Synovel.common.base.Failure
import com.Synovel.common.base.Info
import com.Synovel.common.base.LaunchTo
import com.Synovel.common.base.SnackbarEvent
import com.Synovel.common.base.SessionEvent
import com.Synovel.common.utils.AnalyticsHelper
import com.Synovel.common.utils.AppSessionState
import com.Synovel.common.utils.Logger
import com.Synovel.common.utils.click
import com.Synovel.common.utils.clickWithColor
import com.Synovel.common.utils.color
import com.Synovel.common.utils.font
import com.Synovel.common.utils.underline
import com.Synovel.common.utils.show
import com.Synovel.common.utils.showCustomSnackbar
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow
import com.Synovel.common.utils.extension.dpToPx
import com.Synovel.common.utils.extension.getColorById
import com.Synovel.common.utils.extension.putParcelableExtra
import com.Synovel.common.utils.extension.showLoading
import com.Synovel.common.utils.extension.showSnackbar
import com.Synovel.common.utils.extension.startActivityWith
import com.Synovel.databinding.ActivityAuthenticationBinding
import com.Synovel.presentation.feedback.FeedbackActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Google and Apple sign-in end in viewModel.loginUser with a token or an auth code. The generated
 * Hilt base class receives ActivityAuthenticationBinding::inflate, and every method below reaches
 * the views through the inherited binding.
 */
@AndroidEntryPoint
class AuthenticationActivity: Hilt_AuthenticationActivity<ActivityAuthenticationBinding>(ActivityAuthenticationBinding::inflate) {

    /**
     * viewModels() scopes the view model to this activity, so it outlives configuration changes
     * while onCreate re-collects its flows each time.
     */
    private val viewModel: AuthenticationViewModel by viewModels()
    /**
     * The helper is created on the first Google button tap; handleGoogleSignIn is the only place
     * that uses it.
     */
    private val googleSignInHelper by lazy { GoogleSignInHelper(this) }
    /**
     * Assigned in setupAppleLoginResultLauncher during onCreate. The Apple button listeners read
     * it only when tapped, so assigning it after handleClicks has run still works.
     */
    lateinit var appleResultLauncher: ActivityResultLauncher<Intent>
    /**
     * handleIntent always assigns this, falling back to IDLE. It must run before
     * setupViewBasedOnType, the action button or the resend link read it, or the lateinit property
     * throws.
     */
    lateinit var authAction: AuthActions
    /**
     * Filled from intent extras, each empty when absent. email feeds the masked subtitles and the
     * resend request, password feeds the resend request, code feeds resetPassword, and title and
     * userInfoMessage override the login headings.
     */
    private var email: String = ""
    private var password: String = ""
    private var code: String = ""
    private var emailActionKey : String = ""
    private var userInfoMessage: String = ""
    private var title: String = ""

    /**
     * Countdown shown above the resend link. Each startActionTimer call replaces it after
     * cancelling the previous one, so only one timer updates the label at a time.
     */
    lateinit var resendTimer: CountDownTimer

    /**
     * Called once from onCreate and not from onNewIntent, so the same collectors serve whatever
     * action the activity is later switched to.
     */
    private fun handleObservers() {
        collectLatestLifecycleFlow(viewModel.oneTimeEventFlow) { event ->
            when (event) {
                is CloseScreenEvent -> {
                    // RESULT_OK is set with an empty Intent before going back, so the caller sees
                    // success even though no data is returned.
                    setResult(RESULT_OK, Intent())
                    // Going through the back dispatcher lets any registered back callbacks handle
                    // the press first.
                    onBackPressedDispatcher.onBackPressed()
                }

                is LaunchTo -> {
                    startActivityWith(event.activity) {
                        putExtras(event.bundle)
                        // Flags are replaced only when the event carries them; a null keeps the
                        // Intent's defaults.
                        event.flags?.let { flags = it }
                    }
                }

                is SnackbarEvent -> {
                    val message = if (event.stringResId == null) {
                        event.message
                    } else {
                        // stringResId takes priority over message when both are set. A null message
                        // shows nothing, but the form is still reset below.
                        getString(event.stringResId!!, event.stringVarargs)
                    }

                    if (message != null)
                        showCustomSnackbar(
                            binding.root,
                            text = message,
                            type = event.snackbarType
                        )

                    // Rebuilding the form runs resetButtons, which re-enables every input and
                    // button that setButtonsDisabled turned off when the request started.
                    setupViewBasedOnType()
                }

                else -> {}
            }
        }

        // Info and Failure show plain snackbars, and ResetTimer restarts the resend countdown for
        // the current screen.
        collectLatestLifecycleFlow(viewModel.events) { state ->
            when (state) {
                is Info -> {
                    binding.root.showSnackbar(state.infoMessage)
                }

                is Failure -> {
                    binding.root.showSnackbar(state.error)
                    // After a failed request this puts the Google and Apple icons back on these
                    // two buttons.
                    binding.registerWithGoogleLoader.setIconResource(R.drawable.ic_google)
                    binding.loginWithAppleLoader.setIconResource(R.drawable.ic_apple)
                }

                is SessionEvent.ResetTimer -> {
                    startActionTimer()
                }
            }
        }
    }

    /**
     * Called once in onCreate. The action button reads authAction at tap time, so onNewIntent can
     * switch the flow without rewiring any listener.
     */
    private fun handleClicks() {
        binding.apply {

            toolbar.setNavigationOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }

            ivFeedbackIcon.setOnClickListener {
                // Opens the feedback screen on top of this one without finishing it.
                startActivity(Intent(this@AuthenticationActivity, FeedbackActivity::class.java))
            }

            registerWithGoogleLoader.setOnClickListener {
                AnalyticsHelper.logEvent("sign_up_google")
                // The Google icon is set back by the Failure handler or by handleGoogleSignIn's
                // onError.
                registerWithGoogleLoader.showLoading(this@AuthenticationActivity, getColorById(R.color.color_blue_1))
                handleGoogleSignIn()
            }

            loginWithGoogleLoader.setOnClickListener {
                AnalyticsHelper.logEvent("sign_in_google")
                loginWithGoogleLoader.showLoading(this@AuthenticationActivity, getColorById(R.color.color_blue_1))
                handleGoogleSignIn()
            }

            loginWithAppleLoader.setOnClickListener {
                AnalyticsHelper.logEvent("sign_up_apple")
                // The web view's result is handled by the launcher registered in
                // setupAppleLoginResultLauncher.
                appleResultLauncher.launch(Intent(this@AuthenticationActivity, AuthWebViewActivity::class.java))
            }

            registerWithAppleLoader.setOnClickListener {
                AnalyticsHelper.logEvent("sign_up_apple")
                appleResultLauncher.launch(Intent(this@AuthenticationActivity, AuthWebViewActivity::class.java))
            }

            tvForgotPassword.setOnClickListener {
                // Starts this same activity with REQUEST_RESET_PASSWORD as its action extra. This
                // screen is not finished here.
                val intent = Intent(this@AuthenticationActivity, AuthenticationActivity::class.java)
                intent.putParcelableExtra("auth_via_mail_action_type", AuthActions.REQUEST_RESET_PASSWORD)
                startActivity(intent)
            }

            // Routes the tap by the current authAction. Each target validates its own inputs, and
            // IDLE or any other unlisted value does nothing.
            btnAuthAction.setOnClickListener {
                when (authAction) {
                    AuthActions.REGISTER -> {
                        authenticate()
                    }
                    AuthActions.MEMBERSHIP_VERIFICATION -> {
                        verifyAccount()
                    }
                    AuthActions.LOGIN -> {
                        login()
                    }
                    AuthActions.REQUEST_RESET_PASSWORD -> {
                        // For REQUEST_RESET_PASSWORD, the typed address goes through
                        // requestUpdateEmailFromIntent to viewModel.requestResetPassword.
                        requestUpdateEmailFromIntent()
                    }
                    AuthActions.VERIFY_RESET_PASSWORD -> {
                        verifyResetPasswordCode()
                    }
                    AuthActions.RESET_PASSWORD -> {
                        resetPassword()
                    }
                    AuthActions.UPDATE_USERNAME -> {
                        updateUsername()
                    }
                    AuthActions.ADD_MAIL -> {
                        addMail()
                    }
                    AuthActions.REQUEST_UPDATE_EMAIL -> {
                        requestUpdateEmail()
                    }
                    AuthActions.UPDATE_EMAIL -> {
                        updateEmail()
                    }
                    AuthActions.UPDATE_PASSWORD -> {
                        updatePassword()
                    }
                    else -> {}
                }
            }

        }
    }

    /**
     * Called on creation and for every new intent. Fields from an earlier intent are overwritten,
     * and missing string extras become empty strings.
     */
    private fun handleIntent(intent: Intent?) {
        // An unreadable or missing action extra falls back to IDLE
        authAction = intent?.let {
            try {
                // From API 33 the typed getParcelableExtra overload is used. Older versions use
                // the deprecated untyped call with a safe cast, which gives null for any other
                // Parcelable type.
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getParcelableExtra("auth_via_mail_action_type", AuthActions::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelableExtra<Parcelable>("auth_via_mail_action_type") as? AuthActions
                }
            } catch (e: Exception) {
                null
            }
        } ?: AuthActions.IDLE
        email = intent?.getStringExtra("email") ?: ""
        password = intent?.getStringExtra("password") ?: ""
        code = intent?.getStringExtra("code") ?: ""
        emailActionKey = intent?.getStringExtra("email_action_key") ?: ""
        userInfoMessage = intent?.getStringExtra("special_message_to_user") ?: ""
        title = intent?.getStringExtra("special_title_to_user") ?: ""
    }

    /**
     * For every action, including IDLE, this first attaches the error-clearing watchers and
     * password masking and re-enables all inputs; then the action-specific initializer shows and
     * labels its views. None of these initializers hides a view.
     */
    private fun setupViewBasedOnType() {
        setupLoginAuthWatchers()
        resetButtons()
        binding.apply {
            when (authAction) {
                AuthActions.REGISTER -> {
                    initializeRegisterViewBasedOnType()
                }
                AuthActions.MEMBERSHIP_VERIFICATION -> {
                    initializeMembershipVerificationViewBasedOnType()
                }
                AuthActions.LOGIN -> {
                    initializeLoginViewBasedOnType()
                }
                AuthActions.REQUEST_RESET_PASSWORD -> {
                    initializeRequestResetPasswordViewBasedOnType()
                }
                AuthActions.VERIFY_RESET_PASSWORD -> {
                    initializeVerifyResetPasswordViewBasedOnType()
                }
                AuthActions.RESET_PASSWORD -> {
                    initializeResetPasswordViewBasedOnType()
                }
                AuthActions.UPDATE_USERNAME -> {
                    initializeUpdateUserNameViewBasedOnType()
                }
                AuthActions.ADD_MAIL -> {
                    initializeAddMailViewBasedOnType()
                }
                AuthActions.REQUEST_UPDATE_EMAIL -> {
                    initializeRequestUpdateEmailViewBasedOnType()
                }
                AuthActions.UPDATE_EMAIL -> {
                    initializeUpdateEmailViewBasedOnType()
                }
                AuthActions.UPDATE_PASSWORD -> {
                    initializeUpdatePasswordViewBasedOnType()
                }
                else -> Unit
            }
        }

    }

    /**
     * On success the Google ID token goes to loginUser with platform "android". On error it only
     * logs and restores both Google icons; no snackbar is shown.
     */
    private fun handleGoogleSignIn() {
        googleSignInHelper.launchGoogleSignIn(
            onSuccess = { idToken ->
                viewModel.loginUser(idToken = idToken, platform = "android")
            },
            onError = { exception ->
                Logger.log("Google Sign-In Failed: ${exception.message}")
                binding.loginWithGoogleLoader.setIconResource(R.drawable.ic_google)
                binding.registerWithGoogleLoader.setIconResource(R.drawable.ic_google)
            }
        )
    }

    /**
     * Must run during onCreate, because activity-result registration has to happen before the
     * activity is started. Only a RESULT_OK result carrying an "apple_auth_code" extra triggers
     * login; a cancel or a missing code changes nothing.
     */
    private fun setupAppleLoginResultLauncher() {
        appleResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.getStringExtra("apple_auth_code")?.let { code ->
                    binding.loginWithAppleLoader.text = getString(R.string.Logging_in)
                    // Inputs stay disabled until the view model answers; a SnackbarEvent then
                    // rebuilds the form and re-enables them.
                    setButtonsDisabled()
                    viewModel.loginUser(authCode = code, platform = "android")
                }
            }
        }
    }

    /**
     * Returns the shared code watcher as the expression's value. The button starts disabled and is
     * enabled once all four code boxes hold text; the resend countdown starts immediately.
     */
    private fun initializeMembershipVerificationViewBasedOnType(): TextWatcher = binding.run {
        tvTitle.show()
        tvTitle.text = getString(R.string.mail_verification)
        tvSubtitle.show()
        tvSubtitle.text = SpannableString(getString(R.string.verification_account_info_message, formatEmail(email)))
        inputLayoutVerificationCode.show()
        btnAuthAction.show()
        btnAuthAction.isEnabled = false
        btnAuthAction.text = getString(R.string.continue_to_action)
        startActionTimer()
        setupPrivacyTermsMessage()

        setupVerificationCodeInputWatchers()
    }

    private fun initializeVerifyResetPasswordViewBasedOnType() {
        binding.apply {
            tvTitle.show()
            tvTitle.text = getString(R.string.enter_verification_code)
            tvSubtitle.show()
            val resetPasswordInfo = SpannableString(
                getString(R.string.verification_code_reset_password_info_message, formatEmail(email))
            )
            // Bolds characters 0 up to the masked address's length. This covers the address only
            // when the resource text begins with it.
            resetPasswordInfo.font(
                ResourcesCompat.getFont(this@AuthenticationActivity, R.font.inter_bold),
                0,
                formatEmail(email).length
            )
            tvSubtitle.text = resetPasswordInfo
            inputLayoutVerificationCode.show()
            btnAuthAction.show()
            btnAuthAction.isEnabled = false
            btnAuthAction.text = getString(R.string.verify_code)
            startActionTimer()

            setupVerificationCodeInputWatchers()
        }
    }

    /**
     * One watcher is shared by the four code boxes, so an edit in any box re-checks all four
     * through autoEnableVerifyButton.
     */
    private fun setupVerificationCodeInputWatchers(): TextWatcher {
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                autoEnableVerifyButton()
            }
        }

        binding.editTextVerificationCode1.addTextChangedListener(textWatcher)
        binding.editTextVerificationCode2.addTextChangedListener(textWatcher)
        binding.editTextVerificationCode3.addTextChangedListener(textWatcher)
        binding.editTextVerificationCode4.addTextChangedListener(textWatcher)

        return textWatcher
    }

    private fun formatEmail(email: String): String {
        val parts = email.split("@")
        if (parts.size != 2) return email // Geçersiz e-posta formatı

        val localPart = parts[0] // '@'den önceki kısım
        val domainPart = parts[1] // '@'den sonraki kısım

        if (localPart.length <= 2) return email // E-posta çok kısa, değişiklik yok

        val firstChar = localPart.first() // İlk karakter
        val lastChar = localPart.last() // Son karakter

        return "$firstChar***$lastChar@$domainPart"
    }

    /**
     * getVerificationCode is empty only when all four boxes are empty; in that case the button is
     * disabled and nothing is sent.
     */
    private fun verifyResetPasswordCode() {
        val verificationCode = getVerificationCode()
        if (verificationCode.isEmpty()) {
            binding.btnAuthAction.isEnabled = false
            return
        }

        setButtonsDisabled()
        viewModel.verifyResetPassword(code = verificationCode)
    }

    private fun initializeRequestResetPasswordViewBasedOnType() {
        binding.apply {
            tvTitle.show()
            tvTitle.text = getString(R.string.update_password)
            tvSubtitle.show()
            tvSubtitle.text = getString(R.string.request_reset_password_info_message)
            inputLayoutEmailAddress.show()
            inputLayoutEmailAddress.hint = getString(R.string.e_mail)
            // Typing clears the error that requestUpdateEmailFromIntent sets for an empty address.
            editTextEmailAddress.addTextChangedListener(
                afterTextChanged = {
                    inputLayoutEmailAddress.error = null
                }
            )
            btnAuthAction.show()
            btnAuthAction.text = getString(R.string.send)
            setupPrivacyTermsMessage()
        }
    }

    /**
     * An empty field gets an inline error and no request is made; otherwise the address goes to
     * the view model with false as the second argument.
     */
    private fun requestUpdateEmail() {
        val emailAddress = binding.editTextEmailAddress.text.toString()
        if (emailAddress.isEmpty()) {
            binding.inputLayoutEmailAddress.error = getString(R.string.cannot_be_empty)
            return
        }

        setButtonsDisabled()
        viewModel.requestUpdateEmail(emailAddress, false)
    }

    private fun initializeRequestUpdateEmailViewBasedOnType() {
        binding.apply {
            tvTitle.show()
            tvTitle.text = getString(R.string.change_your_email)
            tvSubtitle.show()
            tvSubtitle.text = getString(R.string.update_email_message)
            inputLayoutEmailAddress.show()
            inputLayoutEmailAddress.hint = getString(R.string.e_mail)
            btnAuthAction.show()
            btnAuthAction.text = getString(R.string.move_forward)
        }
    }

    private fun updateEmail() {
        val updateEmailCode = getVerificationCode()
        if (updateEmailCode.isEmpty()) {
            binding.btnAuthAction.isEnabled = false
            return
        }

        setButtonsDisabled()
        viewModel.updateEmail(code = updateEmailCode)
    }

    /**
     * The button's enabled state is not set here. The shared watcher disables it on the first edit
     * unless all four boxes are filled.
     */
    private fun initializeUpdateEmailViewBasedOnType(): TextWatcher = binding.run {
        tvTitle.show()
        tvTitle.text = getString(R.string.enter_verification_code)
        tvSubtitle.show()
        tvSubtitle.text = getString(R.string.update_email_with_code_info_message, formatEmail(email))
        inputLayoutVerificationCode.show()
        btnAuthAction.show()
        btnAuthAction.text = getString(R.string.verify_code)
        startActionTimer()

        setupVerificationCodeInputWatchers()
    }

    private fun updatePassword() {
        val updatePassword = binding.editTextPassword.text.toString()
        if (updatePassword.isEmpty()) {
            binding.inputLayoutUserPassword.error = getString(R.string.cannot_be_empty)
            return
        }

        setButtonsDisabled()
        viewModel.updatePassword(password = updatePassword)
    }

    private fun initializeUpdatePasswordViewBasedOnType() {
        binding.apply {
            tvTitle.show()
            tvTitle.text = getString(R.string.enter_new_password)
            tvSubtitle.show()
            tvSubtitle.text = getString(R.string.enter_new_password_message)
            inputLayoutUserPassword.show()
            inputLayoutUserPassword.hint = getString(R.string.password)
            // Adds a 16 dp top margin above the password field, converted to pixels for the device
            // density; the reset-password and add-mail screens do the same.
            inputLayoutUserPassword.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = 16.dpToPx(this@AuthenticationActivity)
            }
            btnAuthAction.show()
            btnAuthAction.text = getString(R.string.change_my_password)
        }
    }

    private fun initializeResetPasswordViewBasedOnType() {
        binding.apply {
            tvTitle.show()
            tvTitle.text = getString(R.string.reset_password)
            tvSubtitle.show()
            tvSubtitle.text = getString(R.string.reset_password_info_message)
            inputLayoutUserPassword.show()
            inputLayoutUserPassword.hint = getString(R.string.password)
            inputLayoutUserPassword.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = 16.dpToPx(this@AuthenticationActivity)
            }
            btnAuthAction.show()
            btnAuthAction.text = getString(R.string.change_my_password)
        }
    }

    /**
     * The email field doubles as the username input here, so an empty value flags the email
     * layout.
     */
    private fun updateUsername() {
        val updateUsername = binding.editTextEmailAddress.text.toString()
        if (updateUsername.isEmpty()) {
            binding.inputLayoutEmailAddress.error = getString(R.string.cannot_be_empty)
            return
        }

        setButtonsDisabled()
        viewModel.updateUsername(username = updateUsername)
    }

    private fun initializeUpdateUserNameViewBasedOnType() {
        binding.apply {
            tvTitle.show()
            tvTitle.text = getString(R.string.change_your_username)
            tvSubtitle.show()
            tvSubtitle.text = getString(R.string.update_username_message)
            inputLayoutEmailAddress.show()
            // The hint shows the current AppSessionState.username, or the generic username label
            // when that is empty.
            inputLayoutEmailAddress.hint = with(AppSessionState.username) {
                this.ifEmpty {
                    getString(R.string.username)
                }
            }

            // Any focus change, gained or lost, swaps the hint to the generic label, so the
            // current name is shown only until the field is first focused.
            editTextEmailAddress.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                inputLayoutEmailAddress.hint = getString(R.string.username)
            }
            btnAuthAction.show()
            btnAuthAction.text = getString(R.string.change)
        }
    }
    /**
     * The four-box code is sent without an emptiness check; the button becomes enabled only once
     * all four boxes hold text.
     */
    private fun verifyAccount() {
        setButtonsDisabled()
        viewModel.verifyUserAccount(code = getVerificationCode())
    }

    private fun initializeAddMailViewBasedOnType() {
        binding.apply {
            tvTitle.show()
            tvTitle.text = getString(R.string.mail_login)
            val addMailInfo = SpannableString(
                getString(R.string.add_mail_info, AppSessionState.getUserDisplayNameAndSurname())
            )
            // Colours a fixed range from offset 22 up to the name's length plus 23. For example, a
            // 10-character name colours offsets 22 to 33.
            addMailInfo.color(
                getColorById(R.color.color_blue_1),
                22,
                AppSessionState.getUserDisplayNameAndSurname().length + 23
            )
            tvSubtitle.show()
            tvSubtitle.text = addMailInfo
            tvSubtitle.highlightColor = ContextCompat.getColor(this@AuthenticationActivity, android.R.color.transparent)

            inputLayoutUserPassword.show()
            inputLayoutUserPassword.hint = getString(R.string.password)
            inputLayoutUserPassword.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = 16.dpToPx(this@AuthenticationActivity)
            }
            btnAuthAction.show()
            btnAuthAction.text = getString(R.string.add)

        }
    }

    private fun addMail() {
        val adddedMail = binding.editTextPassword.text.toString()
        if (adddedMail.isEmpty()) {
            binding.inputLayoutUserPassword.error = getString(R.string.cannot_be_empty)
            return
        }

        setButtonsDisabled()
        viewModel.updatePassword(password = adddedMail)
    }

    /**
     * Text is trimmed, so a box holding only spaces counts as empty. All four boxes must be
     * non-blank to enable the button.
     */
    private fun autoEnableVerifyButton() {
        binding.apply {
            btnAuthAction.isEnabled = editTextVerificationCode1.text.trim().isNotEmpty()
                    && editTextVerificationCode2.text.trim().isNotEmpty()
                    && editTextVerificationCode3.text.trim().isNotEmpty()
                    && editTextVerificationCode4.text.trim().isNotEmpty()
        }
    }

    private fun initializeLoginViewBasedOnType() {
        binding.apply {
            tvTitle.show()
            // The title and message extras replace the default title and subtitle only when they
            // are non-empty.
            tvTitle.text = with(title) {
                ifEmpty { getString(R.string.welcome) }
            }
            tvSubtitle.show()
            tvSubtitle.text = with(userInfoMessage) {
                ifEmpty { getString(R.string.register_message) }
            }
            loginWithGoogleLoader.show()
            loginWithGoogleLoader.text = getString(R.string.login_with)
            loginWithAppleLoader.show()
            loginWithAppleLoader.text = getString(R.string.login_with)
            loginButtonsContainer.root.show()
            inputLayoutEmailAddress.show()
            inputLayoutEmailAddress.hint = getString(R.string.email_or_username)
            inputLayoutUserPassword.show()
            inputLayoutUserPassword.hint = getString(R.string.password)
            tvForgotPassword.show()
            btnAuthAction.show()
            btnAuthAction.text = getString(R.string.login)
            tvPrivacy.show()
            setupPrivacyTermsMessage()
            setupBottomMessage(false)
        }
    }

    /**
     * Masks the password with PasswordMaskTransformation and clears each layout's error as soon as
     * its field changes. It returns the password field's watcher.
     */
    private fun setupLoginAuthWatchers(): TextWatcher {
        binding.editTextPassword.transformationMethod = PasswordMaskTransformation()
        binding.editTextEmailAddress.addTextChangedListener {
            binding.inputLayoutEmailAddress.error = null
        }
        return binding.editTextPassword.addTextChangedListener {
            binding.inputLayoutUserPassword.error = null
        }
    }

    private fun initializeRegisterViewBasedOnType() {
        binding.apply {
            tvTitle.show()
            tvTitle.text = getString(R.string.welcome)
            tvSubtitle.show()
            tvSubtitle.text = with(userInfoMessage) {
                ifEmpty { getString(R.string.register_message) }
            }
            inputLayoutEmailAddress.show()
            inputLayoutEmailAddress.hint = getString(R.string.email_or_username)
            inputLayoutUserPassword.show()
            inputLayoutUserPassword.hint = getString(R.string.password)
            btnAuthAction.show()
            btnAuthAction.text = getString(R.string.register)
            registerButtonsContainer.root.show()
            registerWithGoogleLoader.show()
            registerWithGoogleLoader.text = getString(R.string.register_with)
            registerWithAppleLoader.show()
            registerWithAppleLoader.text = getString(R.string.register_with)

            setupPrivacyTermsMessage()
            setupBottomMessage(true)
        }
    }


    /**
     * Nothing is trimmed, so whitespace passes. When both fields are empty both are flagged;
     * otherwise only the first empty one is, so an empty password with a filled email marks just
     * the password.
     */
    private fun login() {
        val emailAddress = binding.editTextEmailAddress.text.toString()
        val password = binding.editTextPassword.text.toString()

        if (emailAddress.isEmpty() && password.isEmpty()) {
            binding.inputLayoutEmailAddress.error = getString(R.string.cannot_be_empty)
            binding.inputLayoutUserPassword.error = getString(R.string.cannot_be_empty)
            return
        }

        if (emailAddress.isEmpty()) {
            binding.inputLayoutEmailAddress.error = getString(R.string.cannot_be_empty)
            return
        }

        if (password.isEmpty()) {
            binding.inputLayoutUserPassword.error = getString(R.string.cannot_be_empty)
            return
        }

        setButtonsDisabled()

        viewModel.loginUser(
            emailOrUsername = emailAddress,
            password = password
        )
    }

    /**
     * Sends the code from the intent's "code" extra together with the new password; this screen
     * has no code input of its own.
     */
    private fun resetPassword() {
        val newPass = binding.editTextPassword.text.toString()
        if (newPass.isEmpty()) {
            binding.inputLayoutUserPassword.error = getString(R.string.cannot_be_empty)
            return
        }

        setButtonsDisabled()
        viewModel.resetPassword(
            code = code,
            password = newPass,
        )
    }

    /**
     * Opens the page with ACTION_VIEW in whichever app handles the URI; goToUserTerms does the
     * same for its own page.
     */
    private fun goToPrivacyPolicy() {
        val intent = Intent(Intent.ACTION_VIEW, "https://www.app-site.example/gizlilik-politikasi".toUri())
        startActivity(intent)
    }

    private fun goToUserTerms() {
        val intent = Intent(Intent.ACTION_VIEW, "https://www.app-site.example/kullanim-kosullari".toUri())
        startActivity(intent)
    }

    /**
     * Builds two clickable, grey, underlined spans at fixed offsets into the resource text:
     * offsets 0 to 20 open the user terms and 24 to the end open the privacy policy. Because the
     * offsets are fixed, rewording the string changes which characters they cover.
     * LinkMovementMethod makes the spans respond to taps, and the transparent highlight hides the
     * press colour.
     */
    private fun setupPrivacyTermsMessage() {
        val privacyText = SpannableString(getString(R.string.user_agreement_and_privacy_terms))
        privacyText.click(0, 20) { goToUserTerms() }
        privacyText.click(24, privacyText.length) { goToPrivacyPolicy() }
        privacyText.color(getColorById(R.color.color_combination_gray_3_gray_1), 0, 20)
        privacyText.color(
            getColorById(R.color.color_combination_gray_3_gray_1),
            24,
            privacyText.length
        )
        privacyText.underline(0, 20)
        privacyText.underline(24, privacyText.length)
        binding.tvPrivacy.show()
        binding.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        binding.tvPrivacy.text = privacyText
        binding.tvPrivacy.highlightColor = ContextCompat.getColor(this, android.R.color.transparent)
    }

    /**
     * The link opens the opposite mode: on the register screen it starts LOGIN, and on the login
     * screen it starts REGISTER. This instance is finished after starting the new one. Click and
     * colour start at offset 16, the underline at 18.
     */
    private fun setupBottomMessage(isRegisterAction: Boolean) {
        val bottomMessage = SpannableString(
            if (isRegisterAction) getString(R.string.do_you_have_a_account_login)
            else getString(R.string.do_you_have_a_account_register)
        )
        bottomMessage.click(16, bottomMessage.length) {
            val intent = Intent(this@AuthenticationActivity, AuthenticationActivity::class.java)
            intent.putParcelableExtra(
                "auth_via_mail_action_type",
                if (isRegisterAction) AuthActions.LOGIN else AuthActions.REGISTER
            )
            startActivity(intent)
            finish()
        }
        bottomMessage.color(getColorById(R.color.color_blue_1), 16, bottomMessage.length)
        bottomMessage.underline(18, bottomMessage.length)
        binding.doYouHaveAAccountMessageView.show()
        binding.doYouHaveAAccountMessageView.movementMethod = LinkMovementMethod.getInstance()
        binding.doYouHaveAAccountMessageView.text = bottomMessage
        binding.doYouHaveAAccountMessageView.highlightColor =
            ContextCompat.getColor(this, android.R.color.transparent)
    }

    /**
     * Used by REQUEST_RESET_PASSWORD. An empty address shows an inline error; otherwise the
     * address goes to viewModel.requestResetPassword.
     */
    private fun requestUpdateEmailFromIntent() {
        val emailAddress = binding.editTextEmailAddress.text.toString()
        if (emailAddress.isEmpty()) {
            binding.inputLayoutEmailAddress.error = getString(R.string.cannot_be_empty)
            return
        }

        setButtonsDisabled()
        viewModel.requestResetPassword(emailAddress)
    }

    /**
     * Reads the duration in seconds from the activity intent's "auth_action_time" extra,
     * defaulting to 180, which runs for 180000 ms. The 1 ms tick interval keeps the label current,
     * and it shows whole seconds left: 179500 ms shows 179.
     */
    private fun startActionTimer() {
        binding.tvIfYouDoNotGetCodeResend.show()
        val duration = intent?.getLongExtra("auth_action_time", 180L) ?: 180L
        // isInitialized guards the lateinit so the first call does not throw; later calls cancel
        // the running countdown before replacing it.
        if (::resendTimer.isInitialized) {
            resendTimer.cancel()
        }
        resendTimer = object : CountDownTimer(
            duration * 1000,
            1
        ) {
            override fun onTick(millisUntilFinished: Long) {
                val newMessage = getString(
                    R.string.if_you_do_not_get_code_resend,
                    SpannableString("${millisUntilFinished / 1000}")
                )
                binding.tvIfYouDoNotGetCodeResend.text = newMessage
            }

            // Replaces the countdown with a clickable resend link from offset 21 to the end.
            // Tapping it resends using the authAction, email and password values current at that
            // moment.
            override fun onFinish() {
                val resendLink = getString(R.string.resend_again)
                val resendTab = SpannableString(getString(R.string.if_you_do_not_get_code_resend, resendLink))
                resendTab.clickWithColor(
                    21,
                    resendTab.length,
                    getColorById(R.color.color_blue_1)
                ) {
                    viewModel.resendAuthEmail(authAction = authAction, email = email, password = password)
                }
                binding.tvIfYouDoNotGetCodeResend.movementMethod = LinkMovementMethod.getInstance()
                binding.tvIfYouDoNotGetCodeResend.highlightColor =
                    ContextCompat.getColor(this@AuthenticationActivity, android.R.color.transparent)
                binding.tvIfYouDoNotGetCodeResend.text = resendTab
            }
        }.start()
    }

    /**
     * Joins the four boxes in order without trimming: boxes "1", "2", "3", "4" give "1234", and
     * all empty gives "", which the callers treat as no code.
     */
    private fun getVerificationCode(): String {
        return binding.editTextVerificationCode1.text.toString() +
        binding.editTextVerificationCode2.text.toString() +
        binding.editTextVerificationCode3.text.toString() +
        binding.editTextVerificationCode4.text.toString()
    }

    private fun authenticate() {
        val emailAddress = binding.editTextEmailAddress.text.toString()
        val password = binding.editTextPassword.text.toString()

        if (emailAddress.isEmpty() && password.isEmpty()) {
            binding.inputLayoutEmailAddress.error = getString(R.string.cannot_be_empty)
            binding.inputLayoutUserPassword.error = getString(R.string.cannot_be_empty)
            return
        }

        if (emailAddress.isEmpty()) {
            binding.inputLayoutEmailAddress.error = getString(R.string.cannot_be_empty)
            return
        }

        if (password.isEmpty()) {
            binding.inputLayoutUserPassword.error = getString(R.string.cannot_be_empty)
            return
        }

        setButtonsDisabled()

        viewModel.registerUser(emailAddress, password)
    }

    /**
     * Disables and dims (alpha 0.4) the inputs and the action button while a request runs.
     * resetButtons reverses it and runs from every setupViewBasedOnType call.
     */
    private fun setButtonsDisabled() {
        binding.apply {
            registerWithGoogleLoader.isEnabled = false
            loginWithAppleLoader.isEnabled = false
            editTextEmailAddress.isEnabled = false
            editTextEmailAddress.alpha = 0.4f
            editTextPassword.isEnabled = false
            editTextPassword.alpha = 0.4f
            editTextVerificationCode1.isEnabled = false
            editTextVerificationCode1.alpha = 0.4f
            editTextVerificationCode2.isEnabled = false
            editTextVerificationCode2.alpha = 0.4f
            editTextVerificationCode3.isEnabled = false
            editTextVerificationCode3.alpha = 0.4f
            editTextVerificationCode4.isEnabled = false
            editTextVerificationCode4.alpha = 0.4f
            btnAuthAction.isEnabled = false
        }
    }

    private fun resetButtons() {
        binding.apply {
            registerWithGoogleLoader.isEnabled = true
            loginWithAppleLoader.isEnabled = true
            editTextEmailAddress.isEnabled = true
            editTextEmailAddress.alpha = 1f
            editTextPassword.isEnabled = true
            editTextPassword.alpha = 1f
            editTextVerificationCode1.isEnabled = true
            editTextVerificationCode1.alpha = 1f
            editTextVerificationCode2.isEnabled = true
            editTextVerificationCode2.alpha = 1f
            editTextVerificationCode3.isEnabled = true
            editTextVerificationCode3.alpha = 1f
            editTextVerificationCode4.isEnabled = true
            editTextVerificationCode4.alpha = 1f
            btnAuthAction.isEnabled = true
        }
    }

    /**
     * handleIntent must set authAction before setupViewBasedOnType reads it. The Apple result
     * launcher is registered here, during creation, as activity-result registration requires.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent(intent)
        setupViewBasedOnType()
        handleObservers()
        handleClicks()
        setupAppleLoginResultLauncher()
    }

    /**
     * Re-reads all extras and rebuilds the screen for the new action. The observers and click
     * listeners from onCreate stay attached and read the updated fields.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
        setupViewBasedOnType()
    }

    companion object

}
