/*
 * Hosts the app's main screen, which shows five tab fragments behind a bottom navigation bar and
 * stays behind a splash screen until the view model reports that loading is over. Once loading
 * ends, the activity opens any notification or widget target in its intent, adds the home fragment
 * and picks one follow-up: the giveaway sheet, mandatory authentication, or the
 * notification-warning and what's-new prompts. Tab switches detach every other fragment and attach
 * or add the chosen one, and the selected tab id is saved so a recreated activity can restore it.
 * Subscription checks, ad setup and update gating run when the view model's ui state asks for
 * them.
 */
package com.Synovel.presentation.initial

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.Synovel.R
import com.Synovel.common.ad.AdManager
import com.Synovel.common.base.Empty
import com.Synovel.common.base.InitialViewModelUiState
import com.Synovel.common.base.LaunchTo
import com.Synovel.common.base.Loading
import com.Synovel.common.bottom_sheet.WarningBottomSheet
import com.Synovel.common.bottom_sheet.WarningBottomSheetData
import com.Synovel.common.utils.BiometricAuthentication
import com.Synovel.common.utils.DataStoreManager
import com.Synovel.common.utils.FirebaseAnalyticsHelper
import com.Synovel.common.utils.NetworkObserver
import com.Synovel.common.utils.SubscriptionHelper
import com.Synovel.common.utils.User
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow
import com.Synovel.common.utils.extension.hideKeyboard
import com.Synovel.common.utils.extension.launchActivity
import com.Synovel.common.utils.extension.translationYTo
import com.Synovel.common.utils.extension.visibilityChanged
import com.Synovel.common.utils.fcm.Notification
import com.Synovel.common.utils.fcm.NotificationType
import com.Synovel.common.utils.remove
import com.Synovel.common.utils.show
import com.Synovel.databinding.ActivityInitialV2Binding
import com.Synovel.domain.model.UpdateConfig
import com.Synovel.presentation.asset_detail.AssetDetailActivity
import com.Synovel.presentation.comments.CommentsActivity
import com.Synovel.presentation.converter.ConverterFragment
import com.Synovel.presentation.home_v2.HomeFragmentV2
import com.Synovel.presentation.in_app_survey.PremiumGiveAwayBottomSheet
import com.Synovel.presentation.ipo.detail.IpoDetailActivity
import com.Synovel.presentation.mandatory_premium_authentication.MandatoryPremiumAuthenticationActivity
import com.Synovel.presentation.market.MarketFragment
import com.Synovel.presentation.menu.MenuFragment
import com.Synovel.presentation.news_analysis_detail.NewsAnalyzesChipCategory
import com.Synovel.presentation.news_analysis_detail.parent.TorviMexDetailActivity
import com.Synovel.presentation.news_analyzes.NewsAnalyzesFragment
import com.Synovel.presentation.update_gate.UpdateGateFragment
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import timber.log.Timber

/**
 * Tab fragments are found by their manager tag before any new instance is built, so fragments
 * restored by the system are reused and not added twice. Back presses, new intents and a custom
 * recreate all route through the same tab selection on the bottom bar.
 */
@AndroidEntryPoint
class InitialActivityV2 : Hilt_InitialActivityV2<ActivityInitialV2Binding>(InitialActivityV2Closure) {

    companion object {
        /**
         * Preference key for the flag that records whether the notification warning sheet was
         * already shown, read before showing it and set to true by saveNotificationWarningStatus.
         */
        const val IS_NOTIFICATION_WARNING_BOTTOM_SHEET_SHOWN = "is_notification_warning_bottom_sheet_shown"
        const val CURRENT_FRAGMENT = "current_fragment"
        /**
         * Intent extra read in onNewIntent with a default of 0, so only an intent carrying
         * REQUEST_CODE_NAVIGATE_CONVERTER_VALUE switches to the converter tab.
         */
        const val REQUEST_CODE_KEY = "request_code_key"
        const val REQUEST_CODE_NAVIGATE_CONVERTER_VALUE = 12

        /**
         * Each tag serves as the fragment manager tag for its tab and as the suffix of the
         * analytics event logged in showFragment, for example bottom_navigation_market.
         */
        const val TAG_HOME = "home"
        const val TAG_NEWS = "news"
        const val TAG_MARKET = "market"
        const val TAG_CONVERTER = "converter"
        const val TAG_MENU = "menu"


        /**
         * Prefix for the per-release key that records whether the what's-new popup was shown.
         */
        private const val WHATS_NEW_POPUP_VERSION_PREFIX = "whats_new_popup_shown_v"

    }

