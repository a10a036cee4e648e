/*
 * Wraps a Play Billing client for two subscription products. startBillingConnection leads to
 * onBillingSetupFinished, which queries product details. onProductDetailsResponse caches them and
 * marks the helper ready, after which launchBillingFlow can open the purchase screen. New
 * purchases arrive in onPurchasesUpdated and existing ones come from queryPurchases. Both pass
 * through handleAndAcknowledgePurchases, which reports purchased items through
 * onSaveSubscriptionListener. The flags isConnecting and isConnectionHandled suppress duplicate
 * connection attempts and duplicate setup results, and endBillingConnection or a disconnect resets
 * both.
 */
package com.Synovel.common.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.safedk.android.utils.Logger

import timber.log.Timber

class SubscriptionHelper(
    private val activity: Activity,
) : PurchasesUpdatedListener, BillingClientStateListener,
    ProductDetailsResponseListener, PurchasesResponseListener {

    private var isConnecting = false
    private var billingClient: BillingClient =
        BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build()
    private var isSubscriptionProductsReady = false
    private var isConnectionHandled = false

    /**
     * Keyed by productId. Repeated responses overwrite entries, and nothing here removes them.
     */
    private val mProductDetails by lazy { hashMapOf<String, ProductDetails>() }

    private val products = listOf(PRODUCT_ID, PRODUCT_ID_YEARLY)

    /**
     * Optional hooks, each invoked only from the billing callbacks or connection methods below.
     */
    var onSubscriptionProductsReadyListener: (() -> Unit)? = null
    var onConnectionReadyListener: ((Boolean) -> Unit)? = null
    var onSaveSubscriptionListener: ((Purchase?) -> Unit)? = null
    var onPurchaseResult: ((Int) -> Unit)? = null

    fun startBillingConnection() {
        if (isConnecting || billingClient.isReady) {
            Timber.e("BillingClient: Connection already in progress or ready")
            return
        }

        isConnecting = true
        // Cleared so that onBillingSetupFinished processes the result of this new attempt.
        isConnectionHandled = false
        Timber.e("BillingClient: Start connection...")
        try {
            billingClient.startConnection(this)
        } catch (e: Exception) {
            Timber.e("BillingClient: Error starting connection: ${e.message}")
            // Resetting here lets a later call retry instead of being stopped by the guard above.
            isConnecting = false
            onConnectionReadyListener?.invoke(false)
        }
    }

    fun launchBillingFlow() {
        // When details are not loaded yet, this only starts the connection, so the caller must
        // call again once onSubscriptionProductsReadyListener fires.
        if (!isSubscriptionProductsReady) {
            startBillingConnection()
            return
        }
        // Only the entry whose id equals PRODUCT_ID launches a flow. Other cached products pass
        // through the loop without action.
        for (productDetails in mProductDetails.values) {
            Timber.e("PRODUCT_ID: ${productDetails.productId}")
            when (productDetails.productId) {
                PRODUCT_ID -> {
                    // Uses the first offer's token, and a product with no offers is skipped.
                    val offerToken =
                        productDetails.subscriptionOfferDetails?.getOrNull(0)?.offerToken
                    offerToken ?: continue

                    val productDetailsParamsList = listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails).setOfferToken(offerToken).build()
                    )
                    val billingFlowParams =
                        BillingFlowParams.newBuilder().setProductDetailsParamsList(
                            productDetailsParamsList
                        ).build()

                    billingClient.launchBillingFlow(activity, billingFlowParams)
                }
            }
        }
    }

    fun endBillingConnection() {
        try {
            if (billingClient.isReady) {
                Timber.e("BillingClient: closing connection")
                billingClient.endConnection()
            }
        } catch (e: Exception) {
            Timber.e("BillingClient: Error ending connection: ${e.message}")
        } finally {
            isConnecting = false
            isConnectionHandled = false
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Ignores further setup results until endBillingConnection or onBillingServiceDisconnected
        // clears the flag.
        if (isConnectionHandled) {
            Timber.e("BillingClient: Connection already handled, ignoring")
            return
        }
        isConnectionHandled = true
        isConnecting = false
        Timber.e("onBillingSetupFinished: ${billingResult.responseCode} ${billingResult.debugMessage}")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Details are fetched asynchronously, so the ready listener below fires before the
            // products are cached.
            queryProductDetails()
            onConnectionReadyListener?.invoke(true)
        } else {
            onConnectionReadyListener?.invoke(false)
        }
    }

    override fun onBillingServiceDisconnected() {
        isConnecting = false
        // Resets state only and does not reconnect by itself; reconnecting needs another
        // startBillingConnection call.
        isConnectionHandled = false
        Timber.e("onBillingServiceDisconnected")
    }

    private fun queryProductDetails() {
        Timber.e("queryProductDetails")
        // Builds one SUBS entry per id in products, which means two entries.
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(
            ArrayList<QueryProductDetailsParams.Product>().apply {
                products.forEach {
                    add(
                        QueryProductDetailsParams.Product.newBuilder().setProductId(it)
                            .setProductType(BillingClient.ProductType.SUBS).build()
                    )
                }
            }).build()

        billingClient.queryProductDetailsAsync(queryProductDetailsParams, this)
    }

    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        productDetailsList: MutableList<ProductDetails>,
    ) {
        Timber.e("onProductDetailsResponse")
        // On success the details are cached and listeners notified, and on failure a new
        // connection attempt is started.
        isSubscriptionProductsReady = billingResult.responseCode == BillingClient.BillingResponseCode.OK
        if (isSubscriptionProductsReady) {
            productDetailsList.forEach {
                mProductDetails[it.productId] = it
            }
            onSubscriptionProductsReadyListener?.invoke()
        } else {
            startBillingConnection()
        }
    }

    fun queryPurchases() {
        Timber.e("queryPurchases")
        if (!billingClient.isReady) {
            Timber.e("queryPurchases: BillingClient is not ready")
            // This starts the connection without waiting for setup, and the query below is issued
            // straight away either way.
            billingClient.startConnection(this)
        }
        val queryPurchasesParams = QueryPurchasesParams.newBuilder().setProductType(
            BillingClient.ProductType.SUBS
        ).build()
        billingClient.queryPurchasesAsync(queryPurchasesParams, this)
    }

    override fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        purchasesList: MutableList<Purchase>,
    ) {
        Timber.e("onQueryPurchasesResponse")
        // The response code is not checked, so the list is handled whatever the result.
        handleAndAcknowledgePurchases(purchasesList)
    }

    private fun handleAndAcknowledgePurchases(purchasesList: List<Purchase>?) {
        // A null or empty list is reported as a null purchase.
        if (purchasesList.isNullOrEmpty()) {
            onSaveSubscriptionListener?.invoke(null)
            return
        }
        for (purchase in purchasesList) {
            Timber.e("Purchase Token: <redacted>")
            Timber.e("purchase is acknowledged: ${purchase.isAcknowledged}")
            // Pending purchases never reach the listener in either branch. Example: one
            // acknowledged PURCHASED item and one PENDING item produce a single listener call.
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken).build()
                // For unacknowledged purchases, the listener runs only after the acknowledgement
                // returns OK.
                billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            onSaveSubscriptionListener?.invoke(purchase)
                        }
                    }
                }
            } else {
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    onSaveSubscriptionListener?.invoke(purchase)
                }
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        Timber.e("onPurchasesUpdated: ${billingResult.responseCode} ${billingResult.debugMessage}")
        // Every response code is forwarded before branching, including cancellations and errors
        // that the branches below do not handle.
        onPurchaseResult?.invoke(billingResult.responseCode)
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                handleAndAcknowledgePurchases(purchases)
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                Timber.e("onPurchasesUpdated: User canceled the purchase")
            }

            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Timber.e("onPurchasesUpdated: The user already owns this item")
            }
        }
    }

    /**
     * Opens the Play Store subscriptions page for this app's package through an ACTION_VIEW
     * intent.
     */
    fun downgradeSubscription() {
        val url = String.format(
            PLAY_STORE_SUBSCRIPTION_DEEPLINK_URL,
            "",
            activity.packageName
        )
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(activity, intent)
    }

    /**
     * Reads the first pricing phase of the first offer of PRODUCT_ID. It returns "N/A" before
     * details are loaded or when any step in the chain is missing.
     */
    fun getMonthlyPrice(): String {
        return mProductDetails[PRODUCT_ID]
            ?.subscriptionOfferDetails?.getOrNull(0)
            ?.pricingPhases?.pricingPhaseList?.getOrNull(0)
            ?.formattedPrice ?: "N/A"
    }

    companion object {
        private const val PLAY_STORE_SUBSCRIPTION_DEEPLINK_URL =
            "https://play.google.com/store/account/subscriptions?product=%s&package=%s"
        const val IS_USER_PREMIUM = "synovel.premium.user.is.premium"
        private const val PRODUCT_ID = "synovel.premium"
        private const val PRODUCT_ID_YEARLY = "synovel.premium.yearly"

        /**
         * Logs the call, then starts the activity. A null intent returns without starting
         * anything.
         */
        @JvmStatic
        fun safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(activity: Activity, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            activity.startActivity(intent)
        }
    }

}
