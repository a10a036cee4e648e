/*
 * Builds a FragmentHomeBinding from the inflater passed in; one stateless shared instance serves
 * every call.
 */
package com.Synovel.presentation.home_v2

import android.view.LayoutInflater
import com.Synovel.databinding.FragmentHomeBinding

internal object HomeFragmentClosure : (LayoutInflater) -> FragmentHomeBinding {
    override fun invoke(inflater: LayoutInflater): FragmentHomeBinding = FragmentHomeBinding.inflate(inflater)
}
