/*
 * Builds the app's menu screen: account and premium status read from AppSessionState, one launcher
 * per menu row, and a banner shown when Play's update service reports a newer build. setupUI draws
 * the status and runs on view creation and again on every resume, so changes made on other screens
 * appear on return. Auth events from the view model redraw the account part through refreshUI. The
 * update check is asynchronous: its result sets isUpdateAvailable and touches the views only if
 * the fragment still has a view.
 */
package com.Synovel.presentation.menu

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.Synovel.R
import com.Synovel.common.base.AuthStateChanged
import com.Synovel.common.base.Info
import com.Synovel.common.utils.AnalyticsHelper
import com.Synovel.common.utils.AppSessionState
import com.Synovel.common.utils.gone
import com.Synovel.common.utils.show
import com.Synovel.common.utils.extension.IntentNoOpActionB
import com.Synovel.common.utils.extension.checkIsNotificationAvailable
import com.Synovel.common.utils.extension.clearIcon
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow
import com.Synovel.common.utils.extension.getDrawableById
import com.Synovel.common.utils.extension.openPlayStoreApp
import com.Synovel.common.utils.extension.openNotificationSettings
import com.Synovel.common.utils.extension.openPremiumPage
import com.Synovel.common.utils.extension.putParcelableExtra
import com.Synovel.common.utils.extension.setLoadingIcon
import com.Synovel.common.utils.extension.showSnackbar
import com.Synovel.databinding.FragmentMenuBinding
import com.Synovel.presentation.alarm.AlarmActivity
import com.Synovel.presentation.authentication.AuthActions
import com.Synovel.presentation.authentication.AuthenticationActivity
import com.Synovel.presentation.authentication.AuthenticationViewModel
import com.Synovel.presentation.calculations.CalculationsActivity
import com.Synovel.presentation.dividends_capital_gains.DividendSplitsActivity
import com.Synovel.presentation.economic_calendar.GarraDexActivity
import com.Synovel.presentation.feedback.FeedbackActivity
import com.Synovel.presentation.gainer_looser.GainerLooserActivity
import com.Synovel.presentation.initial.InitialActivity
import com.Synovel.presentation.ipo.list.IpoListActivity
import com.Synovel.presentation.liquid.FuelActivity
import com.Synovel.presentation.news_analysis_detail.NewsAnalyzesChipCategory
import com.Synovel.presentation.notification_history.NotificationHistoryActivity
import com.Synovel.presentation.notification_settings.NotificationSettingsActivity
import com.Synovel.presentation.premium.PremiumSubscriptionActivity
import com.Synovel.presentation.privacy.PrivacyActivity
import com.Synovel.presentation.privacy_settings.PrivacySettingsV2Activity
import com.Synovel.presentation.security.SecuritySettingsActivity
import com.Synovel.presentation.user_settings.UserSettingsActivity
import com.Synovel.presentation.view_settings.ViewSettingsActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@AndroidEntryPoint
class MenuFragment : Hilt_MenuFragment<FragmentMenuBinding>(FragmentMenuBinding::inflate) {
    /**
     * Starts false and becomes true only in onAppUpdateInfo; nothing shown here sets it back to
     * false.
     */
    private var isUpdateAvailable = false
    /**
     * Created in checkAppUpdate rather than at construction, because creating it needs a Context
     * from the attached fragment.
     */
    private var appUpdateManager: AppUpdateManager? = null

    /**
     * Scoped to this fragment by viewModels(), so its events come only from this menu's sign-out
     * and auth flows.
     */
    private val authViewModel: AuthenticationViewModel by viewModels()

    /**
     * Runs once from onViewCreated. It queries Play only when the host is InitialActivity and that
     * activity reports the menu as visible; otherwise the banner is never driven from here. Only a
     * success listener is attached, so a failed query leaves isUpdateAvailable false and
     * setupAppUpdate is not called.
     */
    private fun checkAppUpdate() {
        if (!isAdded || view == null) return

        // The safe cast yields null for any other host, and the != true test below treats null and
        // false alike, so both return early.
        val currentActivity = requireActivity() as? InitialActivity
        if (currentActivity?.isMenuFragmentVisible() != true) return

        appUpdateManager = AppUpdateManagerFactory.create(requireContext())
        // The listener fires later, after the query completes, when the view may already be gone;
        // onAppUpdateInfo rechecks for that.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { info -> onAppUpdateInfo(info) }
    }

