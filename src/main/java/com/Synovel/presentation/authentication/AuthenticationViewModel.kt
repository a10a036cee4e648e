/*
 * Drives every account flow behind the authentication and user settings screens: sign-up and email
 * verification, login, password and email changes, username updates, logout, account deletion and
 * removal of login methods. Each public action launches a coroutine in viewModelScope, calls one
 * remote use case, stores any returned access token through TokenManager, and reports failures as
 * an error or warning snackbar. After a change that alters the account, fetchAndSaveUser reloads
 * the profile into AppSessionState, persists it to DataStore and the local portfolio, and only
 * then is a navigation or session event sent. The private dashboard field carries the fetched
 * asset list from fetchUser to saveUser, so these two must run in that order.
 */
package com.Synovel.presentation.authentication

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.Synovel.R
import com.Synovel.common.ad.SynovelAdManager
import com.Synovel.common.base.AuthStateChanged
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.CloseScreenEvent
import com.Synovel.common.base.Info
import com.Synovel.common.base.LaunchTo
import com.Synovel.common.base.SessionEvent
import com.Synovel.common.base.SnackbarEvent
import com.Synovel.common.utils.AnalyticsHelper
import com.Synovel.common.utils.AppSessionState
import com.Synovel.common.utils.DataStoreManager
import com.Synovel.common.utils.SnackbarType
import com.Synovel.common.utils.extension.SvgCache
import com.Synovel.common.utils.extension.ImageLoaderFactory
import com.Synovel.common.utils.extension.isSuccess
import com.Synovel.common.utils.extension.onError
import com.Synovel.common.utils.extension.onSuccess
import com.Synovel.common.utils.extension.toMillis
import com.Synovel.common.utils.extensions.asyncWaitAll
import com.Synovel.common.utils.network.TokenManager
import com.Synovel.domain.model.asset_model.Asset
import com.Synovel.domain.use_case.remote.delete.DeleteLoginMethodUseCase
import com.Synovel.domain.use_case.remote.delete.DeleteUserUseCase
import com.Synovel.presentation.initial.InitialActivity
import com.Synovel.presentation.user_settings.UserSettingsActivity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.Synovel.domain.repository.PortfolioRepository
import com.Synovel.domain.use_case.remote.get.FetchUserUseCase
import com.Synovel.domain.use_case.remote.patch.UpdatePasswordUseCase
import com.Synovel.domain.use_case.remote.patch.UpdateUsernameUseCase
import com.Synovel.domain.use_case.remote.post.CheckUpdatePasswordCodeUseCase
import com.Synovel.domain.use_case.remote.post.LoginUserUseCase
import com.Synovel.domain.use_case.remote.post.LogoutUseCase
import com.Synovel.domain.use_case.remote.post.RegisterUserUseCase
import com.Synovel.domain.use_case.remote.post.ResetEmailUseCase
import com.Synovel.domain.use_case.remote.post.ResetPasswordUseCase
import com.Synovel.domain.use_case.remote.post.UpdateEmailUseCase
import com.Synovel.domain.use_case.remote.post.UpdatePasswordViaCodeUseCase
import com.Synovel.domain.use_case.remote.post.VerifyUserUseCase
import com.Synovel.domain.use_case.remote.put.RegisterDeviceUseCase

