/*
 * Holds one shared function object that inflates FragmentMenuBinding from whatever LayoutInflater
 * it receives.
 */
package com.Synovel.presentation.menu

import android.view.LayoutInflater

import com.Synovel.databinding.FragmentMenuBinding

internal object MenuFragmentClosure : (LayoutInflater) -> FragmentMenuBinding {
    override fun invoke(inflater: LayoutInflater): FragmentMenuBinding = FragmentMenuBinding.inflate(inflater)
}
