/*
 * Wraps a two-argument lambda as a java.util.Comparator so it can be passed to sortWith.
 */
package com.Synovel.presentation.asset_detail.related_asset

import java.util.Comparator

class ComparatorAdapter<T>(private val comparison: (T, T) -> Int) : Comparator<T> {
    override fun compare(o1: T, o2: T) = comparison(o1, o2)
}
