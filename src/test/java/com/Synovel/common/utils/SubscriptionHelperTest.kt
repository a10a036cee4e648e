package com.Synovel.common.utils

import android.app.Activity
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PlayStoreStandIn
import com.android.billingclient.api.Purchase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The premium page's store connection over the billing stand-in, which prices what it is asked for and sells nothing unless the test stocks it. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionHelperTest {
    /**
     * One entry per onPurchaseResult call, in call order.
     */
    private val results = mutableListOf<Int>()
    private val saved = mutableListOf<Purchase?>()
    /**
     * Set only by onSubscriptionProductsReadyListener, so it proves the offer was loaded.
     */
    private var ready = false

    private fun connect() = SubscriptionHelper(Robolectric.buildActivity(Activity::class.java).setup().get()).apply {
        onSubscriptionProductsReadyListener = { ready = true }
        onPurchaseResult = { results += it }
        onSaveSubscriptionListener = { saved += it }
        startBillingConnection()
        // Billing callbacks arrive on the main looper; without idling, ready would still be false
        // at the first assertion.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun clear() {
        PlayStoreStandIn.purchases.clear()
    }

    @Test
    fun theOfferIsPricedAndAPurchaseAttemptBuysNothing() {
        val helper = connect()
        assertTrue(ready)
        assertEquals("₺49,99", helper.getMonthlyPrice())

        // With nothing stocked, the purchase ends in a single USER_CANCELED and the purchase query
        // saves null once.
        helper.launchBillingFlow()
        helper.queryPurchases()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(BillingClient.BillingResponseCode.USER_CANCELED), results)
        assertEquals(listOf<Purchase?>(null), saved)
    }
}
