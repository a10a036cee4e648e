package com.Synovel.common.utils.extension

import com.Synovel.common.utils.User

/**
 * @param p1 value one
 * @param p2 value two
 * @param block code block called with the non-null values
 * @return result of block if both values are not null, otherwise null
 */
fun <T1 : Any, T2 : Any, R : Any> safeLet(p1: T1?, p2: T2?, block: (T1, T2) -> R?): R? = when {
    p1 != null && p2 != null -> block(p1, p2)
    else -> null
}

/**
 * @param p1 value one
 * @param p2 value two
 * @param p3 value three
 * @param block code block called with the non-null values
 * @return result of block if all values are not null, otherwise null
 */
fun <T1 : Any, T2 : Any, T3 : Any, R : Any> safeLet(p1: T1?, p2: T2?, p3: T3?, block: (T1, T2, T3) -> R?): R? = when {
    p1 != null && p2 != null && p3 != null -> block(p1, p2, p3)
    else -> null
}

/**
 * Items are added only for non-premium users and never when null; an out-of-range index is caught
 * and logged, leaving the list unchanged.
 */
fun ArrayList<Any>.safeInsert(index: Int, item: Any?) {
    if (!User.isPremium && item != null) {
        try {
            add(index, item)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * maxCount and maxSize default to the size before any insert, so the loop ends even as the list
 * grows.
 */
fun ArrayList<Any>.safeInsertWithStep(
    startPosition: Int,
    stepSize: Int,
    maxCount: Int = size,
    maxSize: Int = size,
    appLovinAd: Any,
) {
    if (!User.isPremium) {
        var position = startPosition
        var count = 0
        // Positions are taken before each insert, so each earlier insert shifts later items; with
        // startPosition 2, stepSize 5 and maxSize 12 the item lands at 2, 7 and 12 is skipped.
        while (position < maxSize && count < maxCount) {
            safeInsert(position, appLovinAd)
            position += stepSize
            count++
        }
    }
}