    /**
     * Two streams are collected and both end in refreshUI. AuthStateChanged only redraws. Info
     * also shows its message in a snackbar. Every other event type is ignored.
     */
    private fun collectUIState() {
        collectLatestLifecycleFlow(authViewModel.oneTimeEventFlow) { event ->
            when (event) {
                is AuthStateChanged -> {
                    refreshUI()
                }

                else -> Unit
            }
        }

        collectLatestLifecycleFlow(authViewModel.events) { event ->
            when (event) {
                is Info -> {
                    // The redraw runs before the snackbar, so the message appears over the already
                    // updated account state.
                    refreshUI()
                    binding.root.showSnackbar(event.infoMessage)
                }

                else -> Unit
            }
        }
    }

    /**
     * Turns an epoch time in milliseconds into day, full month name and year, without a leading
     * zero on the day. For example, 0L with a UTC default zone gives "1 Ocak 1970".
     */
    private fun formatExpireTimestamp(expireTimestamp: Long): String {
        val zone = TimeZone.getDefault()
        // The locale is fixed to Turkish whatever the device language, so the month names are
        // always Turkish, while the time zone follows the device.
        val locale = Locale.forLanguageTag("tr-TR")
        val sdf: DateFormat = SimpleDateFormat("d MMMM yyyy", locale).apply {
            timeZone = zone
        }
        return sdf.format(Date(expireTimestamp))
    }

