package com.Synovel.presentation.search.v2

import android.view.LayoutInflater
import com.Synovel.databinding.ActivitySearchV2Binding

/**
 * Stateless singleton passed where an inflater-to-binding function is expected, so every caller
 * gets the same inflation step without allocating a new lambda.
 */
internal object SearchActivityV2Closure : (LayoutInflater) -> ActivitySearchV2Binding {
    /**
     * Inflate the binding layout for the given LayoutInflater.
     *
     * @return the inflated ActivitySearchV2Binding associated with the provided LayoutInflater
     */
    override fun invoke(inflater: LayoutInflater): ActivitySearchV2Binding {
        return ActivitySearchV2Binding.inflate(inflater)
    }
}
