/*
 * Binds one asset archive entry to a list row, showing the update date formatted in Turkish, the
 * open and close prices, and a background picked by a selection flag. setSelected only stores the
 * flag, which takes effect on the next bind, whereas applyBackground repaints at once with the
 * value it is given.
 */
package com.Synovel.presentation.asset_detail.archive

import com.Synovel.R
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.extension.getColorById
import com.Synovel.common.utils.extension.formatNumber
import com.Synovel.common.utils.extension.formatTimestamp
import com.Synovel.databinding.ItemLayoutAssetArchiveBinding
import com.Synovel.domain.model.asset_model.AssetArchive

import java.util.Locale

class ArchiveViewHolder(
    private val binding: ItemLayoutAssetArchiveBinding
) : BaseViewHolder<AssetArchive>(binding) {

    private var selected = false

    /**
     * Both colours are resolved once, when the holder is created, and reused on every bind.
     */
    private val colorPrimary = itemView.context.getColorById(R.color.color_combination_white_1_black_2)
    private val colorAlternate =
        itemView.context.getColorById(R.color.color_combination_white_2_black_3)

    override fun bind(archive: AssetArchive) {

        binding.tvDate.text = archive.updateDate.formatTimestamp(
            "dd MMMM yyyy",
            Locale.forLanguageTag("tr-TR")
        )

        // A price of 0.0 or NaN shows as an empty string rather than a number. For example, an
        // open of 0.0 leaves the cell blank, while 12.5 is formatted with formatNumber(4).
        binding.tvAssetOpen.text = archive.open.takeIf { it != 0.0 && !it.isNaN() }?.formatNumber(4) ?: ""
        binding.tvAssetClose.text = archive.close.takeIf { it != 0.0 && !it.isNaN() }?.formatNumber(4) ?: ""

        applyBackground(selected)
    }

    fun setSelected(isSelected: Boolean) {
        selected = isSelected
    }

    fun applyBackground(isSelected: Boolean) {
        binding.root.setBackgroundColor(
            if (isSelected) colorAlternate else colorPrimary
        )
    }
}
