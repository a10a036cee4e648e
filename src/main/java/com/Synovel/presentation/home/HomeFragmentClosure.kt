/*
 * Inflates a new FragmentHomeBinding from the given layout inflater, as a reusable function
 * object.
 */
package com.Synovel.presentation.home

import android.view.LayoutInflater

import com.Synovel.databinding.FragmentHomeBinding

internal object HomeFragmentClosure : (LayoutInflater) -> FragmentHomeBinding {
    override fun invoke(inflater: LayoutInflater): FragmentHomeBinding = FragmentHomeBinding.inflate(inflater)
}
