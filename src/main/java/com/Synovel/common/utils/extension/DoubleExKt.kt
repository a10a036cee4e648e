/*
 * Number display helpers: a color resource chosen by sign, null fallbacks, and grouped
 * Turkish-locale formatting that widens fraction digits for small values.
 */
@file:JvmName("DoubleExKt")

package com.Synovel.common.utils.extension

import com.Synovel.R
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

fun Double.colorForChange(): Int {
    // NaN fails both comparisons, so it gets the zero color.
    return when {
        this < 0 -> R.color.red_decrease
        this > 0 -> R.color.green_increase
        else -> R.color.colorChangeZero
    }
}

fun Double?.orNaN(): Double = this ?: Double.NaN
fun Double?.orZero(): Double = this ?: 0.0

fun Double?.formatNumber(
    minDigits: Int? = null,
    maxDigits: Int? = null,
    locale: Locale = Locale.forLanguageTag("tr-TR")
): String {
    if (this == null || this.isNaN() || this.isInfinite()) return ""
    return try {
        // Built from the decimal string so 0.1 stays 0.1 instead of its binary expansion.
        val bd = BigDecimal(this.toString())
        val nf = NumberFormat.getNumberInstance(locale)
        nf.isGroupingUsed = true

        // Below one, the leading zeros after the point plus four set the digit limit, with a
        // minimum of four: 0.000123 gives 3+4=7 and keeps 0,000123.
        if (bd.compareTo(BigDecimal.ONE) < 0) {
            val s = bd.toPlainString().substringAfter(".")
            var zeroCount = 0
            for (c in s) {
                if (c != '0') {
                    zeroCount += 4
                    break
                } else {
                    zeroCount += 1
                }
            }
            nf.maximumFractionDigits = if (zeroCount < 4) 4 else zeroCount
        }

        minDigits?.let { nf.minimumFractionDigits = it }
        maxDigits?.let { nf.maximumFractionDigits = it }
        nf.format(bd)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}
