/*
 * Holds one shared function object that inflates FragmentNewsBinding from whatever LayoutInflater
 * it receives.
 */
package com.Synovel.presentation.news

import android.view.LayoutInflater

import com.Synovel.databinding.FragmentNewsBinding

internal object NewsFragmentClosure : (LayoutInflater) -> FragmentNewsBinding {
    override fun invoke(inflater: LayoutInflater): FragmentNewsBinding = FragmentNewsBinding.inflate(inflater)
}
