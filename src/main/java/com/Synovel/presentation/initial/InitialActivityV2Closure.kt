/*
 * Supplies a reusable function that inflates the initial screen's view binding from whatever
 * LayoutInflater it is given.
 */
package com.Synovel.presentation.initial

import android.view.LayoutInflater

import com.Synovel.databinding.ActivityInitialV2Binding

// ========== InitialActivity Binding Setup ==========
internal object InitialActivityV2Closure : (LayoutInflater) -> ActivityInitialV2Binding {
    override fun invoke(p0: LayoutInflater): ActivityInitialV2Binding =
        ActivityInitialV2Binding.inflate(p0)
}
