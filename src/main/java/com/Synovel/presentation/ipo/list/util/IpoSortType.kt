/*
 * Each sort field carries a lowercase key string as its type, such as "listing_date" for
 * LISTING_DATE.
 */
package com.Synovel.presentation.ipo.list.util

enum class IpoSortType(val type: String) {
    LISTING_DATE("listing_date"),
    TOTAL_PARTICIPANTS("total_participants"),
    TOTAL_VALUE_OF_SHARES_SOLD("total_value_of_shares_sold"),
    FINAL_PRICE("final_price"),
    LATEST_VALUE("latest_value"),
    TOTAL_RETURN("total_return"),
}
