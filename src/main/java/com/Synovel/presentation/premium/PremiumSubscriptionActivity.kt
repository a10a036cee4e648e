/*
 * Sells a monthly premium subscription by wiring a subscription helper's callbacks to the buy
 * button, sending completed purchases to the view model for verification, and navigating or
 * showing errors when the view model emits events. The helper's listeners are set in onCreate,
 * before onStart opens the billing connection, and onDestroy closes it. A tap on the buy button
 * does one of three things: it sends a user with no email to registration, starts a downgrade when
 * the button shows the edit label, or launches the billing flow with a loading state that later
 * callbacks clear.
 */
package com.Synovel.presentation.premium

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.Button
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.Synovel.R
import com.Synovel.common.base.Failure
import com.Synovel.common.base.LaunchTo
import com.Synovel.common.utils.AnalyticsHelper
import com.Synovel.common.utils.SubscriptionHelper
import com.Synovel.common.utils.User
import com.Synovel.common.utils.click
import com.Synovel.common.utils.color
import com.Synovel.common.utils.font
import com.Synovel.common.utils.remove
import com.Synovel.common.utils.show
import com.Synovel.common.utils.underline
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow
import com.Synovel.common.utils.extension.getColorById
import com.Synovel.common.utils.extension.getDrawableById
import com.Synovel.common.utils.extension.hideLoading
import com.Synovel.common.utils.extension.isDarkTheme
import com.Synovel.common.utils.extension.putParcelableExtra
import com.Synovel.common.utils.extension.showLoading
import com.Synovel.common.utils.extension.showSnackBar
import com.Synovel.common.utils.extension.startActivityWith
import com.Synovel.databinding.ActivityPremiumSubscriptionBinding
import com.Synovel.presentation.authentication.AuthActions
import com.Synovel.presentation.authentication.AuthenticationActivity
import com.Synovel.presentation.initial.InitialActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

