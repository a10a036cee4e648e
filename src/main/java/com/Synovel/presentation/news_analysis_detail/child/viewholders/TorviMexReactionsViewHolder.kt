/*
 * Binds a row of reaction buttons. Each ReactionItemUIModel in the item's list is matched through
 * a lookup table to its layout, emoji label and count label, and those views are then filled from
 * the model. Taps go to the optional callback.
 */
package com.Synovel.presentation.news_analysis_detail.child.viewholders

import android.widget.LinearLayout
import android.widget.TextView
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.databinding.ItemLayoutNewsReactionsBinding
import com.Synovel.domain.model.news_analysis.ReactionType
import com.Synovel.presentation.news_analysis_detail.child.NewsReactionsUIModel
import com.Synovel.presentation.news_analysis_detail.child.ReactionItemUIModel

/**
 * The six reactions in ReactionType order; a tap sends the reaction's apiKey.
 */
class TorviMexReactionsViewHolder(
    private val binding: ItemLayoutNewsReactionsBinding,
    private val onReactionClick: ((String) -> Unit)?
) : BaseViewHolder<NewsReactionsUIModel>(binding) {

    /**
     * Built once per holder, so each bind is only a lookup. A reaction type missing from this map
     * has no views and is skipped.
     */
    private val rows: Map<ReactionType, Triple<LinearLayout, TextView, TextView>> = with(binding) {
        mapOf(
            ReactionType.THUMBS_UP to Triple(thumbsUpLayout, thumbsUpEmojiText, thumbsUpCountText),
            ReactionType.THUMBS_DOWN to Triple(thumbsDownLayout, thumbsDownEmojiText, thumbsDownCountText),
            ReactionType.OVERWHELMING to Triple(overwhelmingLayout, overwhelmingEmojiText, overwhelmingCountText),
            ReactionType.NEUTRAL to Triple(neutralLayout, neutralEmojiText, neutralCountText),
            ReactionType.SKEPTICAL to Triple(skepticalLayout, skepticalEmojiText, skepticalCountText),
            ReactionType.SURPRISED to Triple(surprisedLayout, surprisedEmojiText, surprisedCountText),
        )
    }

    override fun bind(item: NewsReactionsUIModel) {
        // Entries that are not ReactionItemUIModel are ignored. Rows whose type is absent from the
        // list keep whatever an earlier bind set on them.
        item.reactions.filterIsInstance<ReactionItemUIModel>().forEach { reaction ->
            val (layout, emoji, count) = rows[reaction.reactionType] ?: return@forEach
            emoji.text = reaction.reactionType.emoji
            // A count of 0 shows "0" when showCounts is true; when it is false, every count is
            // blank.
            count.text = if (item.showCounts) reaction.count.toString() else ""
            layout.isSelected = reaction.isSelected
            // With a null callback the listener is still set, but taps do nothing.
            layout.setOnClickListener { onReactionClick?.invoke(reaction.reactionType.apiKey) }
        }
    }
}
