// Stand-in for Google Play Billing (com.android.billingclient:billing): the Play Store it talks to can't be
// had here. It connects and lists each product asked for at the store's own price, and answers unpaid: a
// purchase flow ends cancelled by the user and no purchase is owned, unless a test's own call puts one in
// PlayStoreStandIn. Results reach the listeners on the main thread, as from the real client.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class BillingClient private constructor(private val purchasesUpdatedListener: PurchasesUpdatedListener?) {
    private val main = Handler(Looper.getMainLooper())

    @Volatile
    var isReady = false
        private set

    fun startConnection(listener: BillingClientStateListener) {
        main.post {
            isReady = true
            // Always succeeds at once; this client never calls onBillingServiceDisconnected,
            // unlike the real one when the store's service drops.
            listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
        }
    }

    fun endConnection() {
        isReady = false
    }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        main.post {
            // Every product, in-app ones too, gets subscription offer details at PRICE, where the
            // real store gives in-app products one-time purchase details instead.
            val found = params.productList.map { PlayStoreStandIn.product(it.productId, it.productType) }
            listener.onProductDetailsResponse(result(), if (isReady) found.toMutableList() else mutableListOf())
        }
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        main.post {
            // Returns every held purchase whatever productType is asked for; the real client
            // filters by type.
            val purchases = if (isReady) PlayStoreStandIn.purchases.toMutableList() else mutableListOf()
            listener.onQueryPurchasesResponse(result(), purchases)
        }
    }

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (!isReady) return result()
        val productIds = params.productDetailsParamsList.map { it.productDetails.productId }
        val owned = PlayStoreStandIn.purchases.filter { purchase -> purchase.products.any { it in productIds } }
        // No purchase screen is shown, and the activity and offer token go unused.
        main.post {
            val code = if (owned.isEmpty()) BillingResponseCode.USER_CANCELED else BillingResponseCode.OK
            purchasesUpdatedListener?.onPurchasesUpdated(BillingResult(code), owned.ifEmpty { null })
        }
        return BillingResult(BillingResponseCode.OK)
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        main.post {
            val index = PlayStoreStandIn.purchases.indexOfFirst { it.purchaseToken == params.purchaseToken }
            when {
                !isReady -> listener.onAcknowledgePurchaseResponse(result())
                index < 0 -> listener.onAcknowledgePurchaseResponse(BillingResult(BillingResponseCode.ITEM_NOT_OWNED))
                else -> {
                    val purchase = PlayStoreStandIn.purchases[index]
                    val json = org.json.JSONObject(purchase.originalJson).put("acknowledged", true)
                    PlayStoreStandIn.purchases[index] = Purchase(json.toString(), purchase.signature)
                    listener.onAcknowledgePurchaseResponse(BillingResult(BillingResponseCode.OK))
                }
            }
        }
    }

    private fun result() =
        BillingResult(if (isReady) BillingResponseCode.OK else BillingResponseCode.SERVICE_DISCONNECTED)

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }

        fun enablePendingPurchases() = this

        fun build() = BillingClient(listener)
    }

    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val ITEM_ALREADY_OWNED = 7
        const val ITEM_NOT_OWNED = 8
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context) = Builder()
    }
}

/** What the stand-in store holds: each product at one price of its own; no purchase unless a test's own call adds one. */
object PlayStoreStandIn {
    const val PRICE = "₺49,99"
    val purchases: MutableList<Purchase> = mutableListOf()

    fun product(productId: String, productType: String) = ProductDetails(productId, productType,
        listOf(ProductDetails.SubscriptionOfferDetails("$productId-offer", ProductDetails.PricingPhases(listOf(ProductDetails.PricingPhase(PRICE))))))
}

class BillingResult(val responseCode: Int, val debugMessage: String = "")

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)

    fun onBillingServiceDisconnected()
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: MutableList<ProductDetails>)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: MutableList<Purchase>)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}