@AndroidEntryPoint
class PremiumSubscriptionActivity : Hilt_PremiumSubscriptionActivity<ActivityPremiumSubscriptionBinding>(
    ActivityPremiumSubscriptionBinding::inflate
) {

    /**
     * Created lazily on first use in initialize and shared by the callbacks, the click handler and
     * the lifecycle methods, so all of them act on one billing connection.
     */
    internal val subscriptionHelper by lazy { SubscriptionHelper(this) }
    private val viewModel by viewModels<PremiumSubscriptionViewModel>()
    private val typefaceInterMedium by lazy { ResourcesCompat.getFont(this, R.font.inter_medium) }
    /**
     * Tint for the progress indicator shown inside the buy button while a purchase is in progress.
     */
    private val progressBarColor: Int by lazy {
        ContextCompat.getColor(this, R.color.white)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Order matters: the listeners are registered here before onStart connects, and the button
        // label set in initializeUI is what the click handler later compares against.
        initialize()
        initializeUI()
        collectUIState()
        handleClickEvents()
    }

    private fun initialize() {
        with(binding) {
            subscriptionHelper.apply {
                // Runs once products are loaded, enabling the buy button and filling the price
                // placeholder from getMonthlyPrice. The launch runs these view changes on the main
                // dispatcher that lifecycleScope uses.
                onSubscriptionProductsReadyListener = {
                    lifecycleScope.launch {
                        btnBuyNowMonthly.isEnabled = true
                        tvPriceInfo.text = getString(
                            R.string.premium_price_info_message,
                            getMonthlyPrice()
                        )
                    }
                }
                // A non-null purchase goes to the view model with its token and the productId read
                // from its original JSON, and org.json's get throws if that key is absent. A null
                // purchase only clears the button's loading state.
                onSaveSubscriptionListener = { purchase ->
                    purchase?.let {
                        val purchaseToken = it.purchaseToken
                        viewModel.verifySubscription(
                            purchaseToken,
                            JSONObject(it.originalJson).get("productId").toString()
                        )
                    } ?: lifecycleScope.launch { btnBuyNowMonthly.hideLoading() }
                }
                onPurchaseResult = {
                    // Any non-zero billing response code means the purchase did not go through
                    if (it != 0) {
                        btnBuyNowMonthly.hideLoading()
                    }
                }
            }
        }
    }

    private fun initializeUI() {
        val legalText = SpannableString(
            getString(R.string.user_agreement_and_privacy_terms)
        ).apply {
            // The span offsets are fixed. Characters 0 to 20 and 24 to the end become links, and
            // 21 to 23 get a separate colour and medium font, so each translation of this string
            // must keep that layout or the spans land on the wrong words.
            click(0, 20) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.currency-portal.example/kullanim-kosullari")
                    )
                )
            }
            click(24, this.length) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.currency-portal.example/gizlilik-politikasi")
                    )
                )
            }
            color(ContextCompat.getColor(this@PremiumSubscriptionActivity, R.color.agreement_privacy_text), 0, 20)
            color(ContextCompat.getColor(this@PremiumSubscriptionActivity, R.color.asset_subtitle), 21, 23)
            color(ContextCompat.getColor(this@PremiumSubscriptionActivity, R.color.agreement_privacy_text), 24, this.length)
            underline(0, 20)
            underline(24, this.length)
            font(typefaceInterMedium, 21, 23)
        }

        // Uses the light logo on a dark theme and the dark logo otherwise.
        val logo = if (isDarkTheme())
            getDrawableById(R.drawable.ic_synovel_logo_light)
        else getDrawableById(R.drawable.ic_synovel_logo_dark)

        with(binding) {
            // LinkMovementMethod is needed for the click spans to receive taps; without it the
            // links render but do nothing.
            tvAgreementAndPrivacy.movementMethod = LinkMovementMethod.getInstance()
            tvAgreementAndPrivacy.text = legalText
            imgLogo.setImageDrawable(logo)
            customizeButtonForSubscription(btnBuyNowMonthly)
        }
    }

    private fun customizeButtonForSubscription(button: Button) {
        with(binding) {
            // Premium users get the edit label and styling, and the price line is hidden. The
            // click handler checks this same label to choose a downgrade instead of a purchase.
            if (User.isPremium) {
                button.text = getString(R.string.txt_edit)
                button.setBackgroundResource(R.drawable.background_rounded_premium_button)
                button.setTextColor(getColorById(R.color.color_edit))
                tvPriceInfo.remove()
            } else {
                tvPriceInfo.show()
                btnBuyNowMonthly.text = getString(R.string.premium_buy_now_with_price)
            }
        }
    }

    private fun collectUIState() {
        // On LaunchTo, the loading state is cleared and the target starts with flags that clear
        // the whole task, leaving it as the only activity on the back stack. Other events are
        // ignored.
        collectLatestLifecycleFlow(viewModel.oneTimeEventFlow) { event ->
            when (event) {
                is LaunchTo -> {
                    Timber.e("User is premium {${User.isPremium}}")
                    binding.btnBuyNowMonthly.hideLoading()
                    hideAds()
                    startActivityWith(event.activity) {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                }
                else -> {}
            }
        }
        // Only Failure states are surfaced, as a snackbar with the error; other states leave the
        // screen unchanged.
        collectLatestLifecycleFlow(viewModel.uiState) { uiState ->
            when (uiState) {
                is Failure -> binding.root.showSnackBar(uiState.error)
                else -> Unit
            }
        }
    }

    private fun hideAds() {
        // Adds another collector on the same event flow. On LaunchTo it starts the target with the
        // event's bundle as extras, adding clear-top and new-task flags only when the target is
        // InitialActivity.
        collectLatestLifecycleFlow(viewModel.oneTimeEventFlow) { event ->
            when (event) {
                is LaunchTo -> {
                    startActivityWith(event.activity) {
                        putExtras(event.bundle)
                        if (event.activity == InitialActivity::class.java) {
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                    }
                }
                else -> {}
            }
        }
    }

    private fun handleClickEvents() {
        with(binding) {
            btnBuyNowMonthly.setOnClickListener {
                // The checks run in order. With no stored email, the user goes to registration
                // with a login message. The edit label triggers a downgrade. Anything else starts
                // a purchase.
                if (User.email.isEmpty()) {
                    startActivity(
                        Intent(
                            this@PremiumSubscriptionActivity,
                            AuthenticationActivity::class.java
                        ).apply {
                            putParcelableExtra(
                                "auth_via_mail_action_type",
                                AuthActions.REGISTER
                            )
                            putExtra(
                                "special_message_to_user",
                                getString(R.string.premium_subscription_login_message)
                            )
                        }
                    )
                } else if (btnBuyNowMonthly.text == getString(R.string.txt_edit)) {
                    subscriptionHelper.downgradeSubscription()
                } else {
                    // The loading state stays until a non-zero purchase result, a null saved
                    // purchase or a LaunchTo event clears it.
                    btnBuyNowMonthly.showLoading(
                        context = this@PremiumSubscriptionActivity,
                        progressTintColor = progressBarColor
                    )
                    subscriptionHelper.launchBillingFlow()
                    AnalyticsHelper.logEvent("buy_premium_monthly_clicked")
                }
            }

            imgCLose.setOnClickListener {
                // Goes through the back dispatcher so any registered back callbacks still run.
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Called on every start, so returning to the screen connects billing again.
        subscriptionHelper.startBillingConnection()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closed only here, not in onStop, so the connection stays open while the activity is in
        // the background.
        subscriptionHelper.endBillingConnection()
    }
}
