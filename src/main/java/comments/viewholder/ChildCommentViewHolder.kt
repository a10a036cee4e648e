/*
 * Shows one reply row in a comment list. bind copies a CommentItemUIModel into the views and keeps
 * it in currentItem, which every click handler reads at tap time, so taps before the first bind do
 * nothing. The comment text is capped at three lines. After layout, a posted pass turns
 * overflowing text into a clickable prefix plus a suffix that expands it in place. bindClickable
 * and bindCounts refresh only part of the row but still replace currentItem.
 */
package comments.viewholder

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
import com.Synovel.common.utils.SpanUtils
import com.Synovel.databinding.ItemLayoutChildCommentItemBinding
import com.Synovel.presentation.comments.model.CommentItemUIModel

/**
 * Each callback is nullable; a null one turns its tap into a no-op.
 */
class ChildCommentViewHolder(
    private val binding: ItemLayoutChildCommentItemBinding,
    private val onAvatarClick: ((commentId: String, username: String) -> Unit)?,
    private val onUserClick: ((commentId: String, username: String) -> Unit)?,
    private val onReplyClick: ((CommentItemUIModel) -> Unit)?,
    private val onItemClick: ((CommentItemUIModel) -> Unit)?,
) : BaseViewHolder<CommentItemUIModel>(binding) {

    /**
     * Last model passed to bind, bindClickable or bindCounts; null until one of them runs.
     */
    private var currentItem: CommentItemUIModel? = null

    init {
        // Listeners are set once and read currentItem when tapped: ivLike goes to avatarClick,
        // ivDislike to userClick, ivSettings to replyClick.
        binding.ivLike.setOnClickListener { avatarClick() }
        binding.ivDislike.setOnClickListener { userClick() }
        binding.ivSettings.setOnClickListener { replyClick() }
        binding.root.setOnClickListener { rootClick() }
    }

    override fun bind(item: CommentItemUIModel) {
        currentItem = item
        binding.ivProfileImage.setImageResource(if (item.isPremium) R.drawable.ic_premium_avatar else R.drawable.ic_avatar)
        binding.tvUsername.text = item.username
        binding.tvTimestamp.text = item.timestamp
        binding.tvComment.bindComment(item.commentText)
        binding.ivLike.setLikeState(item.isLiked)
        binding.ivDislike.setLikeState(item.isDisliked)
        binding.tvLikeCount.text = item.likeCount.toString()
        binding.tvDislikeCount.text = item.dislikeCount.toString()
        // A row with no replies is neither clickable nor focusable, and rootClick checks
        // replyCount again at tap time.
        binding.root.isClickable = item.replyCount > 0
        binding.root.isFocusable = item.replyCount > 0

        // -1 clears a constraint, 0 constrains to the parent
        val layoutParams = binding.verticalLine.layoutParams as ConstraintLayout.LayoutParams
        // Both branches assign l and k, so a recycled holder never keeps the values set for a
        // previous item; for the last child, k gets ivArrow's id.
        if (item.isLastChild) {
            layoutParams.l = -1
            layoutParams.k = binding.ivArrow.id
        } else {
            layoutParams.k = -1
            layoutParams.l = 0
        }
        // Assigning the params back makes the view request a new layout, so the changed fields
        // take effect.
        binding.verticalLine.layoutParams = layoutParams
    }

    /**
     * Partial refresh when only the reply count changes; the text, counts and line layout are left
     * untouched.
     */
    fun bindClickable(item: CommentItemUIModel) {
        currentItem = item
        binding.root.isClickable = item.replyCount > 0
        binding.root.isFocusable = item.replyCount > 0
    }

    /**
     * Partial refresh of reaction state and counts; the comment text and any expanded state stay
     * as they are.
     */
    fun bindCounts(item: CommentItemUIModel) {
        currentItem = item
        binding.ivLike.setLikeState(item.isLiked)
        binding.ivDislike.setLikeState(item.isDisliked)
        binding.tvLikeCount.text = item.likeCount.toString()
        binding.tvDislikeCount.text = item.dislikeCount.toString()
    }

    /**
     * The else branch clears both the background and the tint, because a recycled view may still
     * show the selected look.
     */
    private fun ImageView.setLikeState(selected: Boolean) {
        if (selected) {
            setBackgroundResource(R.drawable.background_comment_like_selected)
            setColorFilter(
                ContextCompat.getColor(context, R.color.color_white_1),
                PorterDuff.Mode.SRC_IN,
            )
        } else {
            setBackgroundResource(0)
            clearColorFilter()
        }
    }

    private fun TextView.bindComment(text: String) {
        // maxLines, ellipsize and movementMethod are reset on every bind because applyEllipsis and
        // expandText change them on this same recycled view.
        maxLines = 3
        ellipsize = TextUtils.TruncateAt.END
        this.text = text
        movementMethod = null
        // Layout exists only after measuring, so the check is posted to run after the next layout
        // pass.
        post {
            applyEllipsis(this, text)
        }
    }

    private fun applyEllipsis(textView: TextView, originalText: String) {
        // With no layout, or fewer than three lines, the plain ellipsized text stays.
        val layout = textView.layout ?: return
        if (layout.lineCount < 3) return

        // Line index 2 is the third and last visible line; an ellipsis count of 0 means the text
        // fit.
        val ellipsisCount = layout.getEllipsisCount(2)
        if (ellipsisCount == 0) return

        // Example: the third line ends at 150 with 20 ellipsized characters, giving lineEnd 130; a
        // 12-character suffix then gives cutIndex 130 - 14 = 116.
        val lineEnd = layout.getLineEnd(2) - ellipsisCount
        val visibleEnd = lineEnd.coerceIn(0, originalText.length)
        val suffix = textView.context.getString(R.string.show_more_ellipsis)
        // coerceAtMost keeps cutIndex from dropping below 0 when visibleEnd is shorter than the
        // suffix plus 2.
        val cutIndex = visibleEnd - (suffix.length + 2).coerceAtMost(visibleEnd)
        val prefix = originalText.take(cutIndex)

        val text = prefix + suffix

        // Tapping the prefix reports the item through onItemClick; tapping the suffix expands the
        // text in place.
        val spannable = SpannableString(text)

        // prefix
        SpanUtils.addClickSpanWithColor(
            text = spannable,
            start = 0,
            end = prefix.length,
            color = ContextCompat.getColor(textView.context, R.color.color_combination_gray_5_white_1)
        ) { onExpandClick() }

        // "Show more" — tappable
        SpanUtils.addClickSpanWithColor(
            text = spannable,
            start = prefix.length,
            end = text.length,
            color = ContextCompat.getColor(textView.context, R.color.color_blue_1),
        ) { expandText(textView, originalText) }

        textView.text = spannable
        // LinkMovementMethod is what lets the click spans receive taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Does the same as a root tap, but without the replyCount check.
     */
    private fun onExpandClick() {
        currentItem?.let { item ->
            onItemClick?.invoke(item)
        }
    }

    /**
     * Removes the line limit and wraps the whole text in one span that reports the item; the
     * LinkMovementMethod from applyEllipsis stays until the next bind resets it.
     */
    private fun expandText(textView: TextView, originalText: String) {
        textView.maxLines = Int.MAX_VALUE
        textView.ellipsize = null
        val spannable = SpannableString(originalText)
        SpanUtils.addClickSpanWithColor(
            text = spannable,
            start = 0,
            end = originalText.length,
            color = ContextCompat.getColor(textView.context, R.color.color_combination_gray_5_white_1)
        ) { onShowMoreClick() }
        textView.text = spannable
    }

    private fun onShowMoreClick() {
        currentItem?.let { item ->
            onItemClick?.invoke(item)
        }
    }

    /**
     * Passes only commentId and username, not the whole model.
     */
    private fun avatarClick() {
        currentItem?.let { item ->
            onAvatarClick?.invoke(item.commentId, item.username)
        }
    }

    private fun userClick() {
        currentItem?.let { item ->
            onUserClick?.invoke(item.commentId, item.username)
        }
    }

    private fun replyClick() {
        currentItem?.let { item ->
            onReplyClick?.invoke(item)
        }
    }

    /**
     * Uses the most recently bound model, so a partial refresh changes whether the tap is
     * forwarded.
     */
    private fun rootClick() {
        currentItem?.let { item ->
            if (item.replyCount > 0) {
                onItemClick?.invoke(item)
            }
        }
    }

    companion object
}
