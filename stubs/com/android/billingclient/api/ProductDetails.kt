// Stand-in for Google Play Billing's product and purchase records (com.android.billingclient:billing): the
// Play Store can't be had here. A Purchase reads the store's JSON as the real one does (purchaseState 0 is
// purchased, 4 pending). PlayStoreStandIn builds the products; tests build a purchase to put in it.
package com.android.billingclient.api

import org.json.JSONObject

/**
 * Built here from its fields; Play Billing builds ProductDetails itself from the store's JSON and
 * offers no public constructor.
 */
class ProductDetails(
    val productId: String,
    val productType: String,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?,
) {
    class SubscriptionOfferDetails(val offerToken: String, val pricingPhases: PricingPhases)

    class PricingPhases(val pricingPhaseList: List<PricingPhase>)

    class PricingPhase(val formattedPrice: String)
}

class Purchase(val originalJson: String, val signature: String) {
    private val json = JSONObject(originalJson)

    val purchaseToken: String
        get() = json.optString("purchaseToken", json.optString("token"))

    val products: List<String>
        get() = json.optJSONArray("productIds")?.let { ids -> List(ids.length()) { ids.getString(it) } }
            ?: listOfNotNull(json.optString("productId").ifEmpty { null })

    val isAcknowledged: Boolean
        get() = json.optBoolean("acknowledged", true)

    val purchaseState: Int
        get() = when (json.optInt("purchaseState", 1)) {
            0 -> PurchaseState.PURCHASED
            4 -> PurchaseState.PENDING
            else -> PurchaseState.UNSPECIFIED_STATE
        }

    object PurchaseState {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
        const val PENDING = 2
    }
}