    private val homeFragment: HomeFragmentV2 by lazy {
        supportFragmentManager.findFragmentByTag(TAG_HOME) as HomeFragmentV2?
            ?: HomeFragmentV2()
    }
    private var newsAnalyzesCategoryType: NewsAnalyzesChipCategory = NewsAnalyzesChipCategory.ALL
    /**
     * The category is read only when this lazy value is first touched, so showNewsFragment assigns
     * newsAnalyzesCategoryType before selecting the tab to have a freshly created fragment open on
     * that category.
     */
    private val newsFragment: NewsAnalyzesFragment by lazy {
        supportFragmentManager.findFragmentByTag(TAG_NEWS) as NewsAnalyzesFragment?
            ?: NewsAnalyzesFragment.newInstance(newsAnalyzesCategoryType.id, isFromInitial = true)
    }
    private val marketFragment: MarketFragment by lazy {
        supportFragmentManager.findFragmentByTag(TAG_MARKET) as MarketFragment?
            ?: MarketFragment()
    }
    private val converterFragment: ConverterFragment by lazy {
        supportFragmentManager.findFragmentByTag(TAG_CONVERTER) as ConverterFragment?
            ?: ConverterFragment()
    }
    private val menuFragment: MenuFragment by lazy {
        supportFragmentManager.findFragmentByTag(TAG_MENU) as MenuFragment?
            ?: MenuFragment()
    }

    /**
     * Tracks the tab fragment on screen; isMenuFragmentActive compares it against menuFragment.
     */
    private var activeFragment: Fragment? = null
    private var activeFragmentTag: String? = null

    private val viewModel by viewModels<InitialViewModel>()

    /**
     * Saved in onSaveInstanceState and restored in initialize; it defaults to the home item.
     */
    private var selectedFragmentId: Int = R.id.action_home
    /**
     * Polled by the splash screen's keep-on-screen condition, so the splash stays up until a
     * Loading(false) or ShowUpdateGate state sets this to false.
     */
    private var isLoading = true

    @Inject
    lateinit var dataStoreManager: DataStoreManager
    private val subscriptionHelper by lazy { SubscriptionHelper(this) }
    private val networkObserver by lazy { NetworkObserver(this.application) }

    /**
     * Held weakly so this field does not keep a dismissed sheet alive.
     */
    internal var notificationWarningBottomSheet: WeakReference<WarningBottomSheet>? = null
    internal var notificationWarningData: WarningBottomSheetData? = null
    internal var whatsNewDialog: AlertDialog? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving the id lets initialize point activeFragment at the same tab after the activity is
        // recreated.
        outState.putInt(CURRENT_FRAGMENT, selectedFragmentId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen is installed before super.onCreate, and the keep condition is set
        // right after it. The calls after that rely on the binding and the injected
        // DataStoreManager being ready.
        installSplashScreen().also {
            super.onCreate(savedInstanceState)
            it.setKeepOnScreenCondition { isLoading }
        }
        initializeAdsAsync()
        observerNetworkStatus()
        initialize(savedInstanceState)
        collectUIState()
    }

    private fun launchNotificationActivity(intent: Intent?) {
        createResultIntent(intent)?.let {
            startActivity(it)
        }
    }

