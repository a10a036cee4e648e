/*
 * Lists the periods a price change can be measured over.
 */
package com.Synovel.common.model

enum class AssetPriceChange {
    DAILY, WEEKLY, MONTHLY, YEARLY
}
