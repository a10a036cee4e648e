/*
 * Null defaults for DTO fields, plus wrappers over DimensionUtils, ListExtensions and the
 * formatting functions. The fallbacks are 0 for orZero and orDefault, Int.MIN_VALUE for
 * orMinValue, -1 for orDefaultId and orInvalidValue, and false for orFalse.
 */
package com.Synovel.common.utils.extension

import java.util.Locale

fun Int?.toIntOrZero(): Int = DimensionUtils.toIntOrZero(this)
fun Int?.toIntOrMinValue(): Int = DimensionUtils.toIntOrMinValue(this)
fun Int?.toIntOrMinusOne(): Int = DimensionUtils.toIntOrMinusOne(this)

fun Int?.orZero(): Int = this ?: 0
fun Int?.orMinValue(): Int = this ?: Int.MIN_VALUE
fun Int?.orDefault(): Int = this ?: 0
fun Int?.orDefaultId(): Int = this ?: -1
fun Int?.orInvalidValue(): Int = this ?: -1
fun Boolean?.orFalse(): Boolean = this ?: false

/**
 * The locale defaults to the device's current one at the time of the call.
 */
fun Long.convertTimestampToDate(pattern: String, locale: Locale = Locale.getDefault()): String =
    formatTimestamp(pattern, locale)

@Suppress("UNCHECKED_CAST")
fun <T> List<T>.toArraylist(): ArrayList<T> = ListExtensions.toArrayList(this) as ArrayList<T>

/**
 * Both fraction-digit limits may be left null and are passed on as they are.
 */
fun Double.toPriceFormat(minFractionDigits: Int? = null, maxFractionDigits: Int? = null): String =
    formatNumber(minFractionDigits, maxFractionDigits)