@HiltViewModel
class AuthenticationViewModel @Inject constructor(
    private val userRegisterUserUseCase: RegisterUserUseCase,
    private val loginUserUseCase: LoginUserUseCase,
    private val verifyUserUseCase: VerifyUserUseCase,
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val updatePasswordViaCodeUseCase: UpdatePasswordViaCodeUseCase,
    private val resetEmailUseCase: ResetEmailUseCase,
    private val updateEmailUseCase: UpdateEmailUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val deleteUserUseCase: DeleteUserUseCase,
    private val updateUsernameUseCase: UpdateUsernameUseCase,
    private val updatePasswordUseCase: UpdatePasswordUseCase,
    private val fetchUserUseCase: FetchUserUseCase,
    private val dataStoreManager: DataStoreManager,
    private val deleteLoginMethodUseCase: DeleteLoginMethodUseCase,
    private val checkUpdatePasswordCodeUseCase: CheckUpdatePasswordCodeUseCase,
    private val portfolioRepository: PortfolioRepository,
    private val tokenManager: TokenManager,
    private val registerDeviceUseCase: RegisterDeviceUseCase
) : BaseViewModel() {

    /**
     * Asset list from the last successful fetchUser, kept only so saveUser can write it to the
     * portfolio repository; it stays unset until a fetch succeeds, and a later failed fetch leaves
     * the previous list in place.
     */
    private lateinit var dashboard: List<Asset>
    /**
     * Number of login methods the account has, set from outside this class; deleteLoginMethod
     * reads it to refuse removing the last one, and nothing here changes it after a deletion.
     */
    var loginMethodCount = 0

    /**
     * Confirms a newly registered account with the emailed code, then reloads the user and
     * restarts the app at InitialActivity.
     */
    fun verifyUserAccount(code: String) {
        viewModelScope.launch {
            val result = verifyUserUseCase.invoke(code)
            result.onSuccess { data ->
                tokenManager.setAccessToken(data.accessToken)
            }
            result.onError { message, code ->
                sendOneTimeEvent(
                    SnackbarEvent(
                        message = message,
                        snackbarType = SnackbarType.ERROR
                    )
                )
            }

            // On failure the snackbar above is the only effect; the user is not fetched and the
            // screen stays open.
            if (!result.isSuccess) return@launch

            fetchAndSaveUser()
            // CLEAR_TOP together with NEW_TASK removes the authentication screens below, so back
            // does not return to the verification form.
            sendOneTimeEvent(
                LaunchTo(
                    InitialActivity::class.java,
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                )
            )
        }
    }

    /**
     * Confirms an email change with the emailed code and, once it succeeds, refreshes the stored
     * profile and returns to UserSettingsActivity with the stack above it cleared.
     */
    fun updateEmail(code: String) {
        viewModelScope.launch {
            val result = updateEmailUseCase.invoke(code)
            result.onError { message, code ->
                sendOneTimeEvent(
                    SnackbarEvent(
                        message = message,
                        snackbarType = SnackbarType.ERROR
                    )
                )
            }

            if (!result.isSuccess) return@launch

            fetchAndSaveUser()
            sendOneTimeEvent(
                LaunchTo(
                    UserSettingsActivity::class.java,
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                )
            )
        }
    }

    /**
     * Sets a new password for the signed-in user; the reply carries a fresh access token, which is
     * stored before the profile is refetched and the screen is closed.
     */
    fun updatePassword(password: String) {
        viewModelScope.launch(exceptionHandler) {
            val result = updatePasswordUseCase.invoke(password)
            result.onSuccess { data ->
                tokenManager.setAccessToken(data.accessToken)
            }
            result.onError { message, code ->

                sendOneTimeEvent(
                    SnackbarEvent(
                        message = message,
                        snackbarType = SnackbarType.ERROR
                    )
                )
            }

            if (!result.isSuccess) return@launch
            fetchAndSaveUser()
            sendOneTimeEvent(CloseScreenEvent)
        }
    }

    /**
     * Changes the username; the screen closes only after the new profile has been fetched and
     * saved, so the settings page reads the updated name.
     */
    fun updateUsername(username: String) {
        viewModelScope.launch(exceptionHandler) {
            val result = updateUsernameUseCase.invoke(username)
            result.onError { message, code ->
                sendOneTimeEvent(
                    SnackbarEvent(
                        message = message,
                        snackbarType = SnackbarType.ERROR
                    )
                )
            }
            if (result.isSuccess) {
                fetchAndSaveUser()
                sendOneTimeEvent(CloseScreenEvent)
            }
        }
    }

    /**
     * Fetches the current user and copies the reply into AppSessionState: email goes into
     * authToken, premium.active into premium, premium.gift into onboarded and
     * premium.expireTimestamp, converted to milliseconds, into lastSyncTime.
     */
    suspend fun fetchUser() {
        // The true argument is passed straight to the use case; its meaning is defined there.
        val result = fetchUserUseCase.invoke(true)
        result.onSuccess { response ->
            with(response) {
                AppSessionState.authToken = email
                AppSessionState.username = username
                AppSessionState.loginMethod = loginMethods
                AppSessionState.premium = premium.active
                AppSessionState.onboarded = premium.gift
                AppSessionState.lastSyncTime = premium.expireTimestamp.toMillis()

                // Only a successful fetch replaces the dashboard, which saveUser later writes to
                // the portfolio table.
                dashboard = response.dashboard
                AppSessionState.isWalletExist = response.isWalletExist
            }
        }
        // A failed fetch goes out as an Info event through emitEvent, not as a snackbar, and
        // leaves AppSessionState and dashboard as they were.
        result.onError { message, code ->
            emitEvent(
                Info(
                    infoMessage = message
                )
            )
        }
    }

    // kalıcı yerel kayıtlar
    suspend fun saveUser() {
        // Writes the AppSessionState values to DataStore under fixed keys, so whatever reads these
        // keys sees the latest profile; it does not fetch anything itself.
        dataStoreManager.apply {
            saveString("email", AppSessionState.authToken)
            saveString("username", AppSessionState.username)
            saveBoolean("login_standard_method", AppSessionState.loginMethod.standard)
            saveBoolean("login_google_method", AppSessionState.loginMethod.google)
            saveBoolean("login_apple_method", AppSessionState.loginMethod.apple)
            saveBoolean("synovel.premium.user.is.premium", AppSessionState.premium)
            // The "token" key holds AppSessionState.currencyCode, not an access token; access
            // tokens are handled only through TokenManager.
            saveString("token", AppSessionState.currencyCode)
            // Once an email is present the earlier refusal to connect an account for premium is
            // reset to false; with an empty email the stored flag is left untouched.
            if (AppSessionState.authToken.isNotEmpty()) {
                saveBoolean("user_rejected_to_connect_account_for_premium", false)
            }
            // kullanıcı varlıkları ekleniyor.
            portfolioRepository.deleteAllAssets()
            if (::dashboard.isInitialized) {
                portfolioRepository.insertAllAssets(dashboard.map { it.toPortfolioAssetEntity() })
            }
        }
    }

    // fetch user ve kullanıcıyı kaydeder
    suspend fun fetchAndSaveUser() {
        // fetchUser has to finish before saveUser, because saveUser persists exactly the state and
        // dashboard that fetchUser fills in.
        asyncWaitAll(
            { fetchUser() }
        )
        saveUser()

        // Runs after the save so the ad manager sees the updated premium state and email.
        SynovelAdManager.onUserSessionChanged()

        AppSessionState.surveyPending = true
    }

    /**
     * Checks a password reset code and, if the server accepts it, opens AuthenticationActivity in
     * RESET_PASSWORD mode carrying the code; resetPassword later sends that code back with the new
     * password.
     */
    fun verifyResetPassword(code: String) {
        viewModelScope.launch(exceptionHandler) {
            val result = checkUpdatePasswordCodeUseCase.invoke(code)
            result.onSuccess {

                val bundle = Bundle().apply {
                    putParcelable("auth_via_mail_action_type", AuthActions.RESET_PASSWORD)
                    putString("code", code)
                }
                sendOneTimeEvent(LaunchTo(AuthenticationActivity::class.java, bundle))
            }
            // A rejected code only shows the error message; no screen is opened.
            result.onError { message, code ->
                // Handle error case
                sendOneTimeEvent(
                    SnackbarEvent(
                        message = message,
                        snackbarType = SnackbarType.ERROR
                    )
                )
            }
        }
    }

    /**
     * register user
     */
    fun registerUser(email: String, password: String, isResend: Boolean = false) {
        viewModelScope.launch {

            val result = userRegisterUserUseCase.invoke(email, password)

            result.onSuccess {
                // When this is a resend the user is already on the code screen, so only a
                // confirmation snackbar and a timer reset are sent; return@onSuccess leaves the
                // success block, not the coroutine.
                if (isResend) {
                    sendOneTimeEvent(
                        SnackbarEvent(
                            stringResId = R.string.email_verification_code_resent,
                            snackbarType = SnackbarType.DEFAULT
                        )
                    )
                    emitEvent(SessionEvent.ResetTimer)
                    return@onSuccess
                }

                // The bundle passes email and password so the code screen can call registerUser
                // again for a resend, and retryIn as auth_action_time for its countdown.
                val bundle = Bundle().apply {
                    putParcelable("auth_via_mail_action_type", AuthActions.MEMBERSHIP_VERIFICATION)
                    putString("email", email)
                    putString("password", password)
                    putLong("auth_action_time", it.retryIn)
                }
                sendOneTimeEvent(LaunchTo(AuthenticationActivity::class.java, bundle))
            }
            result.onError { message, code ->
                // Handle error case
                sendOneTimeEvent(
                    SnackbarEvent(
                        message = message,
                        snackbarType = SnackbarType.ERROR
                    )
                )
            }
        }
    }

    /**
     * Routes the code screen's resend button to the request that first sent the code, always with
     * isResend true. For example, VERIFY_RESET_PASSWORD calls requestResetPassword(email, true)
     * and ignores the password; any other action does nothing.
     */
    fun resendAuthEmail(authAction: AuthActions, email: String, password: String) {
        when (authAction) {
            AuthActions.MEMBERSHIP_VERIFICATION -> {
                registerUser(email, password, true)
            }

            AuthActions.VERIFY_RESET_PASSWORD -> {
                requestResetPassword(email, true)
            }

            AuthActions.UPDATE_EMAIL -> {
                requestUpdateEmail(email, true)
            }

            else -> Unit
        }
    }

    /**
     * Finishes a reset with the verified code and new password; the use case takes the code first,
     * then the password. On success the user is signed in with the returned token, reloaded, and
     * the app restarts at InitialActivity.
     */
    fun resetPassword(password: String, code: String) {
        viewModelScope.launch {
            val result = updatePasswordViaCodeUseCase.invoke(code, password)
            result.onSuccess { data ->
                tokenManager.setAccessToken(data.accessToken)
            }
            result.onError { message, code ->
                sendOneTimeEvent(
                    SnackbarEvent(
                        message = message,
                        snackbarType = SnackbarType.ERROR
                    )
                )
            }

            if (!result.isSuccess) return@launch
            fetchAndSaveUser()
            sendOneTimeEvent(
                LaunchTo(
                    InitialActivity::class.java,
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                )
            )
        }
    }

    /**
     * Asks the server to email a password reset code; like registerUser, a resend only confirms
     * and resets the timer, while a first request opens the code screen with email and retryIn.
     */
    fun requestResetPassword(email: String, isResend: Boolean = false) {
        viewModelScope.launch {
            val result = resetPasswordUseCase.invoke(email)
            result.onSuccess {
                if (isResend) {
                    sendOneTimeEvent(
                        SnackbarEvent(
                            stringResId = R.string.email_verification_code_resent,
                            snackbarType = SnackbarType.DEFAULT
                        )
                    )
                    emitEvent(SessionEvent.ResetTimer)
                    return@onSuccess
                }

                val bundle = Bundle().apply {
                    putParcelable("auth_via_mail_action_type", AuthActions.VERIFY_RESET_PASSWORD)
                    putLong("auth_action_time", it.retryIn)
                    putString("email", email)
                }
                sendOneTimeEvent(LaunchTo(AuthenticationActivity::class.java, bundle))
            }
            result.onError { message, code ->
                // Handle error case
                sendOneTimeEvent(
                    SnackbarEvent(
                        message = message,
                        snackbarType = SnackbarType.ERROR
                    )
                )
            }
        }
    }

    /**
     * Asks for a confirmation code to be sent to the new email address; a first request opens the
     * code screen in UPDATE_EMAIL mode, whose code is later passed to updateEmail.
     */
    fun requestUpdateEmail(email: String, isResend: Boolean = false) {
        viewModelScope.launch {
            val result = resetEmailUseCase.invoke(email)
            result.onSuccess {
                // On a resend this bundle is created but never used, because the block returns
                // before filling it.
                val bundle = Bundle()
                if (isResend) {
                    sendOneTimeEvent(
                        SnackbarEvent(
                            stringResId = R.string.email_verification_code_resent,
                            snackbarType = SnackbarType.DEFAULT
                        )
                    )
                    emitEvent(SessionEvent.ResetTimer)
                    return@onSuccess
                }
                bundle.apply {
                    putParcelable("auth_via_mail_action_type", AuthActions.UPDATE_EMAIL)
                    putLong("auth_action_time", it.retryIn)
                    putString("email", email)
                }
                sendOneTimeEvent(LaunchTo(AuthenticationActivity::class.java, bundle))
            }
            result.onError { message, code ->
                // Handle error case
                sendOneTimeEvent(
                    SnackbarEvent(
                        message = message,
                        snackbarType = SnackbarType.ERROR
                    )
                )
            }
        }
    }

    /**
     * Login user with email and password
     *
     */
    fun loginUser(
        emailOrUsername: String? = null,
        password: String? = null,
        idToken: String? = null,
        authCode: String? = null,
        platform: String? = null,
        loginMethod: String? = null
    ) {
        // loginMethod is not sent to the use case; it only chooses what happens after a successful
        // login.
        viewModelScope.launch {
            val result = loginUserUseCase.invoke(
                emailOrUsername = emailOrUsername,
                password = password,
                idToken = idToken,
                authCode = authCode,
                platform = platform
            )
            result.onSuccess { data ->
                tokenManager.setAccessToken(data.accessToken)
            }
            result.onError { message, code ->
                sendOneTimeEvent(
                    SnackbarEvent(
                        message = message,
                        snackbarType = SnackbarType.ERROR
                    )
                )
            }
            if (result.isSuccess) {
                // A null or empty loginMethod is an ordinary sign-in, so the screen is closed. Any
                // other value means a method is being linked to an existing account: "google" and
                // "apple" log an analytics event, other values log nothing, and in every case a
                // LoginMethodUpdated event is emitted instead of closing.
                if (loginMethod.isNullOrEmpty()) {
                    fetchAndSaveUser()
                    sendOneTimeEvent(CloseScreenEvent)
                } else {
                    if (loginMethod == "google") {
                        AnalyticsHelper.logEvent("add_google_method")
                    } else if (loginMethod == "apple") {
                        AnalyticsHelper.logEvent("add_apple_method")
                    }
                    fetchAndSaveUser()
                    emitEvent(SessionEvent.LoginMethodUpdated)
                }
            }
        }
    }

    /**
     * Deletes the account identified by AppSessionState.phoneNumber; the reply may be null, in
     * which case no token is stored.
     */
    fun deleteUser() {
        viewModelScope.launch(exceptionHandler) {
            val result = deleteUserUseCase.invoke(AppSessionState.phoneNumber)
            result.onSuccess { data ->
                data?.let { tokenManager.setAccessToken(it.accessToken) }
            }
            result.onError { message, code ->
                sendOneTimeEvent(
                    SnackbarEvent(
                        message = message,
                        snackbarType = SnackbarType.ERROR
                    )
                )
            }

            if (!result.isSuccess) return@launch

            // The profile is reloaded after deletion so the stored session data matches the
            // server's view before the app restarts at InitialActivity.
            fetchAndSaveUser()
            AnalyticsHelper.logEvent("delete_user")
            sendOneTimeEvent(
                LaunchTo(
                    InitialActivity::class.java,
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                )
            )
        }
    }

    /**
     * Logs out using AppSessionState.phoneNumber and stores the token from the reply, then reloads
     * the session from the server.
     */
    fun logOut() {
        viewModelScope.launch(exceptionHandler) {
            val result = logoutUseCase.invoke(AppSessionState.phoneNumber)
            result.onSuccess { data ->
                tokenManager.setAccessToken(data.accessToken)
            }
            result.onError { message, code ->
                sendOneTimeEvent(
                    SnackbarEvent(
                        message = message,
                        snackbarType = SnackbarType.ERROR
                    )
                )
            }

            if (result.isSuccess) {
                fetchAndSaveUser()
                // Cached SVGs and loaded images are cleared only after a successful logout, so a
                // failed request leaves them in place; the logout event is sent last.
                SvgCache.INSTANCE.invalidate() // Cache temizle
                ImageLoaderFactory.clearCaches()
                sendOneTimeEvent(AuthStateChanged.LogoutEvent)
            }
        }
    }

    /**
     * Removes a login method only when the account would still have at least one left; the check
     * runs synchronously, before any request is made.
     */
    fun deleteLoginMethod(loginMethod: String) {
        // Example: with loginMethodCount at 1 a warning snackbar is shown and no request is sent;
        // at 2 the delete request goes ahead.
        if (loginMethodCount <= 1) {
            sendOneTimeEvent(
                SnackbarEvent(
                    stringResId = R.string.at_least_one_login_method,
                    snackbarType = SnackbarType.WARNING
                )
            )
            return
        }

        viewModelScope.launch(exceptionHandler) {
            val result = deleteLoginMethodUseCase.invoke(loginMethod)
            result.onSuccess {
                // The matching flag in AppSessionState.loginMethod is cleared locally without
                // refetching the user; any value other than "standard" or "google" is treated as
                // apple.
                if (loginMethod == "standard") {
                    AppSessionState.loginMethod.standard = false
                    AnalyticsHelper.logEvent("delete_mail_method")
                } else if (loginMethod == "google") {
                    AppSessionState.loginMethod.google = false
                    AnalyticsHelper.logEvent("delete_google_method")
                } else {
                    AppSessionState.loginMethod.apple = false
                    AnalyticsHelper.logEvent("delete_apple_method")
                }

                emitEvent(SessionEvent.LoginMethodUpdated)
            }
            // Failures here use the WARNING snackbar type, unlike the ERROR type the other actions
            // use.
            result.onError { message, code ->
                sendOneTimeEvent(
                    SnackbarEvent(
                        message = message,
                        snackbarType = SnackbarType.WARNING
                    )
                )
            }
        }
    }
}
