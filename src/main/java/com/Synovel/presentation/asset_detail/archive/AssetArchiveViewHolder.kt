/*
 * Binds one archive row: the formatted date, the open and close prices, and a background color
 * picked from a flag set from outside.
 */
package com.Synovel.presentation.asset_detail.archive

import com.Synovel.R
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.extension.convertTimestampToDate
import com.Synovel.common.utils.extension.getColorById
import com.Synovel.common.utils.extension.toPriceFormat
import com.Synovel.databinding.ItemLayoutAssetArchiveBinding
import com.Synovel.domain.model.asset_model.AssetArchive
import java.util.Locale

class AssetArchiveViewHolder(private val binding: ItemLayoutAssetArchiveBinding) :
    BaseViewHolder<AssetArchive>(binding) {

    /**
     * Read during bind, so set it before binding; changing it later takes effect only on the next
     * bind.
     */
    var rowBackgroundEnabled: Boolean = false

    private val rowWhiteBackgroundColor: Int =
        itemView.context.getColorById(R.color.color_combination_white_1_black_2)
    private val rowBackgroundColor: Int =
        itemView.context.getColorById(R.color.color_combination_white_2_black_3)

    override fun bind(item: AssetArchive) {
        binding.apply {
            // A fixed Turkish locale, so month names appear in Turkish whatever the device
            // language.
            tvDate.text =
                item.updateDate.convertTimestampToDate("dd MMMM yyyy", Locale.forLanguageTag("tr-TR"))
            // Zero or NaN prices are shown as empty text
            tvAssetOpen.text = item.open.takeIf { it != 0.0 && !it.isNaN() }?.toPriceFormat(4).orEmpty()
            tvAssetClose.text = item.close.takeIf { it != 0.0 && !it.isNaN() }?.toPriceFormat(4).orEmpty()
        }
        // Applied on every bind so a recycled holder drops the previous row's color.
        updateBackground(rowBackgroundEnabled)
    }

    private fun updateBackground(isEnabled: Boolean) {
        binding.root.setBackgroundColor(if (isEnabled) rowBackgroundColor else rowWhiteBackgroundColor)
    }
}
