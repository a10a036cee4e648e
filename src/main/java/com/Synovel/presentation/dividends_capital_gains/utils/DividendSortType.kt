/*
 * Five constants naming dividend fields: date, per-share amounts, yield and total.
 */
package com.Synovel.presentation.dividends_capital_gains.utils

enum class DividendSortType {
    REGISTER_DATE,
    GROSS_PER_SHARE,
    NET_PER_SHARE,
    YIELD,
    GROSS_TOTAL
}
