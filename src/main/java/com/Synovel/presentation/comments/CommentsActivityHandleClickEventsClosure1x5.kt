/*
 * Passes a comment item on to CommentsActivity.openCommentDetail; invoking the object and calling
 * onDetailClick directly have the same effect.
 */
package com.Synovel.presentation.comments

import com.Synovel.presentation.comments.model.CommentItemUIModel

class CommentsActivityHandleClickEventsClosure1x5(private val activity: CommentsActivity) :
    (CommentItemUIModel) -> Unit {
    override fun invoke(model: CommentItemUIModel) {
        onDetailClick(model)
    }

    fun onDetailClick(model: CommentItemUIModel) {
        activity.openCommentDetail(model)
    }
}
