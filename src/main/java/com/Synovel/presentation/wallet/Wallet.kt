/*
 * Holds the string keys that wallet screens use for arguments and stored settings, together with a
 * shared, insertion-ordered map from Int ids to names. It also gives a preset showcase builder so
 * that guide overlays look the same.
 */
package com.Synovel.presentation.wallet

import android.app.Activity
import com.Synovel.R
import com.Synovel.common.showcase.DismissType
import com.Synovel.common.showcase.ShowcaseBuilder
import com.Synovel.common.showcase.SpotlightShape

object Wallet {
    //Arguments
    const val WALLET_ID = "wallet_id"
    const val WALLET_NAME = "wallet_name"
    const val WALLET_CURRENCY_TYPE = "wallet_currency_type"

    //Shared Keys
    const val WALLET_OPERATION_GUIDE_SHOWED = "wallet_operation_guide_showed"
    const val WALLET_DETAIL_GUIDE_SHOWED = "wallet_detail_guide_showed"
    const val WALLETS_GUIDE_SHOWED = "wallets_guide_showed"
    /**
     * The sort choice and its direction are stored under separate keys.
     */
    const val WALLET_STATUS_SORT = "wallet_status_sort"
    const val WALLET_STATUS_SORT_DIRECTION = "wallet_status_sort_direction"
    const val WALLET_CURRENT_VALUE_VISIBLE = "wallet_current_value_visible"
    const val WALLET_OPERATION_ASSET_TYPE = "wallet_operation_asset_type"
    const val WALLET_OPERATION_ASSET_KEY = "wallet_operation_asset_key"

    //Variables
    val walletsMap = linkedMapOf<Int, String>()

    /**
     * Each call makes a new builder, so settings one caller chains on do not carry over to the
     * next. The preset sets a 16f title and 14f content, dismisses on a tap anywhere, and uses a
     * rounded spotlight with a 16f corner radius and 8f padding.
     */
    fun getDefaultShowcaseBuilder(activity: Activity): ShowcaseBuilder {
        return ShowcaseBuilder(activity)
            // Yapı
            .setTitleFont(R.font.inter_semi_bold)
            .setContentTextSize(14f)
            .setContentFont(R.font.inter_regular)
            .setTitleTextSize(16f)
            .setDismissType(DismissType.ANYWHERE)

            // Spotlight
            .setShowSpotlight(true)
            .setSpotlightShape(SpotlightShape.ROUNDED_RECTANGLE)
            .setSpotlightCornerRadius(16f)
            .setSpotlightPadding(8f)
    }
}
