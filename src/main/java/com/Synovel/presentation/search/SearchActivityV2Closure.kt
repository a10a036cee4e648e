/*
 * Inflates the search screen's view binding from a given LayoutInflater, for use as a binding
 * factory.
 */
package com.Synovel.presentation.search

import android.view.LayoutInflater
import com.Synovel.databinding.ActivitySearchV2Binding

internal object SearchActivityV2Closure : (LayoutInflater) -> ActivitySearchV2Binding {
    override fun invoke(inflater: LayoutInflater) = ActivitySearchV2Binding.inflate(inflater)
}
