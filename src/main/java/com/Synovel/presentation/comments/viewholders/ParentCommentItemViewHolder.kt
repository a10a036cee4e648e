/*
 * Renders one top-level comment in a list: avatar, name, time, a body collapsed to three lines,
 * like and dislike state with counts, and the reply count. bind fills every view and stores the
 * item in currentItem. The click listeners are set once in init and read currentItem at tap time,
 * so they report the most recently bound or updated item and do nothing before the first bind.
 * updateVotes and updateReplyCount refresh only their own views but also replace currentItem,
 * which keeps later taps in step. The body is first set as plain ellipsized text, then rewritten
 * after layout with a tappable show-more label.
 */
package com.Synovel.presentation.comments.viewholders

import android.graphics.PorterDuff
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.Synovel.R
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.clickWithColor
import com.Synovel.databinding.ItemLayoutParentCommentItemBinding
import com.Synovel.presentation.comments.model.CommentItemUIModel

class ParentCommentItemViewHolder(
    private val binding: ItemLayoutParentCommentItemBinding,
    private val onLikeClicked: ((commentId: Int, username: String) -> Unit)?,
    private val onDislikeClicked: ((commentId: Int, username: String) -> Unit)?,
    private val onOptionsClicked: ((item: CommentItemUIModel) -> Unit)?
) : BaseViewHolder<CommentItemUIModel>(binding) {

    companion object {
        private const val MAX_LINES_COLLAPSED = 3
    }

    private var currentItem: CommentItemUIModel? = null

    init {
        binding.ivLike.setOnClickListener {
            currentItem?.let { item ->
                onLikeClicked?.invoke(item.commentId, item.username)
            }
        }

        binding.ivDislike.setOnClickListener {
            currentItem?.let { item ->
                onDislikeClicked?.invoke(item.commentId, item.username)
            }
        }

        binding.ivSettings.setOnClickListener {
            currentItem?.let { item ->
                onOptionsClicked?.invoke(item)
            }
        }
    }

    override fun bind(item: CommentItemUIModel) {
        currentItem = item

        with(binding) {
            ivProfileImage.setImageResource(
                if (item.isPremium) R.drawable.ic_premium_avatar else R.drawable.ic_avatar
            )
            tvUsername.text = item.username
            tvTimestamp.text = item.timestamp

            // This runs on every bind, so a recycled holder that had been expanded goes back to
            // three lines.
            setupExpandableComment(tvComment, item.commentText)

            applyVoteState(ivLike, item.isLiked)
            applyVoteState(ivDislike, item.isDisliked)

            tvLikeCount.text = item.likeCount.toString()
            tvDislikeCount.text = item.dislikeCount.toString()

            tvCommentCount.text = item.replyCount.toString()
        }
    }

    fun updateVotes(item: CommentItemUIModel) {
        currentItem = item
        binding.apply {
            applyVoteState(ivLike, item.isLiked)
            applyVoteState(ivDislike, item.isDisliked)
            tvLikeCount.text = item.likeCount.toString()
            tvDislikeCount.text = item.dislikeCount.toString()
        }
    }

    fun updateReplyCount(item: CommentItemUIModel) {
        currentItem = item
        binding.tvCommentCount.text = item.replyCount.toString()
    }

    /**
     * Both branches set background and filter because a recycled view keeps whatever the previous
     * item left on it. An inactive button gets no background and keeps its drawable's own colours.
     */
    private fun applyVoteState(button: ImageView, isActive: Boolean) {
        if (isActive) {
            button.setBackgroundResource(R.drawable.background_comment_like_selected)
            button.setColorFilter(
                ContextCompat.getColor(button.context, R.color.color_white_1),
                PorterDuff.Mode.SRC_IN
            )
        } else {
            button.setBackgroundResource(0)
            button.clearColorFilter()
        }
    }

    private fun setupExpandableComment(textView: TextView, fullText: String) {
        textView.maxLines = MAX_LINES_COLLAPSED
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.text = fullText
        textView.movementMethod = null

        // This is deferred with post because layout is null until the view is measured. If layout
        // is still null, the plain ellipsized text stays.
        textView.post {
            val layout = textView.layout ?: return@post
            // Text shorter than three lines is never cut, so nothing is replaced.
            if (layout.lineCount < MAX_LINES_COLLAPSED) return@post

            val lastLine = MAX_LINES_COLLAPSED - 1
            val ellipsisCount = layout.getEllipsisCount(lastLine)
            // Zero ellipsized characters on the third line means the text fits and needs no label.
            if (ellipsisCount == 0) return@post

            val lineEnd = layout.getLineEnd(lastLine)
            val textEnd = (lineEnd - ellipsisCount).coerceIn(0, fullText.length)

            val showMoreText = textView.context.getString(R.string.show_more_ellipsis)

            // This leaves room for the label plus two characters and never goes below zero. With
            // textEnd 120 and a 12-character label, 14 are dropped and safeCut is 106; with
            // textEnd 5 it becomes 0.
            val safeCut = (textEnd - (showMoreText.length + 2).coerceAtMost(textEnd))

            val truncatedText = fullText.take(safeCut)
            val textWithShowMore = "$truncatedText$showMoreText"

            val spannableString = SpannableString(textWithShowMore)
            spannableString.clickWithColor(
                start = truncatedText.length,
                end = textWithShowMore.length,
                textColor = ContextCompat.getColor(textView.context, R.color.color_blue_1)
            ) {
                // Expanding lifts the line limit and ellipsis and puts back the plain full text,
                // which also removes the label.
                textView.maxLines = Int.MAX_VALUE
                textView.ellipsize = null
                textView.text = fullText
            }

            textView.text = spannableString
            // LinkMovementMethod lets the text view pass taps on to clickable spans such as the
            // label.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
