/*
 * Exposes ActivityCommentsBinding inflation as a singleton function object that takes a
 * LayoutInflater and returns the new binding.
 */
package com.Synovel.presentation.comments

import android.view.LayoutInflater
import com.Synovel.databinding.ActivityCommentsBinding

object CommentsActivityClosure : (LayoutInflater) -> ActivityCommentsBinding {
    override fun invoke(inflater: LayoutInflater): ActivityCommentsBinding {
        return ActivityCommentsBinding.inflate(inflater)
    }
}
