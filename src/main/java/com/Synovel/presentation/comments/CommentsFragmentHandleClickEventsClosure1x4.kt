/*
 * Passes a comment item on to CommentsFragment.showCommentOptionsBottomSheet, so invoking the
 * object and calling onOptionsClick directly have the same effect.
 */
package com.Synovel.presentation.comments

import com.Synovel.presentation.comments.model.CommentItemUIModel

class CommentsFragmentHandleClickEventsClosure1x4(private val fragment: CommentsFragment) :
    (CommentItemUIModel) -> Unit {
    override fun invoke(model: CommentItemUIModel) {
        onOptionsClick(model)
    }

    fun onOptionsClick(model: CommentItemUIModel) {
        fragment.showCommentOptionsBottomSheet(model)
    }
}
