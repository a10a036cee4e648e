/*
 * Passes a comment item on to CommentsFragment.handleCommentDetailClick, so invoking the object
 * and calling onDetailClick directly have the same effect.
 */
package com.Synovel.presentation.comments

import com.Synovel.presentation.comments.model.CommentItemUIModel

class CommentsFragmentHandleClickEventsClosure1x5(private val fragment: CommentsFragment) :
    (CommentItemUIModel) -> Unit {
    override fun invoke(model: CommentItemUIModel) {
        onDetailClick(model)
    }

    fun onDetailClick(model: CommentItemUIModel) {
        fragment.handleCommentDetailClick(model)
    }
}
