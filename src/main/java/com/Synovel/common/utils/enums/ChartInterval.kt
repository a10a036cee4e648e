/*
 * Chart time ranges valued 0 to 5 from shortest to longest, with NONE as -1.
 */
package com.Synovel.common.utils.enums

enum class ChartInterval(val value: Int) {
    DAILY(0),
    WEEKLY(1),
    MONTHLY(2),
    YEARLY(3),
    FIVE_YEARS(4),
    TEN_YEARS(5),
    NONE(-1)
}
