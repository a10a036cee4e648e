/*
 * Predicate that matches only Chip instances, and null yields false.
 */
package com.Synovel.presentation.news

import com.google.android.material.chip.Chip

object ChipFilterSecond : (Any?) -> Boolean {
    override fun invoke(view: Any?): Boolean = view is Chip
}
