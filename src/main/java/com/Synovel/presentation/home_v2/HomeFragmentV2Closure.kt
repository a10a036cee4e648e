/*
 * Supplies FragmentHomeV2Binding::inflate as a plain function object that takes a LayoutInflater.
 */
package com.Synovel.presentation.home_v2

import android.view.LayoutInflater
import com.Synovel.databinding.FragmentHomeV2Binding

internal object HomeFragmentV2Closure : (LayoutInflater) -> FragmentHomeV2Binding by FragmentHomeV2Binding::inflate
