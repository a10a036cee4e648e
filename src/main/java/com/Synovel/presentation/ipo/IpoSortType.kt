/*
 * Sort fields for IPO lists, each paired with a snake_case key. INVALID has null and is used for
 * non-past types.
 */
package com.Synovel.presentation.ipo

enum class IpoSortType(val type: String?) {
    LISTING_DATE("listing_date"),
    TOTAL_PARTICIPANTS("total_participants"),
    TOTAL_VALUE_OF_SHARES_SOLD("total_value_of_shares_sold"),
    FINAL_PRICE("final_price"),
    LATEST_VALUE("latest_value"),
    CHANGE_RATE("change_rate"),
    TOTAL_RETURN("total_return"),
    INVALID(null)
}
