/*
 * Shows a sentiment poll for an asset with three choices (flat, bullish and bearish) and, once a
 * choice is made, reveals the percentage for each. Click listeners are set once in init and only
 * report a SentimentType or a description tap to optional callbacks, while bind redraws state from
 * the model each time. bind first resets every button, tint and percentage to the unselected look
 * and then highlights the selected type, so a recycled holder never keeps a previous item's
 * selection.
 */
package com.Synovel.presentation.asset_detail.home.viewholders

import android.content.res.ColorStateList
import com.Synovel.R
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.extension.getColorById
import com.Synovel.common.utils.hide
import com.Synovel.common.utils.remove
import com.Synovel.common.utils.show
import com.Synovel.databinding.ItemLayoutAssetDetailSentimentBinding
import com.Synovel.presentation.asset_detail.home.AssetSentimentUIModel
import com.Synovel.presentation.asset_detail.home.SentimentType

class AssetDetailHomeSentimentViewHolder(
    private val binding: ItemLayoutAssetDetailSentimentBinding,
    private val onSentimentClick: ((SentimentType) -> Unit)?,
    private val onSentimentDescriptionClick: (() -> Unit)?
) : BaseViewHolder<AssetSentimentUIModel>(binding) {

    override fun bind(item: AssetSentimentUIModel) {
        item.let { sentimentData ->
            binding.run {
                // In the loading state the overlay is shown and bind returns right away, leaving
                // the title, buttons and percentages as they were after the last bind.
                if (sentimentData.isLoadingState) {
                    viewLayer.show()
                    return
                } else {
                    viewLayer.remove()
                }

                tvSentimentTitle.text = itemView.context.getString(R.string.what_happened_to_asset, sentimentData.fullName)

                // All four resets must run before the selection styling below, which overwrites
                // parts of what they set.
                resetButtons()
                resetButtonColors()
                resetSentimentColors()
                hidePercentages()

                // With no selection the percentages stay hidden and all buttons keep their default
                // look.
                sentimentData.selectedSentimentType?.let { selectedType ->
                    showPercentages(item)

                    // Picks the button and percentage view for the chosen type; for example,
                    // BULLISH gives btnBullish and tvBullishPercentage. All three percentages are
                    // already visible, and only this one is colored blue.
                    val (button, percentageTextView) = when (selectedType) {
                        SentimentType.FLAT -> btnFlat to binding.tvFlatPercentage
                        SentimentType.BULLISH -> btnBullish to binding.tvBullishPercentage
                        SentimentType.BEARISH -> btnBearish to binding.tvBearishPercentage
                    }

                    percentageTextView.setTextColor(itemView.context.getColor(R.color.color_blue_1))
                    button.isClickable = true
                    button.setTextColor(itemView.context.getColor(R.color.color_white_1))

                    button.iconTint =
                        ColorStateList.valueOf(itemView.context.getColorById(R.color.color_white_1))
                    selectSentiment(selectedType)
                }
            }
        }

    }

    /**
     * These listeners send a fixed type and read no item data, so setting them once per holder
     * covers every later rebind.
     */
    init {
        binding.run {
            btnFlat.setOnClickListener { onSentimentClick?.invoke(SentimentType.FLAT) }
            btnBullish.setOnClickListener { onSentimentClick?.invoke(SentimentType.BULLISH) }
            btnBearish.setOnClickListener { onSentimentClick?.invoke(SentimentType.BEARISH) }
            btnDescription.setOnClickListener { onSentimentDescriptionClick?.invoke() }
        }
    }


    /**
     * Restores the per-type icon tints and the gray percentage text that the selected-state
     * styling in bind overrides.
     */
    private fun resetSentimentColors() {
        binding.run {
            btnBearish.iconTint =
                ColorStateList.valueOf(itemView.context.getColorById(R.color.color_other_red))
            btnBullish.iconTint =
                ColorStateList.valueOf(itemView.context.getColor(R.color.color_other_green))
            btnFlat.iconTint =
                ColorStateList.valueOf(itemView.context.getColor(R.color.color_combination_black_1_white_1))

            tvFlatPercentage.setTextColor(itemView.context.getColor(R.color.color_combination_gray_3_gray_1))
            tvBearishPercentage.setTextColor(itemView.context.getColor(R.color.color_combination_gray_3_gray_1))
            tvBullishPercentage.setTextColor(itemView.context.getColor(R.color.color_combination_gray_3_gray_1))
        }
    }

    private fun resetButtons() {
        binding.btnFlat.isSelected = false
        binding.btnBullish.isSelected = false
        binding.btnBearish.isSelected = false
    }

    private fun hidePercentages() {
        binding.tvBearishPercentage.hide()
        binding.tvBullishPercentage.hide()
        binding.tvFlatPercentage.hide()
    }

    private fun showPercentages(assetSentimentUIModel: AssetSentimentUIModel) {
        binding.tvBearishPercentage.show()
        binding.tvBullishPercentage.show()
        binding.tvFlatPercentage.show()

        binding.tvBearishPercentage.text = assetSentimentUIModel.bearishPercentageStr
        binding.tvBullishPercentage.text = assetSentimentUIModel.bullishPercentageStr
        binding.tvFlatPercentage.text = assetSentimentUIModel.flatPercentageStr
    }

    private fun resetButtonColors() {
        binding.btnFlat.setTextColor(itemView.context.getColor(R.color.color_combination_black_1_white_1))
        binding.btnBullish.setTextColor(itemView.context.getColor(R.color.color_combination_black_1_white_1))
        binding.btnBearish.setTextColor(itemView.context.getColor(R.color.color_combination_black_1_white_1))
    }

    /**
     * Only sets isSelected; resetButtons clears all three first in bind, so at most one stays
     * selected.
     */
    private fun selectSentiment(type: SentimentType) {
        when (type) {
            SentimentType.BULLISH -> binding.btnBullish.isSelected = true
            SentimentType.BEARISH -> binding.btnBearish.isSelected = true
            SentimentType.FLAT -> binding.btnFlat.isSelected = true
        }
    }
}
