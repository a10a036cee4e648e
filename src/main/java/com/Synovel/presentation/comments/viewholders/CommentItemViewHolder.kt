/*
 * Renders one top-level comment row: avatar, name, timestamp, a body collapsed to three lines,
 * vote buttons with counts and a reply count. Click listeners are installed once in init and read
 * the mutable currentItem, so bind, updateVotes and updateReplyCount each replace that field
 * before refreshing views. The two update methods redraw only their part of the row, so the body
 * text and its expanded state survive a vote or reply-count change. Taps on the row go to
 * onBodyClicked only when the comment has replies, while taps on the collapsed body text go there
 * whatever the reply count.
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
import com.Synovel.databinding.ItemLayoutCommentItemBinding
import com.Synovel.presentation.comments.model.CommentItemUIModel

class CommentItemViewHolder(
    private val binding: ItemLayoutCommentItemBinding,
    private val onLikeClicked: ((Int, String) -> Unit)?,
    private val onDislikeClicked: ((Int, String) -> Unit)?,
    private val onReplyClicked: ((CommentItemUIModel) -> Unit)? = null,
    private val onOptionsClicked: ((CommentItemUIModel) -> Unit)? = null,
    private val onBodyClicked: ((CommentItemUIModel) -> Unit)? = null
) : BaseViewHolder<CommentItemUIModel>(binding) {

    companion object {
        /**
         * Lines shown before truncation; minus one, it is also the index of the last visible line
         * read from the layout.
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

            tvReply.setOnClickListener {
                currentItem?.let { item ->
                    onReplyClicked?.invoke(item)
                }
            }

            ivSettings.setOnClickListener {
                currentItem?.let { item ->
                    onOptionsClicked?.invoke(item)
                }
            }

            // setOnClickListener makes the root clickable, so bind and updateReplyCount reset
            // isClickable and isFocusable from replyCount afterwards.
            root.setOnClickListener {
                currentItem?.let { item ->
                    if (item.replyCount > 0) {
                        onBodyClicked?.invoke(item)
                    }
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

        // Runs on every bind and resets maxLines and the movement method, so a recycled view that
        // was expanded collapses again for the new item.
        setupExpandableComment(binding.tvComment, item.commentText)

        binding.root.apply {
            isClickable = item.replyCount > 0
            isFocusable = item.replyCount > 0
        }

        applyVoteState(binding.ivLike, item.isLiked)
        applyVoteState(binding.ivDislike, item.isDisliked)

        binding.tvLikeCount.text = item.likeCount.toString()
        binding.tvDislikeCount.text = item.dislikeCount.toString()

        binding.tvCommentCount.text = item.replyCount.toString()

    }

    /**
     * Replaces currentItem so later vote taps report the new state, without touching the body
     * text.
     */
    fun updateVotes(item: CommentItemUIModel) {
        currentItem = item
        applyVoteState(binding.ivLike, item.isLiked)
        applyVoteState(binding.ivDislike, item.isDisliked)
        binding.tvLikeCount.text = item.likeCount.toString()
        binding.tvDislikeCount.text = item.dislikeCount.toString()
    }

    /**
     * Keeps root clickability in step with the count, since a row with zero replies must not open
     * a thread.
     */
    fun updateReplyCount(item: CommentItemUIModel) {
        currentItem = item
        binding.tvCommentCount.text = item.replyCount.toString()
        binding.root.apply {
            isClickable = item.replyCount > 0
            isFocusable = item.replyCount > 0
        }
    }

    /**
     * SRC_IN tints the icon shape white. The inactive branch clears both background and filter so
     * a recycled view does not keep another row's highlight.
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
     * Shows the text ellipsized at three lines, then after layout swaps in a shortened prefix plus
     * a clickable show-more label.
     */
    private fun setupExpandableComment(textView: TextView, fullText: String) {
        textView.apply {
            maxLines = MAX_LINES_COLLAPSED
            ellipsize = TextUtils.TruncateAt.END
            this.text = fullText
            movementMethod = null
            // The layout exists only after measuring, so the check is posted; if it is still null,
            // the plain ellipsized text stays.
            post {
                val layout = textView.layout ?: return@post
                if (layout.lineCount >= MAX_LINES_COLLAPSED) {
                    val lineEnd = layout.getLineEnd(MAX_LINES_COLLAPSED - 1)
                    val ellipsisCount = layout.getEllipsisCount(MAX_LINES_COLLAPSED - 1)

                    // Zero means the text fits in three lines and needs no label.
                    if (ellipsisCount > 0) {
                        // Example: third line ends at offset 150 with 20 characters ellipsized, so
                        // visible text ends at 130.
                        val visibleTextEnd = (lineEnd - ellipsisCount).coerceIn(0, fullText.length)
                        val ellipsisLabel = context.getString(R.string.show_more_ellipsis)
                        // Makes room for the label plus two characters, capped so the substring
                        // end never goes below zero. A 10-character label trims 12, leaving the
                        // first 118 of 130.
                        val trimLength = (ellipsisLabel.length + 2).coerceAtMost(visibleTextEnd)
                        val shownBody = fullText.substring(0, visibleTextEnd - trimLength)
                        val displayText = shownBody + ellipsisLabel

                        val spannable = SpannableString(displayText)

                        // The body span forwards taps to onBodyClicked even when replyCount is
                        // zero.
                        spannable.clickWithColor(
                            0,
                            shownBody.length,
                            ContextCompat.getColor(context, R.color.color_combination_gray_5_white_1)
                        ) {
                            currentItem?.let {
                                onBodyClicked?.invoke(it)
                            }
                        }

                        spannable.clickWithColor(
                            shownBody.length,
                            displayText.length,
                            ContextCompat.getColor(context, R.color.color_blue_1)
                        ) {
                            // Removes the line limit so the full text shows; it stays expanded
                            // until the next bind.
                            maxLines = Int.MAX_VALUE
                            ellipsize = null
                            val expandedSpannable = SpannableString(fullText)
                            // Keeps the whole expanded body clickable, matching the collapsed body
                            // span.
                            expandedSpannable.clickWithColor(
                                0,
                                fullText.length,
                                ContextCompat.getColor(context, R.color.color_combination_gray_5_white_1)
                            ) {
                                currentItem?.let {
                                    onBodyClicked?.invoke(it)
                                }
                            }
                            textView.text = expandedSpannable
                        }

                        textView.text = spannable
                        // Clickable spans receive taps only with LinkMovementMethod; it is set
                        // only when spans exist.
                        textView.movementMethod = LinkMovementMethod.getInstance()
                    }
                }
            }
        }
    }
}
