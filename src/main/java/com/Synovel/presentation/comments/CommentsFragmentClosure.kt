/*
 * Exposes FragmentCommentsBinding inflation as a singleton function object that takes a
 * LayoutInflater and returns the new binding.
 */
package com.Synovel.presentation.comments

import android.view.LayoutInflater
import com.Synovel.databinding.FragmentCommentsBinding

object CommentsFragmentClosure :
    (LayoutInflater) -> FragmentCommentsBinding {
    override fun invoke(inflater: LayoutInflater): FragmentCommentsBinding {
        return FragmentCommentsBinding.inflate(inflater)
    }
}
