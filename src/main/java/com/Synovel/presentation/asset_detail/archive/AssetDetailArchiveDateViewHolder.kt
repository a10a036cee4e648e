/*
 * Shows the archive date range row. It formats the start and end timestamps as day, full month
 * name and year, and forwards a tap on either text to the callback passed to the constructor.
 */
package com.Synovel.presentation.asset_detail.archive

import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.extension.convertTimestampToDate
import com.Synovel.databinding.ItemLayoutAssetDetailArchiveBinding
import java.util.Locale

class AssetDetailArchiveDateViewHolder(
    private val binding: ItemLayoutAssetDetailArchiveBinding,
    private val startDateClicked: (() -> Unit)? = null,
    private val endDateClicked: (() -> Unit)? = null
) : BaseViewHolder<AssetDetailArchiveAdapter.ArchiveDateUIModel>(binding) {

    /**
     * The listeners are attached once per holder rather than on every bind. A null callback turns
     * the tap into a no-op.
     */
    init {

        binding.tvStartDate.setOnClickListener {
            startDateClicked?.invoke()
        }
        binding.tvEndDate.setOnClickListener {
            endDateClicked?.invoke()
        }
    }

    override fun bind(item: AssetDetailArchiveAdapter.ArchiveDateUIModel) {
        // The locale is fixed, so month names come out in Turkish whatever the device language is.
        val locale = Locale.forLanguageTag("tr-TR")

        binding.tvStartDate.setText(
            item.startDate.convertTimestampToDate(
                "dd MMMM yyyy",
                locale
            )
        )
        binding.tvEndDate.setText(
            item.endDate.convertTimestampToDate(
                "dd MMMM yyyy",
                locale
            )
        )
    }
}