    /**
     * Only UPDATE_AVAILABLE changes anything; every other availability value leaves the flag and
     * the banner as they are. The isAdded and view test guards against the callback arriving after
     * the view was destroyed.
     */
    private fun onAppUpdateInfo(info: AppUpdateInfo) {
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            isUpdateAvailable = true
            if (isAdded && view != null) {
                setupAppUpdate()
            }
        }
    }

    /**
     * Redraws only the status and account views, not the version line or the sign-out icon, then
     * jumps to the top without animation.
     */
    private fun refreshUI() {
        setupUserInfo()

        binding.scrollView.scrollTo(0, 0)
    }

    /**
     * Repeats the attachment guard so it cannot touch binding views without a view, whichever
     * caller reaches it.
     */
    private fun setupAppUpdate() {
        if (!isAdded || view == null) return

        if (isUpdateAvailable) {
            binding.appUpdateLayout.show()
        } else {
            binding.appUpdateLayout.gone()
        }
    }

    /**
     * Each row logs its own analytics event before acting. Most rows pass the Intent through
     * IntentNoOpActionB.INSTANCE.accept before starting it. Credit calculations and sign-in add
     * extras instead, and the articles, update, and premium rows start no Intent here.
     */
    private fun setupClickListeners() {
        with(binding) {
            gainerLooserText.setOnClickListener {
                AnalyticsHelper.logEvent("menu_click_gainer_looser")
                val intent = Intent(requireContext(), GainerLooserActivity::class.java)
                IntentNoOpActionB.INSTANCE.accept(intent)
                startActivity(intent)
            }

            alarmsText.setOnClickListener {
                AnalyticsHelper.logEvent("menu_click_alarms")
                val intent = Intent(requireContext(), AlarmActivity::class.java)
                IntentNoOpActionB.INSTANCE.accept(intent)
                startActivity(intent)
            }

            fuelsText.setOnClickListener {
                AnalyticsHelper.logEvent("menu_click_fuels")
                val intent = Intent(requireContext(), FuelActivity::class.java)
                IntentNoOpActionB.INSTANCE.accept(intent)
                startActivity(intent)
            }

            iposText.setOnClickListener {
                AnalyticsHelper.logEvent("menu_click_ipos")
                val intent = Intent(requireContext(), IpoListActivity::class.java)
                IntentNoOpActionB.INSTANCE.accept(intent)
                startActivity(intent)
            }

            dividendCapitalGainsText.setOnClickListener {
                AnalyticsHelper.logEvent("menu_click_dividend")
                val intent = Intent(requireContext(), DividendSplitsActivity::class.java)
                IntentNoOpActionB.INSTANCE.accept(intent)
                startActivity(intent)
            }

            // Although the row is the news feed, it opens the notification history screen.
            newsFeedText.setOnClickListener {
                AnalyticsHelper.logEvent("menu_click_news_feed")
                val intent = Intent(requireContext(), NotificationHistoryActivity::class.java)
                IntentNoOpActionB.INSTANCE.accept(intent)
                startActivity(intent)
            }

            // Opens no new screen; the host switches to the ARTICLES news category, and nothing
            // happens if the host is not InitialActivity.
            articlesText.setOnClickListener {
                AnalyticsHelper.logEvent("menu_click_articles")
                (requireActivity() as? InitialActivity)?.selectNewsCategory(NewsAnalyzesChipCategory.ARTICLES)
            }

            creditCalculationsText.setOnClickListener {
                AnalyticsHelper.logEvent("menu_click_credit_calculations")
                val intent = Intent(requireContext(), CalculationsActivity::class.java)
                // The destination receives its title through the "title" extra, set here to the
                // credit calculation title.
                intent.putExtra("title", getString(R.string.txt_title_credit_calculation))
                startActivity(intent)
            }

            garraDexText.setOnClickListener {
                AnalyticsHelper.logEvent("menu_click_economic_calendar")
                val intent = Intent(requireContext(), GarraDexActivity::class.java)
                IntentNoOpActionB.INSTANCE.accept(intent)
                startActivity(intent)
            }

            notificationSettingsText.setOnClickListener {
                AnalyticsHelper.logEvent("menu_click_notification_settings")
                // When checkIsNotificationAvailable reports false, the user is sent to
                // openNotificationSettings and the in-app settings screen is skipped.
                if (!requireContext().checkIsNotificationAvailable()) {
                    requireContext().openNotificationSettings()
                    return@setOnClickListener
                }
                val intent = Intent(requireContext(), NotificationSettingsActivity::class.java)
                IntentNoOpActionB.INSTANCE.accept(intent)
                startActivity(intent)
            }

            viewSettingsText.setOnClickListener {
                AnalyticsHelper.logEvent("menu_click_view_settings")
                val intent = Intent(requireContext(), ViewSettingsActivity::class.java)
                IntentNoOpActionB.INSTANCE.accept(intent)
                startActivity(intent)
            }

            securitySettingsText.setOnClickListener {
                AnalyticsHelper.logEvent("menu_click_security_settings")
                val intent = Intent(requireContext(), SecuritySettingsActivity::class.java)
                IntentNoOpActionB.INSTANCE.accept(intent)
                startActivity(intent)
            }

            contactText.setOnClickListener {
                AnalyticsHelper.logEvent("menu_click_feedback")
                val intent = Intent(requireContext(), FeedbackActivity::class.java)
                IntentNoOpActionB.INSTANCE.accept(intent)
                startActivity(intent)
            }

            legalWarningText.setOnClickListener {
                AnalyticsHelper.logEvent("menu_click_legal_warning")
                val intent = Intent(requireContext(), PrivacyActivity::class.java)
                IntentNoOpActionB.INSTANCE.accept(intent)
                startActivity(intent)
            }

            privacyPolicyText.setOnClickListener {
                AnalyticsHelper.logEvent("menu_click_privacy_policy")
                val intent = Intent(requireContext(), PrivacySettingsV2Activity::class.java)
                IntentNoOpActionB.INSTANCE.accept(intent)
                startActivity(intent)
            }

            appUpdateLayout.setOnClickListener {
                AnalyticsHelper.logEvent("menu_click_app_update")
                // Only reachable while the banner is visible, which setupAppUpdate allows only
                // after an update was reported.
                requireContext().openPlayStoreApp()
            }

            userLayout.setOnClickListener {
                AnalyticsHelper.logEvent("menu_click_user_profile")
                val intent = Intent(requireContext(), UserSettingsActivity::class.java)
                IntentNoOpActionB.INSTANCE.accept(intent)
                startActivity(intent)
            }

            // Of the two premium rows, setupUserInfo shows this one only to premium users and
            // shows explorePremiumLayout only to the others.
            premiumLayout.setOnClickListener {
                AnalyticsHelper.logEvent("menu_click_premium")
                requireContext().openPremiumPage()
            }

            explorePremiumLayout.setOnClickListener {
                AnalyticsHelper.logEvent("menu_click_explore_premium")
                val intent = Intent(requireContext(), PremiumSubscriptionActivity::class.java)
                IntentNoOpActionB.INSTANCE.accept(intent)
                startActivity(intent)
            }

            signInButton.setOnClickListener {
                AnalyticsHelper.logEvent("menu_click_sign_in")
                val intent = Intent(requireContext(), AuthenticationActivity::class.java)
                // AuthActions.LOGIN tells the authentication screen to start in its login mode.
                intent.putParcelableExtra(
                    "auth_via_mail_action_type",
                    AuthActions.LOGIN
                )
                startActivity(intent)
            }

            signOutButton.setOnClickListener {
                AnalyticsHelper.logEvent("menu_click_sign_out")
                // The loading icon stays until setupUI calls clearIcon; refreshUI, which the auth
                // events trigger, does not clear it.
                signOutButton.setLoadingIcon(
                    requireContext(),
                    ContextCompat.getColor(requireContext(), R.color.color_blue_1)
                )
                authViewModel.logOut()
            }
        }
    }

    /**
     * Clearing the sign-out icon first removes a spinner left from an earlier sign-out whenever
     * the screen resumes.
     */
    private fun setupUI() {
        binding.signOutButton.clearIcon()

        setupUserInfo()

        // The version line is filled with the country code and the version code as a string.
        binding.appVersionText.text = getString(
            R.string.application_version_info,
            AppSessionState.countryCode,
            AppSessionState.versionCode.toString()
        )
    }

    /**
     * Two independent checks: the premium flag picks the badge, avatar, and premium rows, and the
     * auth token picks the signed-in or guest rows. Any pairing can occur, so a premium flag with
     * no token shows the premium rows and the guest layout together.
     */
    private fun setupUserInfo() {
        if (AppSessionState.premium) {
            binding.explorePremiumLayout.gone()
            binding.premiumLayout.show()

            binding.statusText.text = getString(R.string.premium)
            binding.statusText.setBackgroundResource(R.drawable.background_paywall_button_gradient)
            binding.avatarImage.setImageDrawable(
                requireContext().getDrawableById(R.drawable.ic_premium_avatar)
            )
            val lastSyncTime = AppSessionState.lastSyncTime
            // Long.MIN_VALUE marks a missing time and hides the line. Otherwise
            // AppSessionState.onboarded picks the gift-expiry wording over the renewal wording,
            // and both include the formatted date.
            if (lastSyncTime != Long.MIN_VALUE) {
                binding.premiumExpireInfoText.show()

                binding.premiumExpireInfoText.text = getString(
                    if (AppSessionState.onboarded) {
                        R.string.premium_gift_will_expire
                    } else {
                        R.string.premium_will_be_renewed
                    },
                    formatExpireTimestamp(AppSessionState.lastSyncTime)
                )
            } else {
                binding.premiumExpireInfoText.gone()
            }
        } else {
            binding.explorePremiumLayout.show()
            binding.premiumLayout.gone()

            binding.statusText.text = getString(R.string.free_status)
            // Setting the background to null removes the premium gradient that the other branch
            // may have applied to the same view.
            binding.statusText.background = null

            binding.avatarImage.setImageDrawable(
                requireContext().getDrawableById(R.drawable.ic_avatar)
            )
        }

        // A non-empty authToken is treated as signed in and shows the username and sign-out
        // button; otherwise the guest layout is shown.
        if (AppSessionState.authToken.isNotEmpty()) {
            binding.guestUserLayout.gone()
            binding.userLayout.show()
            binding.signOutButton.show()

            binding.usernameText.text = AppSessionState.username
        } else {
            binding.guestUserLayout.show()
            binding.userLayout.gone()
            binding.signOutButton.gone()
        }
    }

    /**
     * Rerunning setupUI here refreshes state changed while other screens were open. The update
     * check is not repeated.
     */
    override fun onResume() {
        super.onResume()

        setupUI()
    }

    /**
     * setupUI runs first so the views match session state before any collected event calls
     * refreshUI. The update query then runs in the background, and the click listeners are
     * attached last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()

        checkAppUpdate()

        collectUIState()

        setupClickListeners()
    }

    /**
     * Called from outside the fragment. It returns without scrolling when the fragment is not
     * attached or has no view, and it animates, unlike the instant jump in refreshUI.
     */
    fun scrollToTop() {
        if (!isAdded || view == null) return
        binding.scrollView.smoothScrollTo(0, 0)
    }
}
