/*
 * Passes a comment item on to CommentsActivity.showCommentOptions; invoking the object and calling
 * onOptionsClick directly have the same effect.
 */
package com.Synovel.presentation.comments

import com.Synovel.presentation.comments.model.CommentItemUIModel

class CommentsActivityHandleClickEventsClosure1x4(private val activity: CommentsActivity) :
    (CommentItemUIModel) -> Unit {
    override fun invoke(model: CommentItemUIModel) {
        onOptionsClick(model)
    }

    fun onOptionsClick(model: CommentItemUIModel) {
        activity.showCommentOptions(model)
    }
}
