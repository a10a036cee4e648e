/*
 * Carries an enum in an Intent as its ordinal, keyed by the enum class name; an absent extra reads
 * back as null.
 */
package com.Synovel.common.utils

import android.content.Intent

inline fun <reified T : Enum<T>> Intent.putExtra(victim: T): Intent =
    this.putExtra(T::class.java.name, victim.ordinal)

inline fun <reified T : Enum<T>> Intent.getEnumExtra(): T? {
    val ordinal = this.getIntExtra(T::class.java.name, -1)
    return if (ordinal == -1) null else T::class.java.enumConstants?.get(ordinal)
}