    private fun createResultIntent(intent: Intent?): Intent? {
        // Returns null when there is no intent, no notification_data extra, or a notification type
        // that has no target screen.
        intent ?: return null
        val notification = when {
            // From API 33 the typed getParcelableExtra is used. Older versions fall back to the
            // untyped call with a safe cast, so a parcelable of any other class gives null.
            Build.VERSION.SDK_INT >= 33 -> intent.getParcelableExtra(
                "notification_data",
                Notification::class.java
            )

            else -> intent.getParcelableExtra<Parcelable>("notification_data") as? Notification
        } ?: return null
        // The click is reported for every notification that parses, including types that map to no
        // screen below.
        viewModel.handleNotificationClick(
            intent.getStringExtra("notification_info"),
            notification.nstatCode,
            notification
        )
        // Every branch marks the intent with is_notification. Apart from asset detail and alarm,
        // each branch also logs its own analytics event, and news and article both open the same
        // detail screen with different ids.
        when (notification.type) {
            NotificationType.ASSET_DETAIL.type, NotificationType.ALARM.type -> {
                return Intent(this@InitialActivityV2, AssetDetailActivity::class.java).apply {
                    putExtra("assetDetailAssetKeyParam", notification.assetKey)
                    putExtra("is_notification", true)
                }
            }

            NotificationType.NEWS.type -> {
                FirebaseAnalyticsHelper.logEvent("notification_received_news")
                return Intent(this@InitialActivityV2, TorviMexDetailActivity::class.java).apply {
                    putExtra("news_analysis_id_key", notification.newsId)
                    putExtra("is_notification", true)
                }
            }

            NotificationType.ARTICLE.type -> {
                FirebaseAnalyticsHelper.logEvent("notification_received_article")
                return Intent(this@InitialActivityV2, TorviMexDetailActivity::class.java).apply {
                    putExtra("news_analysis_id_key", notification.articleId)
                    putExtra("is_notification", true)
                }
            }

            NotificationType.IPO.type -> {
                FirebaseAnalyticsHelper.logEvent("notification_received_ipo_detail")
                return Intent(this@InitialActivityV2, IpoDetailActivity::class.java).apply {
                    putExtra("ipo_id_key", notification.ipoId)
                    putExtra("is_notification", true)
                }
            }

            NotificationType.COMMENT.type -> {
                FirebaseAnalyticsHelper.logEvent("notification_received_comment")
                return Intent(this@InitialActivityV2, CommentsActivity::class.java).apply {
                    putExtra("comment_detail_id_key", notification.commentId)
                    putExtra("comment_from_notification_key", true)
                    putExtra("is_notification", true)
                }
            }

            else -> return null
        }
    }

