/*
 * Hosts the app's main screen: it holds the splash screen until the view model sends a close or
 * update-gate event, then routes to a notification or widget target and shows the
 * bottom-navigation tabs. Tab fragments live in one container and are detached rather than removed
 * when another tab is chosen, so each keeps its state. The shared AppSessionState flag
 * launchedFromNotification links onCreate, restoreState, routeAfterSplash, onResume and onStop,
 * and it decides when HomeFragment is first added. After routing, one follow-up runs: the premium
 * giveaway, the mandatory authentication screen, or the notification warning plus the survey.
 */
package com.Synovel.presentation.initial

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.Synovel.R
import com.Synovel.common.ad.SynovelAdManager
import com.Synovel.common.base.CloseEvent
import com.Synovel.common.base.LaunchTo
import com.Synovel.common.base.ShowUpdateGate
import com.Synovel.common.bottom_sheet.WarningBottomSheet
import com.Synovel.common.bottom_sheet.WarningBottomSheetData
import com.Synovel.common.utils.AnalyticsHelper
import com.Synovel.common.utils.AppSessionState
import com.Synovel.common.utils.BiometricAuthentication
import com.Synovel.common.utils.DataStoreManager
import com.Synovel.common.utils.Logger
import com.Synovel.common.utils.User
import com.Synovel.common.utils.ViewUtils
import com.Synovel.common.utils.extension.IntentNoOpActionA
import com.Synovel.common.utils.extension.applySoftInputMode
import com.Synovel.common.utils.extension.checkIsNotificationAvailable
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow
import com.Synovel.common.utils.extension.openNotificationSettings
import com.Synovel.common.utils.extension.slideFadeIn
import com.Synovel.common.utils.extension.startActivityWith
import com.Synovel.common.utils.fcm.Notification
import com.Synovel.common.utils.fcm.NotificationType
import com.Synovel.databinding.ActivityInitialBinding
import com.Synovel.domain.model.UpdateConfig
import com.Synovel.presentation.asset_detail.AssetDetailActivity
import com.Synovel.presentation.comments.CommentsActivity
import com.Synovel.presentation.converter.ConverterFragment
import com.Synovel.presentation.home_v2.HomeFragment
import com.Synovel.presentation.in_app_survey.InAppSurveyDialog
import com.Synovel.presentation.in_app_survey.PremiumGiveAwayBottomSheet
import com.Synovel.presentation.ipo.detail.IpoDetailActivity
import com.Synovel.presentation.mandatory_premium_authentication.MandatoryPremiumAuthenticationActivity
import com.Synovel.presentation.market.MarketFragment
import com.Synovel.presentation.menu.MenuFragment
import com.Synovel.presentation.news.NewsFragment
import com.Synovel.presentation.news_analysis_detail.NewsAnalyzesChipCategory
import com.Synovel.presentation.news_analysis_detail.parent.TorviMexDetailActivity
import com.Synovel.presentation.update_gate.UpdateGateFragment
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InitialActivity : Hilt_InitialActivity<ActivityInitialBinding>(ActivityInitialBinding::inflate) {

    /**
     * Provides oneTimeEventFlow, userSaved and the notification-click and update-proceed hooks
     * that this activity drives.
     */
    private val viewModel: InitialViewModel by viewModels()

    /**
     * Written by selectTab and restoreState and saved by ordinal in onSaveInstanceState;
     * handleBackPress reads it to decide between going back to Home and leaving the app.
     */
    private var currentTab = NavigationTab.HOME
    /**
     * Set at the very start of onCreate, so logSplashDuration measures from activity creation to
     * routing.
     */
    private var splashStartTime: Long = 0L
    /**
     * Read by the splash screen's keep-on-screen condition; the splash stays until
     * routeAfterSplash or a ShowUpdateGate event sets this to false. onResume also reads it to
     * tell whether routing has finished.
     */
    private var keepSplash = true

    // Track menu → news selected category
    private var selectedCategory: NewsAnalyzesChipCategory = NewsAnalyzesChipCategory.ALL

    /**
     * Only dismissed and cleared in onDestroy.
     */
    private var dialog: AlertDialog? = null
    /**
     * Cleared by the first selection of a non-home tab, so the first_tab_ event is logged at most
     * once for each activity instance.
     */
    private var isFirstTab = true

    /**
     * Built lazily, so the getString calls run on first use inside
     * showNotificationWarningBottomSheet, when resources are available.
     */
    private val notificationWarningData: WarningBottomSheetData by lazy {
        WarningBottomSheetData(
            imageRes = R.drawable.ic_notification_warning,
            title = getString(R.string.notification_warning_title),
            content = getString(R.string.notification_warning_content),
            actionText = getString(R.string.open_notifications),
        )
    }
    /**
     * Held weakly; onDestroy dismisses the sheet only if it is still reachable.
     */
    private var notificationWarningRef: WeakReference<WarningBottomSheet>? = null

    @Inject
    lateinit var dataStoreManager: DataStoreManager

    /**
     * installSplashScreen must run before super.onCreate for the androidx splash API to take over
     * the launch theme.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        splashStartTime = System.currentTimeMillis()
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)

        try {
            // The condition is polled by the splash screen, so it keeps being evaluated until
            // keepSplash turns false.
            splashScreen.setKeepOnScreenCondition { keepSplash }
        } catch (e: Exception) {
            Logger.instance.record(e, "Failed to set splash screen condition")
            // If the condition cannot be installed, the splash must not block, so it is released
            // at once.
            keepSplash = false
        }

        // Launches carrying notification or widget extras set launchedFromNotification. That stops
        // restoreState from adding HomeFragment right away; onResume or routeAfterSplash adds it
        // later.
        AppSessionState.launchedFromNotification = hasNotificationExtras(intent)
        // Uses the raw launch intent, before any handler strips its extras.
        logSessionStart(intent)
        // Sets up tabs, the back callback and the security flag, and may add HomeFragment,
        // depending on the flag set just above.
        restoreState(savedInstanceState)
        collectUiState()
    }

    /**
     * Collects one-time UI events from [InitialViewModel.oneTimeEventFlow].
     */
    private fun collectUiState() {
        // Each event type maps to one action: LaunchTo starts another screen, CloseEvent ends the
        // splash and routes, and ShowUpdateGate releases the splash and covers the screen with the
        // gate.
        collectLatestLifecycleFlow(viewModel.oneTimeEventFlow) { event ->
            when (event) {
                is LaunchTo -> startActivityWith(event.activity) {
                    // The target screen receives the event's bundle as its extras.
                    putExtras(event.bundle)
                }

                is CloseEvent -> {
                    routeAfterSplash()
                }

                is ShowUpdateGate -> {
                    keepSplash = false
                    showUpdateGate(event.config)
                }
            }
        }
    }

    /**
     * Registers the modern system back-press callback dispatcher.
     */
    private fun registerBackPressCallback() {
        // Passing the activity as lifecycle owner ties the callback to this activity; enabled as
        // true means every back press is handled here.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        })
    }

    /**
     * Called once routing after the splash has completed: offers the survey that the start's user
     * request delivered, if any.
     */
    private fun onRoutingComplete() {
        // Only called from the default branch of routeAfterSplash, so the survey is never offered
        // when the giveaway or the mandatory authentication screen was chosen.
        lifecycleScope.launch {
            // Suspends until the view model signals that the user was saved; the survey is checked
            // only after that.
            viewModel.userSaved.await()
            if (AppSessionState.survey != null) InAppSurveyDialog().showDialog(this@InitialActivity, supportFragmentManager)
        }
    }

    override fun onResume() {
        super.onResume()
        applySoftInputMode()
        // Adds HomeFragment late for notification or widget launches: once routing is done, a
        // resume with the flag still set and no Home fragment adds it and clears the flag.
        if (!keepSplash && AppSessionState.launchedFromNotification) {
            if (supportFragmentManager.findFragmentByTag(NavigationTab.HOME.tag()) == null) {
                AppSessionState.launchedFromNotification = false
                supportFragmentManager.beginTransaction().add(R.id.container, HomeFragment(), NavigationTab.HOME.tag()).commit()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Clears the flag on stop when Home already exists, so a later resume does not treat the
        // session as a fresh notification launch.
        if (AppSessionState.launchedFromNotification && supportFragmentManager.findFragmentByTag(NavigationTab.HOME.tag())
                != null
        ) {
            AppSessionState.launchedFromNotification = false
        }
    }

    override fun onDestroy() {
        // Both the dialog and the warning sheet are dismissed before super.onDestroy; the sheet
        // uses the allowing-state-loss variant because state may already be saved here.
        dialog?.dismiss()
        dialog = null
        notificationWarningRef?.get()?.dismissAllowingStateLoss()
        notificationWarningRef = null
        super.onDestroy()
    }

    /**
     * Restores navigation state after configuration changes (rotation, theme).
     */
    private fun restoreState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // The saved ordinal picks the tab; an out-of-range value falls back to HOME, for
            // example a saved 7 when only five tabs exist.
            val index = savedInstanceState.getInt("current_fragment", NavigationTab.HOME.ordinal)
            currentTab = NavigationTab.entries.getOrElse(index) { NavigationTab.HOME }
        }

        // Listeners are installed on every creation, including restores, because they are not kept
        // across recreation.
        setupBottomNavigation()

        // A fresh launch that did not come from a notification or widget adds Home now; on a
        // restore the fragment manager brings the tabs back by itself.
        if (savedInstanceState == null && !AppSessionState.launchedFromNotification) {
            supportFragmentManager.beginTransaction().add(R.id.container, HomeFragment(), NavigationTab.HOME.tag())
                .commit()
        }

        updateAccountChangesSecurity()
        registerBackPressCallback()
    }

    /**
     * Initializes ads via AdManager.
     */
    private fun initializeAds() {
        // onAdsReady runs only through this callback, so the banner is attached once the ads SDK
        // reports it is ready.
        SynovelAdManager.initialize(this) { onAdsReady() }
    }

    /**
     * Puts the sticky banner in its container once the ads SDK is ready.
     */
    private fun onAdsReady() {
        SynovelAdManager.attachBannerAd(this, binding.adContainer.root)
        // showBanner still keeps the banner hidden for premium users.
        showBanner()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The flag is recomputed for each new intent, so a plain relaunch clears it and a
        // notification tap sets it again.
        AppSessionState.launchedFromNotification = hasNotificationExtras(intent)
        Logger.instance.log("onNewIntent")
        // These handlers act on the intent passed in here, without replacing the activity's stored
        // intent; the notification target is started before the asset target.
        handleNotificationIntent(intent)
        handleAssetIntent(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in restoreState.
        outState.putInt("current_fragment", currentTab.ordinal)
    }

    /**
     * Rather than recreating in place, the activity finishes and starts a new instance in a
     * cleared task; the new instance gets no saved state, so it shows the splash again and opens
     * on HOME.
     */
    override fun recreate() {
        if (User.themeChanged) {
            // The theme-change marker is reset before the restart, so the new instance does not
            // see it set.
            User.themeChanged = false
        }
        finish()
        val configure: (Intent) -> Unit = {
            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        val intent = Intent(this, InitialActivity::class.java)
        configure(intent)
        startActivity(intent)
    }

    /**
     * Processes the initial intent: logs splash duration, restores notification
     * or asset payloads, and finalizes routing.
     */
    private fun routeAfterSplash() {
        // Releases the splash before routing, so the first frame after it shows the routed state.
        keepSplash = false
        logSplashDuration()
        // A notification payload is consumed first; processIntent then handles a widget asset key
        // on the same intent.
        handleNotificationIntent(intent)
        processIntent(intent)
        // Ensure home fragment is shown if not already present
        if (supportFragmentManager.findFragmentByTag(NavigationTab.HOME.tag()) == null && !AppSessionState.launchedFromNotification) {
            // Home is added here only when nothing added it earlier and the launch did not come
            // from a notification; in that case onResume adds it later.
            supportFragmentManager.beginTransaction().add(R.id.container, HomeFragment(), NavigationTab.HOME.tag()).commit()
        }
        // Posting to the container delays ad start-up until after the current main-thread work, so
        // routing and the first layout are not held up.
        binding.container.post {
            initializeAds()
        }

        when {
            // The branches are checked in order, so only the first that matches runs: a pending
            // rating reward comes before the authentication redirect, and the notification prompt
            // and survey run only when neither applies.
            AppSessionState.rated -> showPremiumGiveAway()
            // A premium session with no auth token and no onboarding is sent to mandatory
            // authentication, for example premium true, an empty token and onboarded false.
            AppSessionState.authToken.isEmpty() && AppSessionState.premium && !AppSessionState.onboarded -> {
                AnalyticsHelper.logEvent("mandatory_auth_redirect_for_subscription")
                val intent = Intent(this, MandatoryPremiumAuthenticationActivity::class.java)
                IntentNoOpActionA.INSTANCE.invoke(intent)
                startActivity(intent)
            }

            else -> {
                showNotificationWarningBottomSheet()
                onRoutingComplete()
            }
        }
    }

    /**
     * Checks whether MenuFragment is currently visible.
     *
     * @return true if MenuFragment is added and not detached, false otherwise.
     */
    fun isMenuFragmentVisible(): Boolean {
        val menuFragment =
            supportFragmentManager.findFragmentByTag(NavigationTab.MENU.tag()) as? MenuFragment
        // An added fragment that is detached, which is how inactive tabs are kept, counts as not
        // visible.
        return menuFragment != null && menuFragment.isAdded && !menuFragment.isDetached
    }

    /**
     * Determines whether the activity was launched from a notification or widget.
     *
     * @param intent The launching [Intent], may be null.
     * @return true if notification data or asset key is present.
     */
    private fun hasNotificationExtras(intent: Intent?): Boolean {
        // Either key marks the launch as coming from a notification or widget; a null intent gives
        // false.
        return intent?.hasExtra("notification_data") == true || intent?.hasExtra("assetDetailAssetKeyParam") == true
    }

    private fun processIntent(intent: Intent) {
        handleAssetIntent(intent)
    }

    /**
     * Handles incoming intent extras for asset deep links.
     * If an asset key is present, opens [AssetDetailActivity] and removes the extra.
     *
     * @param intent The [Intent] to inspect for asset identifiers.
     */
    private fun handleAssetIntent(intent: Intent) {
        // Both the widget path and onNewIntent come here; the extra is removed before the detail
        // screen starts, so re-processing the same intent opens nothing again.
        val assetKey = intent.getStringExtra("assetDetailAssetKeyParam")

        if (!assetKey.isNullOrEmpty()) {
            intent.removeExtra("assetDetailAssetKeyParam")
            val notificationIntent = Intent(this, AssetDetailActivity::class.java).apply {
                putExtra("assetDetailAssetKeyParam", assetKey)
            }
            startActivity(notificationIntent)
        }
    }

    private fun handleNotificationIntent(intent: Intent?) {
        // Starts an activity only when a notification target could be built; otherwise nothing
        // happens.
        extractNotificationIntent(intent)?.let(this::startActivity)
    }

    private fun extractNotificationIntent(intent: Intent?): Intent? {
        intent?.let {
            val notificationData = try {
                // From API 33 the typed overload is used; older versions read an untyped
                // Parcelable and cast it, so a value of another type becomes null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableExtra("notification_data", Notification::class.java)
                } else {
                    @Suppress("DEPRECATION") it.getParcelableExtra<Parcelable>("notification_data") as? Notification
                }
            } catch (e: Exception) {
                // A payload that fails to read counts as no notification, so routing goes on as a
                // normal launch.
                null
            }
            if (notificationData != null) {
                val notificationContent = it.getStringExtra("notification_info")
                // Both extras are stripped before use, so a later call on the same intent, from
                // routeAfterSplash or onNewIntent, finds nothing and does not report the click
                // twice.
                it.removeExtra("notification_data")
                it.removeExtra("notification_info")
                // The click is reported to the view model even when the type below builds no
                // target screen.
                viewModel.handleNotificationClick(notificationContent, notificationData.nstatCode, notificationData)
                return createNotificationIntent(notificationData)
            }
        }
        return null
    }

    private fun createNotificationIntent(notification: Notification): Intent? {
        // Asset-detail and alarm notifications both open asset detail; any type not listed gives
        // null, so the click is reported but no screen opens.
        return when (notification.type) {
            NotificationType.ASSET_DETAIL.type, NotificationType.ALARM.type -> {
                createAssetDetailIntent(notification.assetKey)
            }

            NotificationType.NEWS.type -> {
                AnalyticsHelper.logEvent("notification_received_news")
                createTorviMexIntent(notification.newsId)
            }

            NotificationType.ARTICLE.type -> {
                AnalyticsHelper.logEvent("notification_received_article")
                createTorviMexIntent(notification.articleId)
            }

            NotificationType.IPO.type -> {
                AnalyticsHelper.logEvent("notification_received_ipo_detail")
                createIpoDetailIntent(notification.ipoId)
            }

            NotificationType.COMMENT.type -> {
                AnalyticsHelper.logEvent("notification_received_comment")
                createCommentIntent(notification.commentId)
            }

            else -> null
        }
    }

    private fun createAssetDetailIntent(id: String?): Intent {
        return Intent(this, AssetDetailActivity::class.java).apply {
            putExtra("assetDetailAssetKeyParam", id)
            // Each target screen receives is_notification as true, so it can tell it was opened
            // from a notification.
            putExtra("is_notification", true)
        }
    }

    private fun createTorviMexIntent(id: Int?): Intent {
        return Intent(this, TorviMexDetailActivity::class.java).apply {
            // The same detail screen serves both news and articles; only the id source differs,
            // newsId or articleId.
            putExtra("news_analysis_id_key", id)
            putExtra("is_notification", true)
        }
    }

    private fun createIpoDetailIntent(id: Int?): Intent {
        return Intent(this, IpoDetailActivity::class.java).apply {
            putExtra("ipo_id_key", id)
            putExtra("is_notification", true)
        }
    }

    private fun createCommentIntent(id: Int?): Intent {
        return Intent(this, CommentsActivity::class.java).apply {
            putExtra("comment_detail_id_key", id)
            // Comments get an extra notification marker besides is_notification.
            putExtra("comment_from_notification_key", true)
            putExtra("is_notification", true)
        }
    }

    private fun logSessionStart(intent: Intent?) {
        val isFromNotification = intent?.hasExtra("notification_data") == true
        val isFromWidget = intent?.hasExtra("assetDetailAssetKeyParam") == true
        // The notification check comes first, so an intent carrying both extras is logged as a
        // notification start.
        AnalyticsHelper.logEvent(
            when {
                isFromNotification -> "session_start_from_notification"
                isFromWidget -> "session_start_from_widget"
                else -> "custom_session_start"
            }
        )
    }

    private fun logSplashDuration() {
        val duration = System.currentTimeMillis() - splashStartTime
        // The comparison is strict: a 3500 ms splash is logged, while exactly 3000 ms is not.
        if (duration > 3000) { // 3 saniyeden uzunsa
            AnalyticsHelper.logEvent("splash_duration_long")
        }
    }

    private fun saveNotificationWarningStatus() {
        lifecycleScope.launch {
            // Once stored as true, showNotificationWarningBottomSheet reads it and does not show
            // the sheet again.
            dataStoreManager.saveBoolean("is_notification_warning_bottom_sheet_shown", true)
        }
    }

    private fun setupBottomNavigation() {
        binding.bottomNavigationView.apply {
            // The listener returns selectTab's result; an id with no matching tab gives false,
            // which leaves the bar's selection unchanged.
            setOnItemSelectedListener {
                val tab = NavigationTab.fromMenuId(it.itemId)
                selectTab(tab)
            }

            setOnItemReselectedListener {
                val tab = NavigationTab.fromMenuId(it.itemId)
                // Reselecting the active tab does not switch fragments; it only scrolls that tab's
                // fragment to the top, if it exists.
                tab?.let { scrollTabToTop(it) }
            }
        }
    }

    private fun scrollTabToTop(tab: NavigationTab) {
        // Each tab casts to its own fragment type; a missing or mismatched fragment makes the call
        // a no-op.
        when (tab) {
            NavigationTab.HOME -> {
                (supportFragmentManager.findFragmentByTag(tab.tag()) as? HomeFragment)?.scrollToTop()
            }

            NavigationTab.NEWS -> {
                (supportFragmentManager.findFragmentByTag(tab.tag()) as? NewsFragment)?.scrollToTop()
            }

            NavigationTab.MARKET -> {
                (supportFragmentManager.findFragmentByTag(tab.tag()) as? MarketFragment)?.scrollToTop()
            }

            NavigationTab.CONVERTER -> {
                (supportFragmentManager.findFragmentByTag(tab.tag()) as? ConverterFragment)?.scrollToTop()
            }

            NavigationTab.MENU -> {
                (supportFragmentManager.findFragmentByTag(tab.tag()) as? MenuFragment)?.scrollToTop()
            }
        }
    }

    /**
     * Also called when code sets the bar's selectedItemId, as in selectNewsCategory and
     * handleBackPress, because that triggers the item-selected listener.
     */
    fun selectTab(tab: NavigationTab?): Boolean {
        tab ?: return false

        // currentTab changes even if showTabFragment then skips its transaction because state is
        // already saved.
        currentTab = tab
        showBottomNavigation()
        showTabFragment(tab)
        AnalyticsHelper.logEvent("bottom_navigation_${tab.analyticsName()}")
        // First non-home tab selection tracking
        if (isFirstTab && tab != NavigationTab.HOME) {
            AnalyticsHelper.logEvent("first_tab_${tab.analyticsName()}")
            isFirstTab = false
        }
        return true
    }

    private fun showTabFragment(tab: NavigationTab) {
        // No transactions once the state has been saved
        if (supportFragmentManager.isStateSaved) return
        // Every other added, attached fragment in the manager is detached in the same transaction
        // that shows the chosen tab, so only one is attached at a time.
        supportFragmentManager.beginTransaction().also { transaction ->
            // Detach all other fragments
            supportFragmentManager.fragments.forEach { fragment ->
                if (fragment.isAdded && fragment.tag != tab.tag() && !fragment.isDetached) {
                    transaction.detach(fragment)
                }
            }

            // Attach or create current tab fragment
            supportFragmentManager.findFragmentByTag(tab.tag())?.let {
                // An existing fragment is re-attached only when detached; if it is already
                // attached, the transaction only detaches the others.
                if (it.isDetached) {
                    transaction.attach(it)
                }
            } ?: let {
                // A tab shown for the first time is added under its tag, so later lookups by tag
                // find it.
                transaction.add(R.id.container, createTabFragment(tab), tab.tag())
            }
        }.commit()
    }

    private fun createTabFragment(tab: NavigationTab): Fragment {
        // An existing fragment under the tag is reused; otherwise one is created, with News
        // starting on selectedCategory.
        return supportFragmentManager.findFragmentByTag(tab.tag()) ?: when (tab) {
            NavigationTab.HOME -> HomeFragment()
            NavigationTab.NEWS -> NewsFragment.newInstance(selectedCategory.id)
            NavigationTab.MARKET -> MarketFragment()
            NavigationTab.CONVERTER -> ConverterFragment()
            NavigationTab.MENU -> MenuFragment()
        }
    }

    /**
     * For example, picking a category from the menu switches the bar to News; if News is new, it
     * is created with that category's id through createTabFragment.
     */
    fun selectNewsCategory(category: NewsAnalyzesChipCategory) {
        selectedCategory = category
        // Setting the selected item fires the listener, which runs selectTab(NEWS).
        binding.bottomNavigationView.selectedItemId = NavigationTab.NEWS.menuItemId()

        // If already on news fragment, update it directly
        binding.root.post {
            val newsFragment =
                supportFragmentManager.findFragmentByTag(NavigationTab.NEWS.tag()) as? NewsFragment
            newsFragment?.updateWithCustomCategory(category)
        }
    }

    private fun handleBackPress() {
        // The bar is shown again on every back press, whichever branch follows.
        showBottomNavigation()
        val converterFragment =
            supportFragmentManager.findFragmentByTag(NavigationTab.CONVERTER.tag()) as? ConverterFragment
        // Hide custom keyboard from ConverterFragment
        if (converterFragment?.isKeyboardVisible() == true) {
            converterFragment.hideCustomKeyboard()
            return
        }

        // Return to Home
        if (currentTab != NavigationTab.HOME) {
            // Selecting Home through the bar runs the same selectTab path as a user tap, including
            // its analytics event.
            binding.bottomNavigationView.selectedItemId = NavigationTab.HOME.menuItemId()
            return
        }

        // Close app
        moveTaskToBack(true)
    }

    fun showBottomNavigation() {
        binding.bottomNavigationView.slideFadeIn(0f)
    }

    fun hideBottomNavigation() {
        ViewUtils.gone(binding.bottomNavigationView)
    }

    private fun updateAccountChangesSecurity() {
        val securitySetting = "account_change_security"
        lifecycleScope.launch {
            val authenticationSetting = dataStoreManager.readBoolean(securitySetting, true)
            // Only the first value of the availability result is used.
            val canAuthenticate = BiometricAuthentication(this@InitialActivity).biometricIsAvailable().first
            // The flag is true only when the stored setting, true by default, and biometric
            // availability are both true.
            AppSessionState.isAccountChangesSecurityEnabled = authenticationSetting && canAuthenticate
        }
    }

    private fun showNotificationWarningBottomSheet() {
        lifecycleScope.launch {
            val bottomSheetShown = dataStoreManager.readBoolean("is_notification_warning_bottom_sheet_shown", false)
            // 1) Lifecycle guard - activity'nin artık güvenli olup olmadığını kontrol et
            if (isFinishing || supportFragmentManager.isStateSaved) return@launch

            // 2) Bildirimler açık mı?
            val isNotificationEnabled = checkIsNotificationAvailable()
            // 3) Eğer zaten açık veya daha önce göstereldiyse, çık
            if (isNotificationEnabled || bottomSheetShown) return@launch

            // 4) Eğer zaten göstereldiyse ve hala attached ise, dismiss et
            val existingSheet = notificationWarningRef?.get()
            // If an earlier sheet is still attached, this call dismisses it and shows no new one.
            if (existingSheet != null && existingSheet.isAdded) {
                existingSheet.dismissAllowingStateLoss()
                return@launch
            }

            // Inside the apply block below, this refers to the sheet, so the activity is captured
            // here for opening settings.
            val activityRef = this@InitialActivity

            // 5) Yeni BottomSheet oluştur
            val bottomSheet = WarningBottomSheet(notificationWarningData).apply {
                setOnActionClickListener {
                    AnalyticsHelper.logEvent("notification_prompt_accepted")
                    activityRef.openNotificationSettings()
                    saveNotificationWarningStatus()
                    // Inside the listener, the dismiss call applies to the sheet itself.
                    dismissAllowingStateLoss()
                }
                setOnDismissListener {
                    AnalyticsHelper.logEvent("notification_prompt_dismissed")
                    // Every way of closing the sheet records it as shown, so it is not offered
                    // again.
                    saveNotificationWarningStatus()
                }
            }

            // 6) Referansı kaydet ve göster
            notificationWarningRef = WeakReference(bottomSheet)
            // State may have been saved while the store read was suspended, so it is checked again
            // before showing.
            if (!supportFragmentManager.isStateSaved) {
                AnalyticsHelper.logEvent("notification_prompt_shown")
                bottomSheet.show(supportFragmentManager, WarningBottomSheet::class.java.simpleName)
                // The shown flag is saved as soon as the sheet appears, not only on action or
                // dismiss.
                saveNotificationWarningStatus()
            }
        }
    }

    /**
     * Shows premium giveaway bottom sheet with proper lifecycle handling
     */
    private fun showPremiumGiveAway() {
        // Cleared before the state check, so the giveaway is offered at most once per rating, even
        // if it could not be shown now.
        AppSessionState.rated = false

        // Check if activity is in valid state
        if (!isFinishing && !supportFragmentManager.isStateSaved) {
            try {
                AnalyticsHelper.logEvent("premium_giveaway_shown")
                PremiumGiveAwayBottomSheet().apply {
                    // Not cancelable, so the sheet cannot be dismissed by back press or outside
                    // touch.
                    isCancelable = false
                    show(supportFragmentManager, tag)
                }
            } catch (e: Exception) {
                Logger.instance.record(e)
            }
        }
    }

    fun showBanner() {
        setBannerVisible(true)
    }

    fun hideBanner() {
        setBannerVisible(false)
    }

    private fun setBannerVisible(visible: Boolean) {
        val adView = binding.adContainer.root
        // Premium users never see the banner, even when showBanner is called.
        if (visible && !AppSessionState.premium) {
            ViewUtils.show(adView)
        } else {
            ViewUtils.gone(adView)
        }
    }

    private fun showUpdateGate(config: UpdateConfig) {
        val gate = UpdateGateFragment.newInstance(config)
        // Closing the gate tells the view model to proceed with the start-up it held back.
        gate.setOnDismissListener {
            viewModel.proceedAfterUpdate()
        }
        // The gate is added over the whole content view rather than the tab container, so it
        // covers the bottom bar too.
        supportFragmentManager.beginTransaction().add(
            android.R.id.content, gate, "update_gate"
        ).commit()
    }

    companion object
}
