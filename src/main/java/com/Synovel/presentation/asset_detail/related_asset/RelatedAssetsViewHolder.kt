/*
 * Binds one AssetItem to a row showing the source name, bid, ask, spread with percentage, a round
 * icon and a striped background. bind caches the source id, name and image URL for the click
 * handler. It also keeps the item so the next bind can compare prices. When the adapter enables
 * animation, a rise or fall in bid or ask flashes that text from the base color toward green or
 * red.
 */
package com.Synovel.presentation.asset_detail.related_asset

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.R
import com.Synovel.common.utils.extension.getColorById
import com.Synovel.common.utils.extensions.loadImageCircle
import com.Synovel.common.utils.extensions.showChangeColorAnimation
import com.Synovel.databinding.ItemLayoutAssetDetailBankBinding
import com.Synovel.domain.model.asset_model.AssetItem

class RelatedAssetsViewHolder(
    private val binding: ItemLayoutAssetDetailBankBinding,
    private val onItemClickListener: ((Int, String, String) -> Unit)? = null,
) : RecyclerView.ViewHolder(binding.root) {

    private var sourceId: Int? = null

    private var name: String? = null

    private var imageUrl: String? = null

    /**
     * This is the last bound item, read by the next bind for price comparison. After recycling it
     * may belong to another asset.
     */
    private var currentItem: AssetItem? = null

    /**
     * The adapter sets this before every bind: false for full binds and true for payload binds.
     */
    var isAnimationEnabled: Boolean = false

    /**
     * The stripe colors are resolved at construction, while the flash colors below are resolved on
     * first use.
     */
    private val rowWhiteBackgroundColor: Int = itemView.context.getColorById(R.color.color_combination_white_1_black_2)

    private val rowBackgroundColor: Int = itemView.context.getColorById(R.color.color_combination_white_2_black_3)

    private val valueBaseColor: Int by lazy { itemView.context.getColorById(R.color.asset_value) }
    private val positiveColor: Int by lazy { itemView.context.getColorById(R.color.green_increase) }
    private val negativeColor: Int by lazy { itemView.context.getColorById(R.color.red_decrease) }

    init {
        // A click reports only when sourceId, name and imageUrl are all non-null. Before the first
        // bind, or when the cached image URL is null, it does nothing.
        binding.root.setOnClickListener {
            sourceId?.let {
                name?.let { name ->
                    imageUrl?.let { imageUrl ->
                        onItemClickListener?.invoke(it, name, imageUrl)
                    }
                }
            }
        }
    }

    fun bind(
        item: AssetItem,
        isAlternateRow: Boolean,
    ) {
        // The old item must be read before currentItem is overwritten, or the comparison below
        // would see the new prices.
        val previousItem = currentItem
        currentItem = item
        sourceId = item.sourceId
        name = item.sourceName
        imageUrl = item.image.base

        bindNameColumn(item)
        bindBuyingColumn(item)
        bindSellingColumn(item)
        bindDiffColumn(item)

        updateBackground(isAlternateRow)
        bindImage(item)
        // The first bind of a holder has no previous item, so it never animates even when the flag
        // is set.
        if (isAnimationEnabled && previousItem != null) {
            animateValueChange(binding.tvBankBuying, previousItem.bid, item.bid)
            animateValueChange(binding.tvBankSelling, previousItem.ask, item.ask)
        }
    }

    private fun animateValueChange(
        textView: android.widget.TextView,
        previousValue: Double,
        newValue: Double,
    ) {
        when {
            // Any comparison with NaN is false, so an unknown price is skipped rather than
            // flashed.
            previousValue.isNaN() || newValue.isNaN() -> Unit
            newValue == previousValue -> Unit
            else -> {
                val highlightColor =
                    when {
                        // A bid moving from 10.5 to 10.7 flashes positiveColor. The else branch
                        // cannot be reached because equal values were filtered out above.
                        newValue > previousValue -> positiveColor
                        newValue < previousValue -> negativeColor
                        else -> valueBaseColor
                    }

                textView.showChangeColorAnimation(
                    startColor = valueBaseColor,
                    endColor = highlightColor
                )
            }
        }
    }

    private fun bindNameColumn(item: AssetItem) {
        binding.tvBankName.text = item.sourceName
    }

    private fun bindBuyingColumn(item: AssetItem) {
        val bidText = item.bidStr
        // A blank or empty bid string shows "-" instead.
        binding.tvBankBuying.text =
            if (bidText.isNotBlank()) bidText else "-"
    }

    private fun bindSellingColumn(item: AssetItem) {
        val askText = item.askStr
        binding.tvBankSelling.text =
            if (askText.isNotBlank()) askText else "-"
    }

    @SuppressLint("SetTextI18n")
    private fun bindDiffColumn(item: AssetItem) {
        // This produces the spread followed by its percentage in parentheses, with no dash
        // fallback for blank values.
        binding.tvBankDiff.text = "${item.spreadStr} (${item.spreadPercentageStr})"
    }

    private fun bindImage(item: AssetItem) {
        binding.imgIcon.loadImageCircle(
            image = item.image.base,
        )
    }

    private fun updateBackground(isAlternateRow: Boolean) {
        // The background is set on every bind because a recycled holder keeps the stripe of its
        // previous position.
        if (isAlternateRow) binding.root.setBackgroundColor(rowBackgroundColor) else binding.root.setBackgroundColor(
            rowWhiteBackgroundColor
        )
    }
}