    /**
     * A toast is shown for each disconnected status. Once a connected status arrives the callback
     * is unregistered, so this observer stops getting network updates after the first connection.
     */
    private fun observerNetworkStatus() = with(networkObserver) {
        registerNetworkCallback()
        networkStatusLiveData.observe(this@InitialActivityV2) { isConnected ->
            if (!isConnected) {
                Toast.makeText(
                    this@InitialActivityV2,
                    getString(R.string.no_internet_connection),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                unregisterNetworkCallback()
            }
        }
    }

    private fun initializeAdsAsync() {
        lifecycleScope.launch(Dispatchers.IO) {
            // A missing value counts as not premium, so ads are initialized unless the flag was
            // stored as true.
            val isPremium = dataStoreManager.readBoolean("synovel.premium.user.is.premium", false)
            if (!isPremium) {
                AdManager.initializeApplovin(applicationContext)
            }
        }
    }

    /**
     * Only the five known item ids map to a fragment. Any other restored id leaves activeFragment
     * null until the Loading(false) handler sets it to home. Navigation, account security and the
     * back callback are then set up in that order.
     */
    private fun initialize(savedInstanceState: Bundle? = null) {
        savedInstanceState?.let {
            selectedFragmentId = it.getInt(CURRENT_FRAGMENT, R.id.action_home)
        }
        if (selectedFragmentId == R.id.action_home) {
            activeFragment = homeFragment
            activeFragmentTag = TAG_HOME
        } else if (selectedFragmentId == R.id.action_news) {
            activeFragment = newsFragment
            activeFragmentTag = TAG_NEWS
        } else if (selectedFragmentId == R.id.action_market) {
            activeFragment = marketFragment
            activeFragmentTag = TAG_MARKET
        } else if (selectedFragmentId == R.id.action_menu) {
            activeFragment = menuFragment
            activeFragmentTag = TAG_MENU
        } else if (selectedFragmentId == R.id.action_converter) {
            activeFragment = converterFragment
            activeFragmentTag = TAG_CONVERTER
        }
        setupBottomNavigation()
        updateAccountChangesSecurity()
        addBackCallBack()
    }


    private fun updateAccountChangesSecurity() = with(lifecycleScope) {
        launch(Dispatchers.IO) {
            val accountChangesSecurityEnabled =
                dataStoreManager.readBoolean("account_change_security", true)
            // The setting is on only when the stored preference (default true) is on and the first
            // value of the biometric availability pair is true.
            User.accountChangesSecurityEnabled =
                accountChangesSecurityEnabled && BiometricAuthentication(this@InitialActivityV2).biometricIsAvailable().first
        }
    }


    private fun collectUIState() {
        // One-time events start another activity with the event's extras. They can also turn off
        // the transition animation and finish this activity afterward.
        collectLatestLifecycleFlow(viewModel.oneTimeEventFlow) { event ->
            if (event is LaunchTo) {
                launchActivity(event.activity) {
                    putExtras(event.bundle)
                }
                if (event.isTransactionAnimationEnabled) {
                    overridePendingTransition(0, 0)
                }
                if (event.shouldFinish) {
                    finish()
                }
            }
        }
        collectLatestLifecycleFlow(viewModel.uiState) { state ->
            when (state) {
                is Loading -> {
                    isLoading = state.isLoading
                    // This runs only once loading reaches false. It handles the launch intent's
                    // notification and widget targets, then makes sure the home fragment is
                    // attached before any prompt is shown.
                    if (!isLoading) {
                        launchNotificationActivity(intent)
                        handleWidgetIntent(intent)

                        activeFragment = homeFragment
                        activeFragmentTag = TAG_HOME

                        // commitNow adds the fragment synchronously, so the tag lookup in
                        // showFragment and the reselect handler finds it right away. The check
                        // keeps a restored home fragment from being added a second time.
                        if (supportFragmentManager.findFragmentByTag(TAG_HOME) == null) {
                            supportFragmentManager.beginTransaction()
                                .add(R.id.container, homeFragment, TAG_HOME)
                                .show(homeFragment)
                                .commitNow()
                        }

                        // Only one follow-up runs. For example, a premium user with an empty email
                        // gets the authentication screen and none of the warning or what's-new
                        // prompts.
                        if (User.shouldShownPremiumGiveAway) {
                            showPremiumGiveAwaySheet()
                        } else if (User.email.isEmpty() && User.isPremium) {
                            launchActivity<MandatoryPremiumAuthenticationActivity>()
                        } else {
                            showNotificationWarningBottomSheet()
                            showWhatsNewPopup()
                        }

                    }
                    // The state is reset to Empty after any Loading state, so the same Loading
                    // value is not handled a second time.
                    viewModel.setState(Empty)
                }

                is InitialViewModelUiState.ConnectGooglePlaySubscriptionService -> setupGooglePlaySubscriptionControl()
                is InitialViewModelUiState.SetupAdConfig -> AdManager.attachBannerAd(
                    this@InitialActivityV2,
                    binding.adContainer.root
                )

                is InitialViewModelUiState.ShowUpdateGate -> {
                    // The splash is released here as well, so the update gate fragment can be
                    // seen.
                    isLoading = false
                    showUpdateGateFragment(state.config)
                }

                else -> {}
            }
        }
    }

    private fun showPremiumGiveAwaySheet() {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                if (!isFinishing && !supportFragmentManager.isStateSaved) {
                    PremiumGiveAwayBottomSheet().apply {
                        isCancelable = false
                        show(supportFragmentManager, tag)
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
        // The flag is cleared right away, before the launched coroutine runs, so a later
        // Loading(false) takes one of the other branches.
        User.shouldShownPremiumGiveAway = false
    }

    private fun showUpdateGateFragment(config: UpdateConfig) {
        // Dismissing the gate is reported to the view model. The fragment goes into the window's
        // content view and not the tab container, and it is committed even if state was already
        // saved.
        val fragment = UpdateGateFragment.newInstance(config)
            .apply {
                setOnDismissListener {
                    viewModel.onUpdateGateDismissed()
                }
            }
        supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, "update_gate")
            .commitAllowingStateLoss()
    }

    private fun showNotificationWarningBottomSheet() {
        // The stored flag is read off the main thread, then the activity and that flag are passed
        // to the block run on the main dispatcher.
        lifecycleScope.launch(Dispatchers.IO) {
            val isWarningShown =
                dataStoreManager.readBoolean(IS_NOTIFICATION_WARNING_BOTTOM_SHEET_SHOWN, false)

            withContext(
                Dispatchers.Main,
                InitialActivityV2ShowNotificationWarningBottomSheetClosure1x1(this@InitialActivityV2, isWarningShown)
            )
        }
    }

    internal fun saveNotificationWarningStatus() {
        lifecycleScope.launch(Dispatchers.IO) {
            dataStoreManager.saveBoolean(IS_NOTIFICATION_WARNING_BOTTOM_SHEET_SHOWN, true)
        }
    }

    /**
     * Builds the sheet content from string and drawable resources and keeps it in
     * notificationWarningData.
     */
    internal fun setupWarningBottomSheet() {
        val titleText = getString(R.string.notification_warning_title)
        val contentText = getString(R.string.notification_warning_content)
        val imageResId = R.drawable.ic_notification_warning
        val actionText = getString(R.string.open_notifications)

        notificationWarningData = WarningBottomSheetData(
            imageResId,
            titleText,
            contentText,
            actionText
        )
    }

    private fun showWhatsNewPopup() {
        lifecycleScope.launch(Dispatchers.IO) {
            // The key is the prefix plus a fixed suffix. Changing the suffix gives a new key whose
            // default is false, so the popup would be offered again.
            val versionKey = "${WHATS_NEW_POPUP_VERSION_PREFIX}263"
            val isPopupShown =
                dataStoreManager.readBoolean(versionKey, false)

            if (isPopupShown.not()) {
                withContext(
                    Dispatchers.Main,
                    InitialActivityV2ShowWhatsNewPopupClosure1x1(this@InitialActivityV2, versionKey)
                )
            }
        }
    }

    private fun handleWidgetIntent(intent: Intent) {
        // Any non-null asset key extra on the launch intent opens the asset detail screen for that
        // key.
        val assetKey = intent.getStringExtra("assetDetailAssetKeyParam")

        if (assetKey != null) {
            val intent =
                Intent(this@InitialActivityV2, AssetDetailActivity::class.java).apply {
                    putExtra("assetDetailAssetKeyParam", assetKey)
                }

            startActivity(intent)

        }
    }

    private fun setupGooglePlaySubscriptionControl() {
        Timber.e("setupGooglePlaySubscriptionControl")

        // Once listeners are set, later requests return here, so billing is not connected and its
        // listeners are not replaced a second time.
        if (subscriptionHelper.onConnectionReadyListener != null) {
            Timber.e("Subscription helper already configured")
            return
        }

        // When the connection is ready, purchases are queried. When it is not, the view model is
        // updated with no purchase and the connection is closed.
        subscriptionHelper.onConnectionReadyListener = { connectionReady ->
            Timber.e("Connection ready: $connectionReady")
            if (connectionReady) {
                subscriptionHelper.queryPurchases()
            } else {
                viewModel.updateSubscriptionInfo()
                subscriptionHelper.endBillingConnection()
            }
        }

        // A purchase sends its productId, read from the purchase's original JSON, and its token to
        // the view model. A null purchase sends the call with no arguments. The billing connection
        // is closed either way.
        subscriptionHelper.onSaveSubscriptionListener = { purchase ->
            purchase?.let {
                viewModel.updateSubscriptionInfo(
                    JSONObject(it.originalJson).get("productId").toString(),
                    it.purchaseToken
                )
            } ?: viewModel.updateSubscriptionInfo()
            subscriptionHelper.endBillingConnection()
        }
        subscriptionHelper.startBillingConnection()
    }

    private fun setupBottomNavigation() {
        with(binding.bottomNavigationView) {
            // Returning true from setFragment accepts the selection, so the bar highlights the
            // item.
            setOnItemSelectedListener {
                setFragment(it.itemId)
            }
            // Reselecting a tab scrolls its fragment to the top. The lookup is by tag, so nothing
            // happens if that fragment was never added.
            setOnItemReselectedListener { item ->
                when (item.itemId) {
                    R.id.action_home -> {
                        val fragment =
                            supportFragmentManager.findFragmentByTag(TAG_HOME) as? HomeFragmentV2
                        fragment?.scrollToTop()
                    }

                    R.id.action_news -> {
                        val fragment =
                            supportFragmentManager.findFragmentByTag(TAG_NEWS) as? NewsAnalyzesFragment
                        fragment?.scrollToTop()
                    }

                    R.id.action_market -> {
                        val fragment =
                            supportFragmentManager.findFragmentByTag(TAG_MARKET) as? MarketFragment
                        fragment?.scrollToTop()
                    }

                    R.id.action_converter -> {
                        val fragment =
                            supportFragmentManager.findFragmentByTag(TAG_CONVERTER) as? ConverterFragment
                        fragment?.scrollToTop()
                    }

                    R.id.action_menu -> {
                        val fragment =
                            supportFragmentManager.findFragmentByTag(TAG_MENU) as? MenuFragment
                        fragment?.scrollToTop()
                    }

                    else -> {}
                }
            }
            // While the bar is visible, the container's bottom is constrained to the bar's bottom.
            binding.bottomNavigationView.visibilityChanged {
                if (it.visibility == View.VISIBLE) {
                    binding.container.apply {
                        layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                            bottomToBottom = binding.bottomNavigationView.id
                        }
                    }
                } else if (it.visibility == View.GONE) {
                    binding.container.apply {
                        layoutParams = (layoutParams as ConstraintLayout.LayoutParams)
                    }
                }
            }
        }
    }

    private fun setFragment(itemId: Int): Boolean {
        // The id is stored before switching so a save during the transaction records the new tab.
        // The banner and the bar are brought back on every switch.
        selectedFragmentId = itemId
        showStickyBanner()
        showBottomNavigationBarWithAnimation()

        when (itemId) {
            R.id.action_home -> {
                showFragment(homeFragment, TAG_HOME)
            }

            R.id.action_news -> {
                showFragment(newsFragment, TAG_NEWS)
            }

            R.id.action_market -> {
                showFragment(marketFragment, TAG_MARKET)
            }

            R.id.action_converter -> {
                showFragment(converterFragment, TAG_CONVERTER)
            }

            R.id.action_menu -> {
                showFragment(menuFragment, TAG_MENU)
            }
        }
        return true
    }

    /**
     * Detaching keeps fragments registered in the manager with their saved state while their views
     * are torn down. Attaching restores the view, so tabs keep their place between switches.
     */
    private fun showFragment(fragment: Fragment, fragmentTag: String) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()

        // Detach all other fragments so only the selected one stays attached
        supportFragmentManager.fragments.forEach { existingFragment ->
            if (existingFragment.isAdded && existingFragment.tag != fragmentTag
                && existingFragment.isDetached.not()
            ) {
                fragmentTransaction.detach(existingFragment)
            }
        }

        // Attach the new fragment if it exists else add
        supportFragmentManager.findFragmentByTag(fragmentTag)?.let {
            if (it.isDetached) {
                fragmentTransaction.attach(it)
            }
            activeFragment = it
        } ?: run {
            fragmentTransaction.add(R.id.container, fragment, fragmentTag)
            activeFragment = fragment
        }

        activeFragmentTag = fragmentTag
        // commit is asynchronous, so the fragment change is applied after this method returns.
        fragmentTransaction.commit()
        FirebaseAnalyticsHelper.logEvent("bottom_navigation_${fragmentTag}")
    }

