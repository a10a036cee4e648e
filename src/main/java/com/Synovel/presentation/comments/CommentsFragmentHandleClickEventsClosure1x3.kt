/*
 * Passes a comment item on to CommentsFragment.handleReplyClick; invoking the object and calling
 * onReplyClick directly have the same effect.
 */
package com.Synovel.presentation.comments

import com.Synovel.presentation.comments.model.CommentItemUIModel

class CommentsFragmentHandleClickEventsClosure1x3(private val fragment: CommentsFragment) :
    (CommentItemUIModel) -> Unit {
    override fun invoke(model: CommentItemUIModel) {
        onReplyClick(model)
    }

    fun onReplyClick(model: CommentItemUIModel) = fragment.handleReplyClick(model)
}
