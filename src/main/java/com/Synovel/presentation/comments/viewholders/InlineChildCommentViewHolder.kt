/*
 * Renders a reply shown inline under its parent, with the same avatar, name, timestamp,
 * collapsible body and vote controls as a top-level comment, but no reply button, reply count or
 * row click. Listeners are set once in init and read currentItem, which bind and updateVotes
 * replace, so taps always report the item last given. The body collapses to three lines with a
 * show-more label that expands to the full text without any click handling.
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
import com.Synovel.databinding.ItemLayoutInlineChildCommentBinding
import com.Synovel.presentation.comments.model.CommentItemUIModel

class InlineChildCommentViewHolder(
    private val binding: ItemLayoutInlineChildCommentBinding,
    private val onLikeClicked: ((Int, String) -> Unit)? = null,
    private val onDislikeClicked: ((Int, String) -> Unit)? = null,
    private val onOptionsClicked: ((CommentItemUIModel) -> Unit)? = null
) : BaseViewHolder<CommentItemUIModel>(binding) {

    companion object {
        /**
         * Lines shown before truncation; minus one, it indexes the last visible line.
         */
        private const val MAX_LINES_COLLAPSED = 3
    }

    /**
     * Null until the first bind, so taps before then do nothing.
     */
    private var currentItem: CommentItemUIModel? = null

    init {
        binding.apply {
            ivLike.setOnClickListener {
                currentItem?.let { item ->
                    onLikeClicked?.invoke(item.commentId, item.username)
                }
            }

            ivDislike.setOnClickListener {
                currentItem?.let { item ->
                    onDislikeClicked?.invoke(item.commentId, item.username)
                }
            }

            ivSettings.setOnClickListener {
                currentItem?.let { item ->
                    onOptionsClicked?.invoke(item)
                }
            }
        }
    }

    override fun bind(item: CommentItemUIModel) {
        currentItem = item

        binding.ivProfileImage.setImageResource(
            if (item.isPremium) R.drawable.ic_premium_avatar else R.drawable.ic_avatar
        )

        binding.tvUsername.text = item.username
        binding.tvTimestamp.text = item.timestamp

        // Resets line limit and movement method each bind, so a recycled, expanded view collapses
        // for the new item.
        setupExpandableComment(binding.tvComment, item.commentText)

        applyVoteState(binding.ivLike, item.isLiked)
        applyVoteState(binding.ivDislike, item.isDisliked)

        binding.tvLikeCount.text = item.likeCount.toString()
        binding.tvDislikeCount.text = item.dislikeCount.toString()

    }

    /**
     * Redraws only the vote views, so an expanded body stays expanded after a vote.
     */
    fun updateVotes(item: CommentItemUIModel) {
        currentItem = item
        applyVoteState(binding.ivLike, item.isLiked)
        applyVoteState(binding.ivDislike, item.isDisliked)
        binding.tvLikeCount.text = item.likeCount.toString()
        binding.tvDislikeCount.text = item.dislikeCount.toString()
    }

    /**
     * SRC_IN tints the icon white; the inactive branch clears background and filter so recycled
     * views drop an old highlight.
     */
    private fun applyVoteState(button: ImageView, isActive: Boolean) {
        if (isActive) {
            button.setBackgroundResource(R.drawable.background_comment_like_selected)
            button.setColorFilter(
                ContextCompat.getColor(
                    button.context,
                    R.color.color_white_1
                ),
                PorterDuff.Mode.SRC_IN
            )
        } else {
            button.setBackgroundResource(0)
            button.clearColorFilter()
        }
    }

    /**
     * Shows text ellipsized at three lines, then after layout replaces it with a shortened prefix
     * and a show-more label.
     */
    private fun setupExpandableComment(textView: TextView, fullText: String) {
        textView.apply {
            maxLines = MAX_LINES_COLLAPSED
            ellipsize = TextUtils.TruncateAt.END
            this.text = fullText
            movementMethod = null
            // Posted because the layout exists only after measuring; a null layout leaves the
            // plain ellipsized text.
            post {
                val layout = textView.layout ?: return@post
                if (layout.lineCount >= MAX_LINES_COLLAPSED) {
                    val lineEnd = layout.getLineEnd(MAX_LINES_COLLAPSED - 1)
                    val ellipsisCount = layout.getEllipsisCount(MAX_LINES_COLLAPSED - 1)

                    // Zero ellipsized characters means the text fits and no label is added.
                    if (ellipsisCount > 0) {
                        // Example: third line ending at 150 with 20 ellipsized gives 130.
                        val visibleTextEnd = (lineEnd - ellipsisCount).coerceIn(0, fullText.length)
                        val ellipsisLabel = context.getString(R.string.show_more_ellipsis)
                        // Label length plus two, capped at visibleTextEnd so the count passed to
                        // take is never negative; a 10-character label leaves 118 characters.
                        val trimLength = (ellipsisLabel.length + 2).coerceAtMost(visibleTextEnd)
                        val shownBody = fullText.take(visibleTextEnd - trimLength)
                        val displayText = shownBody + ellipsisLabel

                        val spannable = SpannableString(displayText)

                        // The span gives the body its colour; its click action is empty.
                        spannable.clickWithColor(
                            0,
                            shownBody.length,
                            ContextCompat.getColor(context, R.color.color_combination_gray_5_white_1)
                        ) {
                            // Body clicks in inline replies do nothing
                        }

                        spannable.clickWithColor(
                            shownBody.length,
                            displayText.length,
                            ContextCompat.getColor(context, R.color.color_blue_1)
                        ) {
                            // Removes the line limit; expanded text is set as a plain string, so
                            // no body span remains, and it stays expanded until the next bind.
                            maxLines = Int.MAX_VALUE
                            ellipsize = null
                            textView.text = fullText
                        }

                        textView.text = spannable
                        // Needed for the spans to receive taps; bind clears it again.
                        textView.movementMethod = LinkMovementMethod.getInstance()
                    }
                }
            }
        }
    }
}
