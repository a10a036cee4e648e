/*
 * Five constants naming split fields: the date and four issue kinds.
 */
package com.Synovel.presentation.dividends_capital_gains.utils

enum class SplitSortType {
    SPLIT_DATE,
    BONUS_ISSUE,
    DIVIDEND_ISSUE,
    RIGHTS_ISSUE,
    OTHER_ISSUE
}