    private fun addBackCallBack() {
        // The callback is always enabled, so every back press goes to handleBackPressed and not to
        // the default behavior.
        onBackPressedDispatcher.addCallback(this@InitialActivityV2, object : OnBackPressedCallback(
            true
        ) {
            override fun handleOnBackPressed() {
                handleBackPressed()
            }
        })
    }

    /**
     * Back first brings the bar back and closes the converter's custom keyboard if it is open.
     * Otherwise it returns to the home tab through the bar's selection listener, and from home it
     * closes every activity in the task.
     */
    private fun handleBackPressed() {
        showBottomNavigationBarWithAnimation()
        val converterFragment = supportFragmentManager
            .findFragmentByTag(TAG_CONVERTER) as? ConverterFragment
        if (converterFragment?.isKeyboardVisible == true) {
            converterFragment.hideCustomKeyboard()
            return
        }
        if (selectedFragmentId != R.id.action_home) {
            binding.bottomNavigationView.selectedItemId = R.id.action_home
        } else {
            finishAffinity()
        }
    }

    fun showStickyBanner() {
        // Premium users never have the banner container shown by this method.
        if (User.isPremium) {
            return
        }
        binding.adContainer.root.show()
    }

    fun hideStickyBanner() {
        binding.adContainer.root.remove()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Timber.e("onNewIntent")
        // The new intent is not passed to setIntent, so the intent property still holds the launch
        // intent used by the Loading handler.
        launchNotificationActivity(intent)
        val targetNavigationCode = intent.getIntExtra(REQUEST_CODE_KEY, 0)
        if (targetNavigationCode == REQUEST_CODE_NAVIGATE_CONVERTER_VALUE) {
            binding.bottomNavigationView.selectedItemId = R.id.action_converter
        }
        val assetKey = intent.getStringExtra("assetDetailAssetKeyParam")
        // Here an empty key is ignored as well as a missing one.
        if (!assetKey.isNullOrEmpty()) {
            val intent =
                Intent(this@InitialActivityV2, AssetDetailActivity::class.java).apply {
                    putExtra("assetDetailAssetKeyParam", assetKey)
                }
            startActivity(intent)
        }
    }

