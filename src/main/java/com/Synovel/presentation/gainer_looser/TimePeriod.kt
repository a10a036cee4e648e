package com.Synovel.presentation.gainer_looser

import com.Synovel.domain.model.asset_model.AssetItem

/**
 * Time periods for gainer/loser analytics.
 * Each period maps to specific API fields for sorting and extracting change rates.
 */
enum class TimePeriod(
    val sortByField: String
) {
    /**
     * The constructor argument is the API field name used for sorting by this period; it must
     * match the field read back in extractChangeRate.
     */
    DAILY("change_rate"),
    WEEKLY("weekly_change_rate"),
    MONTHLY("monthly_change_rate"),
    YEARLY("yearly_change_rate");

    /**
     * Extracts the appropriate change rate values from an AssetItem
     * based on this time period.
     *
     * @return Pair of (rawChangeRate, formattedChangeRateStr)
     */
    fun extractChangeRate(asset: AssetItem): Pair<Double, String> {
        // Exhaustive over all entries, so adding a period forces a matching AssetItem field pair
        // here.
        return when (this) {
            DAILY -> Pair(asset.changeRate, asset.changeRateStr)
            WEEKLY -> Pair(asset.weeklyChangeRate, asset.weeklyChangeRateStr)
            MONTHLY -> Pair(asset.monthlyChangeRate, asset.monthlyChangeRateStr)
            YEARLY -> Pair(asset.yearlyChangeRate, asset.yearlyChangeRateStr)
        }
    }
}
