/*
 * Runs PremiumSubscriptionActivity against BackendServer and PlayStoreStandIn, with the outcome of
 * the buy button set by what each test places in PlayStoreStandIn.purchases and by the session
 * token. AppSessionState is global, so @Before turns premium off and @After empties the purchases
 * and resets the token and the premium flag. open() waits until the price has been loaded into the
 * text and the button is enabled, and only then does a test press it. The results are read from
 * User.isPremium and from the next activity Robolectric records.
 */
package com.Synovel.presentation.premium

import android.content.Intent
import com.Synovel.R
import com.Synovel.common.utils.AppSessionState
import com.Synovel.common.utils.User
import com.Synovel.presentation.StandInBackend.Companion.await
import com.Synovel.presentation.authentication.AuthActions
import com.Synovel.presentation.authentication.AuthenticationActivity
import com.Synovel.presentation.initial.InitialActivity
import com.android.billingclient.api.PlayStoreStandIn
import com.android.billingclient.api.Purchase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer

/** The paywall (PremiumSubscriptionActivity) over the billing stand-in, which lists the products at its own price and sells only what a test stocks. */
@RunWith(RobolectricTestRunner::class)
class PremiumSubscriptionActivityTest {
    @Before
    fun start() {
        BackendServer.start()
        AppSessionState.premium = false
    }

    @After
    fun clear() {
        PlayStoreStandIn.purchases.clear()
        AppSessionState.authToken = ""
        AppSessionState.premium = false
    }

    /**
     * Clicking before the product details arrive would act on a disabled button, so every test
     * waits for the price first.
     */
    private fun open() = Robolectric.buildActivity(PremiumSubscriptionActivity::class.java).setup().get().also { paywall ->
        await { paywall.binding.btnBuyNowMonthly.isEnabled && "₺49,99" in paywall.binding.tvPriceInfo.text }
    }

    @Test
    fun theOfferIsShownAndAnAbandonedPurchaseLeavesTheUserFree() {
        // A non-empty token is enough for the paywall to treat the user as signed in.
        AppSessionState.authToken = "ayse@example.com"
        val paywall = open()
        assertEquals(paywall.getString(R.string.premium_price_info_message, "₺49,99"), paywall.binding.tvPriceInfo.text.toString())
        assertEquals(paywall.getString(R.string.premium_buy_now_with_price), paywall.binding.btnBuyNowMonthly.text.toString())

        // The store has no purchase stocked, so this buy attempt ends without one.
        paywall.binding.btnBuyNowMonthly.performClick()

        // The store reports the purchase cancelled: the spinner goes and nothing is verified or opened.
        await { paywall.binding.btnBuyNowMonthly.icon == null }
        assertFalse(User.isPremium)
        assertNull(shadowOf(paywall).nextStartedActivity)
    }

    @Test
    fun aStorePurchaseTheServerDoesNotVerifyLeavesTheUserFree() {
        AppSessionState.authToken = "ayse@example.com"
        // The purchase is unacknowledged and in state 0, so it reaches the server for
        // verification.
        PlayStoreStandIn.purchases += Purchase("""{"productId":"synovel.premium","purchaseToken":"tok-1","purchaseState":0,"acknowledged":false}""", "sig")
        val paywall = open()

        paywall.binding.btnBuyNowMonthly.performClick()

        // The server refuses the purchase token; the app reads that as "not subscribed" and goes back to the start.
        var next: Intent? = null
        // nextStartedActivity hands out each intent once, so the first one found is kept in next
        // instead of being read again.
        await { next = shadowOf(paywall).nextStartedActivity; next != null }
        assertEquals(InitialActivity::class.java.name, next?.component?.className)
        assertFalse(User.isPremium)
    }

    @Test
    fun aSignedOutUserIsSentToRegisterFirst() {
        val paywall = open()

        // No token was set in this test, so the paywall does not start a purchase.
        paywall.binding.btnBuyNowMonthly.performClick()

        // The redirect starts during the click itself, so no wait is needed here.
        val intent = shadowOf(paywall).nextStartedActivity
        assertEquals(AuthenticationActivity::class.java.name, intent.component?.className)
        // The action is read with the typed getParcelableExtra overload and must be REGISTER, not
        // a sign-in.
        assertEquals(AuthActions.REGISTER, intent.getParcelableExtra("auth_via_mail_action_type", AuthActions::class.java))
        assertEquals(paywall.getString(R.string.premium_subscription_login_message), intent.getStringExtra("special_message_to_user"))
    }
}