    fun hideBottomNavigationBar() {
        binding.bottomNavigationView.remove()
    }

    fun showBottomNavigationBarWithAnimation() {
        binding.bottomNavigationView.translationYTo(0f)
    }

    override fun onResume() {
        super.onResume()
        // The banner is attached on every resume, in addition to the SetupAdConfig state.
        hideKeyboard()
        AdManager.attachBannerAd(this@InitialActivityV2, binding.adContainer.root)
    }

    fun showNewsFragment(category: NewsAnalyzesChipCategory) {
        newsAnalyzesCategoryType = category
        // If the fragment is already added it switches category in place; otherwise its first
        // creation picks up the category stored above.
        if (newsFragment.isAdded) {
            newsFragment.updateWithCustomCategory(category)
        }
        binding.bottomNavigationView.selectedItemId = R.id.action_news
    }

    override fun onStop() {
        super.onStop()
        // Closing the connection on every stop pairs with the connect in
        // setupGooglePlaySubscriptionControl.
        subscriptionHelper.endBillingConnection()
    }

    /**
     * After a theme change the whole task is closed. Otherwise this instance finishes and a new
     * one is started without saved state, so the new one opens on the home tab.
     */
    override fun recreate() {
        if (User.themeChanged) {
            User.themeChanged = false
            finishAffinity()
        } else {
            finish()
            val intent = Intent(this, InitialActivityV2::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
    }

    fun isMenuFragmentActive(): Boolean {
        // Reading menuFragment here can create it through its lazy initializer even if the menu
        // tab was never opened.
        return activeFragment == menuFragment
    }
}
