/*
 * Shows one top-level comment row with reactions, a reply button and a reply-count label. bind
 * fills every view and stores the model in currentItem, which the click handlers read at tap time,
 * so taps before the first bind do nothing. bindClickable and bindCounts update only the
 * reply-count or reaction views while still replacing currentItem. The comment text starts at
 * three lines. Once it is laid out, overflowing text becomes a clickable prefix plus a suffix that
 * expands it.
 */
package comments.viewholder

import android.graphics.PorterDuff
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.Synovel.R
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.SpanUtils
import com.Synovel.databinding.ItemLayoutCommentItemBinding
import com.Synovel.presentation.comments.model.CommentItemUIModel

class CommentViewHolder(
    private val binding: ItemLayoutCommentItemBinding,
    private val onAvatarClick: ((commentId: String, username: String) -> Unit)?,
    private val onUserClick: ((commentId: String, username: String) -> Unit)?,
    private val onReplyClick: ((CommentItemUIModel) -> Unit)?,
    private val onLikeClick: ((CommentItemUIModel) -> Unit)?,
    private val onItemClick: ((CommentItemUIModel) -> Unit)?,
) : BaseViewHolder<CommentItemUIModel>(binding) {

    /**
     * Null until one of bind, bindClickable or bindCounts has run.
     */
    private var currentItem: CommentItemUIModel? = null

    init {
        // Set once; tvReply leads to replyClick and ivSettings to likeClick.
        binding.ivLike.setOnClickListener { avatarClick() }
        binding.ivDislike.setOnClickListener { userClick() }
        binding.tvReply.setOnClickListener { replyClick() }
        binding.ivSettings.setOnClickListener { likeClick() }
        binding.root.setOnClickListener { rootClick() }
    }

    override fun bind(item: CommentItemUIModel) {
        currentItem = item
        binding.ivProfileImage.setImageResource(if (item.isPremium) R.drawable.ic_premium_avatar else R.drawable.ic_avatar)
        binding.tvUsername.text = item.username
        binding.tvTimestamp.text = item.timestamp
        binding.tvComment.bindComment(item.commentText)
        binding.root.isClickable = item.replyCount > 0
        binding.root.isFocusable = item.replyCount > 0
        binding.ivLike.setLikeState(item.isLiked)
        binding.ivDislike.setLikeState(item.isDisliked)
        binding.tvLikeCount.text = item.likeCount.toString()
        binding.tvDislikeCount.text = item.dislikeCount.toString()
        // tvCommentCount shows the same replyCount that decides whether the root is clickable.
        binding.tvCommentCount.text = item.replyCount.toString()
    }

    /**
     * Keeps the count label and root clickability in step when only the reply count changes.
     */
    fun bindClickable(item: CommentItemUIModel) {
        currentItem = item
        binding.tvCommentCount.text = item.replyCount.toString()
        binding.root.isClickable = item.replyCount > 0
        binding.root.isFocusable = item.replyCount > 0
    }

    /**
     * Touches only reactions, so an expanded comment stays expanded.
     */
    fun bindCounts(item: CommentItemUIModel) {
        currentItem = item
        binding.ivLike.setLikeState(item.isLiked)
        binding.ivDislike.setLikeState(item.isDisliked)
        binding.tvLikeCount.text = item.likeCount.toString()
        binding.tvDislikeCount.text = item.dislikeCount.toString()
    }

    /**
     * Both branches set the background and the tint, so a recycled view can't keep the selected
     * look.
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

    /**
     * Undoes what applyEllipsis and expandText left on a recycled view before the new text is
     * shown.
     */
    private fun TextView.bindComment(text: String) {
        maxLines = 3
        ellipsize = TextUtils.TruncateAt.END
        this.text = text
        movementMethod = null
        // Runs after layout, because the line breaks are unknown until then.
        post {
            applyEllipsis(this, text)
        }
    }

    private fun applyEllipsis(textView: TextView, originalText: String) {
        // Without a layout, or below three lines, the text is left as set.
        val layout = textView.layout ?: return
        if (layout.lineCount < 3) return

        // A zero count on the third line means nothing was cut.
        val ellipsisCount = layout.getEllipsisCount(2)
        if (ellipsisCount == 0) return

        // Example: getLineEnd(2) is 90 with 5 ellipsized characters, giving 85; a 10-character
        // suffix then gives cutIndex 85 - 12 = 73.
        val lineEnd = layout.getLineEnd(2) - ellipsisCount
        val visibleEnd = lineEnd.coerceIn(0, originalText.length)

        val suffix = textView.context.getString(R.string.show_more_ellipsis)
        val cutIndex = visibleEnd - (suffix.length + 2).coerceAtMost(visibleEnd)
        // cutIndex is at most visibleEnd, which is clamped to the text length, so substring stays
        // in range.
        val prefix = originalText.substring(0, cutIndex)

        val text = prefix + suffix
        val spannable = SpannableString(text)

        // normal text part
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
        // Without LinkMovementMethod the spans would not react to taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun onExpandClick() {
        currentItem?.let { item ->
            onItemClick?.invoke(item)
        }
    }

    /**
     * Shows the full text as one span that reports the item; it keeps working through the movement
     * method set earlier.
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
     * Fired from ivSettings and passes the whole model.
     */
    private fun likeClick() {
        currentItem?.let { item ->
            onLikeClick?.invoke(item)
        }
    }

    /**
     * Rows without replies do nothing here, matching the clickability that bind sets.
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
