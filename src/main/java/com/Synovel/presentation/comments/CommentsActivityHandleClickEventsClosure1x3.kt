/*
 * Passes a comment item on to CommentsActivity.replyToComment; invoking the object and calling
 * onReplyClick directly have the same effect.
 */
package com.Synovel.presentation.comments

import com.Synovel.presentation.comments.model.CommentItemUIModel

class CommentsActivityHandleClickEventsClosure1x3(private val activity: CommentsActivity) :
    (CommentItemUIModel) -> Unit {
    override fun invoke(model: CommentItemUIModel) {
        onReplyClick(model)
    }

    fun onReplyClick(model: CommentItemUIModel) {
        activity.replyToComment(model)
    }
}
