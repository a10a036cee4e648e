/*
 * Runs app startup. Creating it asks Firebase for the FCM token and, without waiting, loads stored
 * user data into AppSessionState, checks for an update gate, pre-connects the socket and registers
 * or refreshes the user. Two CompletableDeferreds set the order: `scope` completes when the token
 * request finishes, successful or not, and only registration waits on it; `userSaved` completes
 * after the gift claim and the save. Navigation goes out as one-time events: either
 * ShowUpdateGate, or CloseEvent followed by an optional SecurityActivity launch. Session state is
 * shared through the AppSessionState and User singletons rather than through view model fields.
 */
package com.Synovel.presentation.initial

import androidx.lifecycle.viewModelScope
import com.Synovel.common.base.BaseResponse
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.CloseEvent
import com.Synovel.common.base.Info
import com.Synovel.common.base.LaunchTo
import com.Synovel.common.base.ShowUpdateGate
import com.Synovel.common.socket.RealtimeSocket
import com.Synovel.common.utils.AnalyticsHelper
import com.Synovel.common.utils.AppSessionState
import com.Synovel.common.utils.DataStoreManager
import com.Synovel.common.utils.Logger
import com.Synovel.common.utils.UpdateConfigManager
import com.Synovel.common.utils.User
import com.Synovel.common.utils.extension.onError
import com.Synovel.common.utils.extension.onSuccess
import com.Synovel.common.utils.extension.toMillis
import com.Synovel.common.utils.extensions.asyncWaitAll
import com.Synovel.common.utils.fcm.Notification
import com.Synovel.common.utils.fcm.NotificationType
import com.Synovel.common.utils.network.TokenManager
import com.Synovel.domain.model.Device
import com.Synovel.domain.model.GiftResponse
import com.Synovel.domain.model.LoginMethods
import com.Synovel.domain.model.UpdateConfig
import com.Synovel.domain.model.UserResponse
import com.Synovel.domain.model.asset_model.Asset
import com.Synovel.domain.model.news_analysis.UserNewsReaction
import com.Synovel.domain.repository.PortfolioRepository
import com.Synovel.domain.repository.SynovelRepository
import com.Synovel.domain.use_case.remote.get.FetchUserUseCase
import com.Synovel.domain.use_case.remote.get.SendNotificationEventUseCase
import com.Synovel.domain.use_case.remote.post.ClaimGiftUseCase
import com.Synovel.domain.use_case.remote.put.RegisterDeviceUseCase
import com.Synovel.domain.use_case.remote.put.UpdateDeviceUseCase
import com.Synovel.presentation.security.SecurityActivity
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Collections
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch

/**
 * Hilt-injected startup view model; the internal dependencies and helpers are reachable from the
 * same module.
 */
