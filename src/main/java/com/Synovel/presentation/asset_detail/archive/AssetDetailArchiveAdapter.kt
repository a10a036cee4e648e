/*
 * Shows an asset's archive as a single list that mixes four kinds of rows: a date range row, a
 * summary row, a title row and archive entries. The runtime type of each item picks the view type,
 * and the view type picks the layout and the holder. At bind time the item is cast back to its
 * model type and passed to the holder, and a mismatch is skipped without error. The date callbacks
 * are read only when a date holder is created, so they must be set before that row is first laid
 * out.
 */
package com.Synovel.presentation.asset_detail.archive

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.common.base.BaseAdapter
import com.Synovel.databinding.ItemLayoutAssetArchiveBinding
import com.Synovel.databinding.ItemLayoutAssetArchiveTitleBinding
import com.Synovel.databinding.ItemLayoutAssetDetailArchiveBinding
import com.Synovel.databinding.ItemLayoutAssetDetailArchiveInfoBinding
import com.Synovel.domain.model.asset_model.AssetArchive
import java.util.UUID

class AssetDetailArchiveAdapter :
    BaseAdapter<Any>(AssetArchiveAdapterCallback()) {

    /**
     * Both callbacks are copied into the date holder when it is created, so reassigning them
     * afterwards does not reach a holder that already exists.
     */
    var startDateClicked: (() -> Unit)? = null
    var endDateClicked: (() -> Unit)? = null

    /**
     * These numbers link getItemViewType to onCreateViewHolder, so each must stay unique and be
     * handled in both places.
     */
    enum class ArchiveAdapterViewType(val viewType: Int) {
        DATE(0),
        INFO(1),
        ARCHIVE_TITLE(2),
        ARCHIVE(3)
    }

    /**
     * Timestamps start at 0 until the caller sets them; the date holder formats them. Each
     * instance gets a new random uniqueId, and a data class compares all of its constructor
     * fields, so ArchiveDateUIModel(startDate = 1) == ArchiveDateUIModel(startDate = 1) is false
     * unless both are given the same id.
     */
    data class ArchiveDateUIModel(
        val uniqueId: String = UUID.randomUUID().toString(),
        var startDate: Long = 0L,
        var endDate: Long = 0L
    )

    /**
     * The three strings are shown exactly as given, with no formatting, while differenceValue
     * stays numeric for setChangeRate.
     */
    data class ArchiveInfoUIModel(
        val uniqueId: String = UUID.randomUUID().toString(),
        var average: String = "",
        var highest: String = "",
        var lowest: String = "",
        var differenceValue: Double = 0.0
    )

    /**
     * The flags are not read anywhere in this adapter.
     */
    data class AssetArchiveTitleUIModel(
        val uniqueId: String = UUID.randomUUID().toString(),
        val openTitleEnabled: Boolean = true,
        val closeTitleEnabled: Boolean = true
    )

    override fun getItemViewType(position: Int): Int {
        /**
         * Unknown item types and out-of-range positions both fall back to the ARCHIVE layout.
         */
        return when (getObjects().getOrNull(position)) {
            is ArchiveDateUIModel -> ArchiveAdapterViewType.DATE.viewType
            is ArchiveInfoUIModel -> ArchiveAdapterViewType.INFO.viewType
            is AssetArchiveTitleUIModel -> ArchiveAdapterViewType.ARCHIVE_TITLE.viewType
            is AssetArchive -> ArchiveAdapterViewType.ARCHIVE.viewType
            else -> ArchiveAdapterViewType.ARCHIVE.viewType
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {

            ArchiveAdapterViewType.DATE.viewType -> {
                val binding = ItemLayoutAssetDetailArchiveBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                AssetDetailArchiveDateViewHolder(
                    binding = binding,
                    startDateClicked = startDateClicked,
                    endDateClicked = endDateClicked
                )
            }

            ArchiveAdapterViewType.INFO.viewType -> {
                val binding = ItemLayoutAssetDetailArchiveInfoBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                AssetDetailArchiveInfoViewHolder(binding)
            }

            ArchiveAdapterViewType.ARCHIVE_TITLE.viewType -> {
                val binding = ItemLayoutAssetArchiveTitleBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                AssetArchiveTitleViewHolder(binding)
            }

            ArchiveAdapterViewType.ARCHIVE.viewType -> {
                val binding = ItemLayoutAssetArchiveBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                AssetArchiveViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // A position past the end of the list binds nothing, and the holder keeps its old content.
        val item = getObjects().getOrNull(position) ?: return

        when (holder) {

            is AssetDetailArchiveDateViewHolder -> {
                (item as? ArchiveDateUIModel)?.let {
                    holder.bind(it)
                }
            }

            is AssetDetailArchiveInfoViewHolder -> {
                (item as? ArchiveInfoUIModel)?.let {
                    holder.bind(it)
                }
            }

            is AssetArchiveViewHolder -> {
                // The flag is recomputed on every bind because holders are recycled. Header rows
                // count toward position, so the archive row at position 4 gets it and the one at 5
                // does not.
                holder.rowBackgroundEnabled = position % 2 == 0
                (item as? AssetArchive)?.let {
                    holder.bind(it)
                }
            }

            is AssetArchiveTitleViewHolder -> {
                (item as? AssetArchiveTitleUIModel)?.let {
                    holder.bind(it)
                }
            }
        }
    }

    /**
     * The contents of a payload are ignored, and any non-empty payload fully rebinds the info and
     * date rows. Title and archive rows that get a payload are left unchanged.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {

        if (payloads.isNotEmpty()) {

            val item = getObjects().getOrNull(position) ?: return

            when (holder) {

                is AssetDetailArchiveInfoViewHolder ->
                    (item as? ArchiveInfoUIModel)?.let {
                        holder.bind(it)
                    }

                is AssetDetailArchiveDateViewHolder ->
                    (item as? ArchiveDateUIModel)?.let {
                        holder.bind(it)
                    }
            }

        } else {
            // With no payload, binding is left to the base class.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Holders that already exist keep the callbacks they were given at creation; only date holders
     * created later get null.
     */
    fun clear() {
        startDateClicked = null
        endDateClicked = null
    }
}
