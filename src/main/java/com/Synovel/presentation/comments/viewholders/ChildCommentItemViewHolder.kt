/*
 * Renders one reply in a comment thread: avatar, name, time, a comment collapsed to three lines
 * with a tappable show-more label, like and dislike states, and a connector line. Click listeners
 * are attached once and read the item cached by bind, so updateVotes and updateReplyCount can
 * refresh parts of the row without resetting the comment text. Tapping the row opens replies only
 * when replyCount is above zero, while taps on a truncated comment's text call the same callback
 * without that check.
 */
package com.Synovel.presentation.comments.viewholders

import android.graphics.PorterDuff
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.Synovel.R
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.clickWithColor
import com.Synovel.databinding.ItemLayoutChildCommentItemBinding
import com.Synovel.presentation.comments.model.CommentItemUIModel

class ChildCommentItemViewHolder(
    private val binding: ItemLayoutChildCommentItemBinding,
    private val onLikeClicked: ((commentId: Int, username: String) -> Unit)? = null,
    private val onDislikeClicked: ((commentId: Int, username: String) -> Unit)? = null,
    private val onOptionsClicked: ((CommentItemUIModel) -> Unit)? = null,
    private val onCommentClicked: ((CommentItemUIModel) -> Unit)? = null
) : BaseViewHolder<CommentItemUIModel>(binding) {

    companion object {
        private const val MAX_LINES_COLLAPSED = 3
    }

    /**
     * Holds the item from the last bind or partial update so the listeners report current state;
     * taps before the first bind are ignored.
     */
    private var currentItem: CommentItemUIModel? = null

    init {
        binding.ivLike.setOnClickListener {
            currentItem?.let { onLikeClicked?.invoke(it.commentId, it.username) }
        }

        binding.ivDislike.setOnClickListener {
            currentItem?.let { onDislikeClicked?.invoke(it.commentId, it.username) }
        }

        binding.ivSettings.setOnClickListener {
            currentItem?.let { onOptionsClicked?.invoke(it) }
        }

        binding.root.setOnClickListener {
            currentItem?.let {
                if (it.replyCount > 0) {
                    onCommentClicked?.invoke(it)
                }
            }
        }
    }

    override fun bind(item: CommentItemUIModel) = with(binding) {
        currentItem = item

        ivProfileImage.setImageResource(
            if (item.isPremium) R.drawable.ic_premium_avatar else R.drawable.ic_avatar
        )
        tvUsername.text = item.username
        tvTimestamp.text = item.timestamp

        setupExpandableComment(tvComment, item.commentText)

        applyVoteState(ivLike, item.isLiked)
        applyVoteState(ivDislike, item.isDisliked)

        tvLikeCount.text = item.likeCount.toString()
        tvDislikeCount.text = item.dislikeCount.toString()

        // Matches the replyCount check in the root listener, so a row without replies neither
        // reacts to taps nor takes focus.
        root.isClickable = item.replyCount > 0
        root.isFocusable = item.replyCount > 0

        // Handle the vertical line stop
        val params = verticalLine.layoutParams as ConstraintLayout.LayoutParams
        // Both bottom constraints are set on every bind because a recycled holder may still carry
        // the other one; a last child left with bottomToBottom would draw the line past the arrow.
        if (item.isLastChild) {
            // Stop it above the arrow ivArrow
            params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            params.bottomToTop = binding.ivArrow.id
        } else {
            // Extend to the bottom of the cell
            params.bottomToTop = ConstraintLayout.LayoutParams.UNSET
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }
        verticalLine.layoutParams = params
    }

    /**
     * Refreshes only the vote views and the cached item; calling bind instead would rerun
     * setupExpandableComment and collapse a comment the user had expanded.
     */
    fun updateVotes(item: CommentItemUIModel) = with(binding) {
        this@ChildCommentItemViewHolder.currentItem = item

        applyVoteState(ivLike, item.isLiked)
        applyVoteState(ivDislike, item.isDisliked)

        tvLikeCount.text = item.likeCount.toString()
        tvDislikeCount.text = item.dislikeCount.toString()
    }

    /**
     * Same partial refresh for reply-count changes, so expanded text is kept.
     */
    fun updateReplyCount(item: CommentItemUIModel) = with(binding) {
        this@ChildCommentItemViewHolder.currentItem = item
        // The row is only clickable while it has replies
        root.isClickable = item.replyCount > 0
        root.isFocusable = item.replyCount > 0
    }

    /**
     * The inactive branch clears both background and tint, so a recycled view that was active does
     * not keep them.
     */
    private fun applyVoteState(button: ImageView, isActive: Boolean) {
        if (isActive) {
            button.setBackgroundResource(R.drawable.background_comment_like_selected)
            button.setColorFilter(
                ContextCompat.getColor(
                    button.context,
                    R.color.color_white_1
                ), PorterDuff.Mode.SRC_IN
            )
        } else {
            button.setBackgroundResource(0)
            button.clearColorFilter()
        }
    }

    /**
     * Shows the comment collapsed, then after layout replaces an ellipsized third line with
     * shortened text followed by the show-more label.
     */
    private fun setupExpandableComment(textView: TextView, fullText: String) {
        // Default state
        textView.maxLines = MAX_LINES_COLLAPSED
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.text = fullText
        // Drops link handling left by an earlier bind, so plain, untruncated text does not keep
        // it.
        textView.movementMethod = null // remove link movement

        // Deferred until after layout, since line counts and ellipsis data are only known then.
        textView.post {
            // Without a layout the comment stays in its plain collapsed form.
            val layout = textView.layout ?: return@post

            // With fewer than MAX_LINES_COLLAPSED lines there is nothing to expand
            if (layout.lineCount < MAX_LINES_COLLAPSED) return@post

            // Check if text is actually being ellipsized (cut off)
            val ellipsisCount = layout.getEllipsisCount(MAX_LINES_COLLAPSED - 1)
            // Zero means the third line fits, so no label is added.
            if (ellipsisCount == 0) return@post

            // The index where the text is cut off
            val cutOffIndex =
                (layout.getLineEnd(MAX_LINES_COLLAPSED - 1) - ellipsisCount).coerceIn(0, fullText.length)

            // Example: if the third line ends at index 120 with 10 ellipsized chars, cutOffIndex
            // is 110; a 12-char label removes 14 more, leaving 96 chars. coerceAtMost keeps the
            // removal no larger than cutOffIndex, so take never gets a negative count.
            val showMoreText = textView.context.getString(R.string.show_more_ellipsis)
            // Leave room for the "Show More" label plus a small buffer
            val truncatedText =
                fullText.take(cutOffIndex - (showMoreText.length + 2).coerceAtMost(cutOffIndex))

            val finalText = truncatedText + showMoreText

            // Apply clickable spans
            val spannable = SpannableString(finalText)

            // The shortened text keeps the normal color and opens replies on tap.
            spannable.clickWithColor(
                start = 0,
                end = truncatedText.length,
                textColor = ContextCompat.getColor(
                    textView.context, R.color.color_combination_gray_5_white_1
                ),
            ) {
                // Click on the truncated text opens the replies
                currentItem?.let {
                    onCommentClicked?.invoke(it)
                }
            }

            // The label part takes the accent color and expands the comment in place.
            spannable.clickWithColor(
                start = truncatedText.length,
                end = finalText.length,
                textColor = ContextCompat.getColor(
                    textView.context, R.color.color_blue_1
                )
            ) {
                // Click on "Show More" expands the text
                textView.maxLines = Int.MAX_VALUE
                // Unlimited lines with no ellipsis show the whole comment; the expanded state is
                // not stored, so the next bind collapses it again.
                textView.ellipsize = null

                // The expanded text still opens the replies when clicked
                val fullTextSpannable = SpannableString(fullText)
                // The movement method set when the spans were applied stays active, so the full
                // text still opens replies.
                fullTextSpannable.clickWithColor(
                    start = 0,
                    end = fullText.length,
                    textColor = ContextCompat.getColor(
                        textView.context, R.color.color_combination_gray_5_white_1
                    ),
                ) {
                    currentItem?.let {
                        onCommentClicked?.invoke(it)
                    }
                }
                textView.text = fullTextSpannable
            }

            textView.text = spannable
            // LinkMovementMethod lets clickable spans in the text receive taps.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

}