@HiltViewModel
class InitialViewModel @Inject constructor(
    internal val dataStoreManager: DataStoreManager,
    internal val tokenManager: TokenManager,
    internal val updateConfigManager: UpdateConfigManager,
    private val registerDeviceUseCase: RegisterDeviceUseCase,
    private val updateDeviceUseCase: UpdateDeviceUseCase,
    private val fetchUserUseCase: FetchUserUseCase,
    private val claimGiftUseCase: ClaimGiftUseCase,
    internal val sendNotificationEventUseCase: SendNotificationEventUseCase,
    internal val portfolioRepository: PortfolioRepository,
    internal val synovelRepository: SynovelRepository,
    internal val socket: RealtimeSocket,
) : BaseViewModel() {

    /**
     * Read from startup data and compared with AppSessionState.countryCode to decide whether the
     * user_logged_out analytics event fires.
     */
    internal var oldAppVersion: String? = null
    /**
     * Last notification whose click was logged; a click on an equal notification is ignored.
     */
    var lastNotification: Notification? = null
    /**
     * Set only by applyUserResponse; saveUser checks isInitialized and deletes all portfolio
     * assets when this was never set, for example when fetchUser failed.
     */
    lateinit var dashboard: List<Asset>
    /**
     * Passed as they are, possibly null, to registerDeviceUseCase.
     */
    var email: String? = null
    var password: String? = null

    // Completed with the FCM token once token retrieval has finished
    internal val scope: CompletableDeferred<String> = CompletableDeferred()
    // Completed once the start's user request has been answered and saved
    internal val userSaved: CompletableDeferred<Unit> = CompletableDeferred()
    /**
     * Null means there is nothing to claim; a server value of -1 is stored as null.
     */
    private var giftCode: Int? = null

    /**
     * Startup begins as soon as Hilt creates the view model.
     */
    init {
        fetchFcmToken()
    }

    /**
     * Copies the claim response into the session: premium state, the gift flag and the expiry
     * converted by toMillis into lastSyncTime; it also sets rated to true.
     */
    private fun onGiftClaimed(response: GiftResponse) {
        AppSessionState.rated = true
        User.giftMessage = response.gift.message
        Logger.info("isPremium set from claim gift")
        AppSessionState.premium = response.premium.active
        AppSessionState.lastSyncTime = response.premium.expireTimestamp.toMillis()
        User.isPremiumGift = response.premium.gift
    }

    /**
     * A failed claim is only logged; the save and the rest of startup still run.
     */
    private fun onGiftClaimFailed(
        message: String,
        code: Int?,
    ) {
        Logger.info("Failed to claim gift: $message")
    }

    /**
     * Passes true to the use case and hands the same result to both the success handler and the
     * error handler.
     */
    internal suspend fun fetchUser() {
        Logger.debug("fetch user")
        val result = fetchUserUseCase(true)
        result.onSuccess(::applyUserResponse)
        result.onError(::onFetchUserFailed)
    }

    /**
     * Overwrites the session fields with server values and keeps the dashboard for saveUser. Two
     * coroutines are launched with the response, and the gift code is stored for claimGift.
     */
    private fun applyUserResponse(response: UserResponse) {
        AppSessionState.authToken = response.email
        AppSessionState.username = response.username
        AppSessionState.loginMethod = response.loginMethods
        Logger.info("isPremium set from fetch user")
        AppSessionState.premium = response.premium.active
        AppSessionState.isWalletExist = response.isWalletExist
        AppSessionState.lastSyncTime = response.premium.expireTimestamp.toMillis()
        User.isPremiumGift = response.premium.gift
        dashboard = response.dashboard
        // Clearing and refilling keeps the same list instance, so it ends up holding only the
        // response's entries.
        AppSessionState.sentiments.clear()
        AppSessionState.sentiments.addAll(response.sentiments)
        // Wraps a mutable copy in a synchronized list, the same form loadUserLocalData stores.
        AppSessionState.newsReactions = Collections.synchronizedList(response.newsReactions.toMutableList())

        viewModelScope.launch(block = InitialViewModelFetchUserClosure2x1x1(this, response))
        Logger.debug(response.toString())
        AppSessionState.survey = response.survey
        // Example: giftCode -1 becomes null, so claimGift returns at once; giftCode 7 is stored
        // and claimed.
        giftCode = if (response.giftCode == -1) null else response.giftCode
        viewModelScope.launch(block = InitialViewModelFetchUserClosure2x1x2(this, response))
    }

    private fun onFetchUserFailed(
        message: String,
        code: Int?,
    ) {
        // Surfaces the failure message to the UI as an Info event.
        emitEvent(Info(message))
    }

    private fun fetchFcmToken() {
        // The listener runs later, when the task completes; loadUserLocalData starts immediately,
        // and the token is awaited only where registration needs it.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            onFcmTokenResult(task)
        }
        loadUserLocalData()
    }

    /**
     * Persists the session fields under the DataStore keys shown, then mirrors the dashboard into
     * the portfolio repository. If the user earlier rejected connecting an account, premium is
     * forced to false before it is written.
     */
    internal suspend fun saveUser() {
        if (dataStoreManager.readBoolean(
                "user_rejected_to_connect_account_for_premium",
                false,
            )
        ) {
            Logger.info("isPremium set from save user rejected connect account")
            AppSessionState.premium = false
        }
        dataStoreManager.saveString("email", AppSessionState.authToken)
        dataStoreManager.saveString("username", AppSessionState.username)
        dataStoreManager.saveBoolean("login_standard_method", AppSessionState.loginMethod.standard)
        dataStoreManager.saveBoolean("login_google_method", AppSessionState.loginMethod.google)
        dataStoreManager.saveBoolean("login_apple_method", AppSessionState.loginMethod.apple)
        dataStoreManager.saveBoolean("synovel.premium.user.is.premium", AppSessionState.premium)
        dataStoreManager.saveString("token", AppSessionState.currencyCode)
        dataStoreManager.saveInt("user_id", AppSessionState.userId)
        dataStoreManager.saveString("old_application_version", AppSessionState.countryCode)

        // A portfolio failure is logged and swallowed, so userSaved is still completed afterwards.
        try {
            if (::dashboard.isInitialized) {
                val assets = dashboard.map { it.toPortfolioAssetEntity() }
                portfolioRepository.replaceAllAssets(assets)
            } else {
                portfolioRepository.deleteAllAssets()
            }
        } catch (e: Exception) {
            Logger.error(e, "Failed to update portfolio assets")
        }
    }

    /**
     * Returns the config that should gate the user, or null to continue. Example: a qualifying
     * forced config is returned without asking about optional updates, while a qualifying optional
     * one is returned only if the manager approves latestVersionCode.
     */
    internal suspend fun checkForUpdate(): UpdateConfig? {
        val config = updateConfigManager.getCachedUpdateConfig() ?: return null

        val versionCode = AppSessionState.versionCode
        // The config is consulted only when the version code qualifies. A forced update then
        // bypasses the optional-update check.
        if (!config.shouldShowUpdate(versionCode)) return null

        if (config.isForced) return config

        val latestVersionCode = config.latestVersionCode
        if (!updateConfigManager.shouldShowOptionalUpdate(latestVersionCode)) return null

        return config
    }

    /**
     * Does nothing until applyUserResponse has stored a gift code other than -1.
     */
    internal suspend fun claimGift() {
        val giftCode = giftCode ?: return

        claimGiftUseCase(giftCode)
            .onSuccess(::onGiftClaimed)
            .onError(::onGiftClaimFailed)
    }

    /**
     * Ignores repeat clicks on the same notification and clicks with missing info or code. Only
     * codes 1 and 3 are logged. Example: code 2 does nothing and leaves lastNotification
     * unchanged, so the same notification can still be handled later.
     */
    fun handleNotificationClick(
        notificationInfo: String?,
        nStatCode: Int?,
        notification: Notification,
    ) {
        Logger.debug("handleNotificationClick $notificationInfo")
        if (lastNotification == notification || notificationInfo == null || nStatCode == null) return
        val shouldLogClick = nStatCode == 1 || nStatCode == 3
        if (shouldLogClick) {
            // Set before launching, so a second click arriving while the event is being sent is
            // already filtered out.
            lastNotification = notification
            viewModelScope.launch(exceptionHandler) {
                // If sending throws, the analytics call below does not run and exceptionHandler
                // receives the failure.
                sendNotificationEventUseCase("$notificationInfo:click")
                logNotificationClick(notificationInfo)
            }
        }
    }

    /**
     * Restores the stored session in one coroutine, then starts the update check, socket
     * pre-connect and registration in that order.
     */
    private fun loadUserLocalData() {
        viewModelScope.launch {
            Logger.debug("loadUserLocalData")

            val startupData = dataStoreManager.readStartupData()

            AppSessionState.authToken = startupData.email
            Logger.debug("user email: ${AppSessionState.authToken}")
            AppSessionState.username = startupData.username
            Logger.debug("user username: ${AppSessionState.username}")
            oldAppVersion = startupData.oldAppVersion
            Logger.debug(oldAppVersion.toString())

            // Storing the saved access token first makes the hasToken checks below and in
            // registerAndSaveUser reflect the stored state.
            tokenManager.saveToken(startupData.accessToken)
            Logger.debug("user has token: ${tokenManager.hasToken()}")

            Logger.debug("isPremium set from startupData")
            AppSessionState.premium = startupData.isPremium
            Logger.debug("user is premium: ${AppSessionState.premium}")
            AppSessionState.loginMethod =
                LoginMethods(
                    startupData.loginStandard,
                    startupData.loginGoogle,
                    startupData.loginApple,
                )
            AppSessionState.isAppOpenSecurityEnabled = startupData.appOpenSecurity
            AppSessionState.isAccountChangesSecurityEnabled = startupData.accountChangesSecurity
            AppSessionState.isWalletOpenSecurityEnabled = startupData.walletOpenSecurity
            Logger.debug("user is app open security enabled: ${AppSessionState.isAppOpenSecurityEnabled}")
            Logger.debug("user is account changes security enabled: ${AppSessionState.isAccountChangesSecurityEnabled}")
            Logger.debug("user is wallet open security enabled: ${AppSessionState.isWalletOpenSecurityEnabled}")
            Logger.debug("user login methods ${AppSessionState.loginMethod}")

            val gson = Gson()
            val newsReactionsJson = dataStoreManager.readString("user_news_reactions")
            // An empty string, malformed JSON or a null parse result all yield an empty mutable
            // list.
            val newsReactionsList =
                newsReactionsJson
                    .takeIf { it.isNotEmpty() }
                    ?.let {
                        try {
                            gson.fromJson(
                                it,
                                Array<UserNewsReaction>::class.java,
                            )
                        } catch (_: JsonSyntaxException) {
                            null
                        }
                    }?.toMutableList() ?: mutableListOf()

            AppSessionState.newsReactions = Collections.synchronizedList(newsReactionsList)

            // Only logs an analytics event; no session state is cleared here.
            if (!tokenManager.hasToken() || oldAppVersion != AppSessionState.countryCode) {
                Logger.debug("if !tokenManager.hasToken() || oldAppVersion != User.versionName")
                Logger.debug("hasToken: ${tokenManager.hasToken()}")
                Logger.debug("oldAppVersion: ${AppSessionState.countryCode}")
                AnalyticsHelper.logEvent("user_logged_out")
            }

            // Uses the cached config only, so no network call delays the gate decision.
            val updateConfig = checkForUpdate()

            handleUpdateConfig(updateConfig)

            // Both calls launch their own coroutines, so navigation can be sent before
            // registration finishes.
            preconnectSocket()

            registerAndSaveUser()
        }
    }

    internal fun logNotificationClick(info: String) {
        // The first matching type wins, in the order news, article, IPO, comment; info matching
        // none logs nothing.
        val eventName =
            when {
                info.contains(NotificationType.NEWS.type) -> "notification_news_clicked"
                info.contains(NotificationType.ARTICLE.type) -> "notification_article_clicked"
                info.contains(NotificationType.IPO.type) -> "notification_ipo_clicked"
                info.contains(NotificationType.COMMENT.type) -> "notification_comment_clicked"
                else -> null
            }

        eventName?.let { AnalyticsHelper.logEvent(it) }
    }

    /**
     * Shows the gate when there is a config; otherwise continues to the next screen.
     */
    internal fun handleUpdateConfig(updateConfig: UpdateConfig?) {
        if (updateConfig != null) {
            AnalyticsHelper.logEvent("update_gate_shown")
            sendOneTimeEvent(
                ShowUpdateGate(updateConfig),
            )
        } else {
            navigateNext()
        }
    }

    /**
     * Resumes the same navigation handleUpdateConfig uses when no update is needed.
     */
    fun proceedAfterUpdate() {
        navigateNext()
    }

    /**
     * Subscribes the socket to the cached asset keys before the user refresh; an empty cache makes
     * no call.
     */
    internal fun preconnectSocket() {
        viewModelScope.launch {
            try {
                val cachedAssets = portfolioRepository.getAssets()
                if (cachedAssets.isNotEmpty()) {
                    // Converting to a set removes duplicate keys.
                    val assetKeys = cachedAssets.map { it.assetKey }.toSet()
                    socket.updateSubscriptions(assetKeys)
                    Logger.debug("Socket pre-connected with ${assetKeys.size} cached asset keys")
                }
            } catch (e: CancellationException) {
                // Rethrown so cancellation of viewModelScope still stops the coroutine instead of
                // being logged as a failure.
                throw e
            } catch (e: Exception) {
                Logger.error(e, "Failed to pre-connect socket")
            }
        }
    }

    /**
     * CloseEvent is always sent; when security applies it is followed by a SecurityActivity launch
     * that finishes the current screen.
     */
    private fun navigateNext() {
        // Security is skipped when isAppOpenSecurityEnabled, loaded at startup, is false or when
        // reviewPrompted is true.
        val shouldSkipSecurity = !AppSessionState.isAppOpenSecurityEnabled || AppSessionState.reviewPrompted
        if (shouldSkipSecurity) {
            sendOneTimeEvent(CloseEvent)
        } else {
            AnalyticsHelper.logEvent("security_unlock_shown")
            sendOneTimeEvent(CloseEvent)
            sendOneTimeEvent(
                LaunchTo(
                    SecurityActivity::class.java,
                    shouldFinish = true,
                ),
            )
        }
        // Reset after every navigation, so a true value skips security for one navigation only.
        AppSessionState.reviewPrompted = false
    }

    /**
     * Without an access token it waits for the FCM token, registers, then fetches the user, so the
     * fetch runs after registration has stored a token. With a token, the two closures run through
     * asyncWaitAll.
     */
    internal fun registerAndSaveUser() {
        Logger.debug("registerAndSaveUser")
        Logger.debug("has token: ${tokenManager.hasToken()}")
        viewModelScope.launch {
            if (!tokenManager.hasToken()) {
                // Registration needs the FCM token, so wait for it first
                scope.await()
                registerUser()
                fetchUser()
            } else {
                asyncWaitAll(
                    InitialViewModelRegisterAndSaveUserClosure1x1(this@InitialViewModel),
                    InitialViewModelRegisterAndSaveUserClosure1x2(this@InitialViewModel),
                )
            }
            // Runs after the user fetch, because that fetch is what sets giftCode.
            claimGift()
            saveUser()
            userSaved.complete(Unit)
            // checkForUpdate reads only the cached config, and this fetch runs after that check.
            updateConfigManager.fetchUpdateConfig()
        }
    }

    /**
     * Sends email and password to the register use case; failures are shown as Info events.
     */
    internal suspend fun registerUser() {
        Logger.debug("registerUser")
        registerDeviceUseCase(
            email,
            password,
        ).onSuccess(::onDeviceRegistered)
            .onError(::onRegisterFailed)
    }

    /**
     * Setting the access token makes hasToken true, and saveUser persists the userId.
     */
    private fun onDeviceRegistered(device: Device) {
        tokenManager.setAccessToken(device.accessToken)
        AppSessionState.userId = device.userId
    }

    private fun onRegisterFailed(
        message: String,
        code: Int?,
    ) {
        emitEvent(Info(message))
    }

    /**
     * Either outcome is only logged.
     */
    internal suspend fun updateUser() {
        Logger.debug("updateUser")
        updateDeviceUseCase().onSuccess(::onUpdateUserSuccess).onError(::onUpdateUserError)
    }

    private fun onUpdateUserSuccess(response: BaseResponse<Any>) {
        Logger.debug("update user success")
    }

    private fun onUpdateUserError(
        message: String,
        code: Int?,
    ) {
        Logger.debug("update user error: $message")
    }

    /**
     * On success the token is stored in currencyCode. On failure currencyCode keeps its previous
     * value and `scope` still completes with it, so registration is not left waiting.
     */
    private fun onFcmTokenResult(task: Task<*>) {
        if (task.isSuccessful) {
            val token = task.result
            AppSessionState.currencyCode = token as String
            AnalyticsHelper.logEvent("fcm_token_obtained")
        } else {
            AnalyticsHelper.logEvent("fcm_token_not_obtained")
        }

        // A CompletableDeferred completes only once; any later call has no effect.
        scope.complete(AppSessionState.currencyCode)
    }

    companion object
}
