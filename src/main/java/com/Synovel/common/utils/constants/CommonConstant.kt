/*
 * Shared literal values, mostly compile-time constants that are inlined at each use site. The
 * three asset keys are var, so unlike the rest they can be reassigned at run time.
 */
package com.Synovel.common.utils.constants

object CommonConstant {

    const val COMMA: String = ","
    const val COMMA_CHAR: Char = ','
    const val DOT: String = "."

    const val ZERO: Int = 0
    const val ZERO_LONG: Long = 0L
    const val ZERO_CHAR: Char = '0'
    const val ZERO_DOUBLE: Double = 0.0
    const val INITIAL_VALUE: Int = -1
    const val INITIAL_DOUBLE: Double = 1.0

    var USD_ASSET_KEY: String = "USD"
    var TRY_ASSET_KEY: String = "TRY"
    var ONS_GOLD_ASSET_KEY: String = "ons"

    const val SPARKLINE_ENABLED: String = "sparkline_enabled"
}
