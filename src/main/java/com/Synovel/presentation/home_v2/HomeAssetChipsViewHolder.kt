package com.Synovel.presentation.home_v2

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.databinding.ItemHomeAssetChipsBinding
import com.Synovel.databinding.ItemMarketChipBinding
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel

/**
 * ViewHolder for asset category chips.
 *
 * Uses a ChipGroup and reports the checked chip.
 *
 * @param binding ViewBinding for the chips layout
 */
class HomeAssetChipsViewHolder(
    private val binding: ItemHomeAssetChipsBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Callback when a chip is selected.
     * Parameters: (id, selectedTitle)
     */
    var onChipSelected: ((String, String) -> Unit)? = null

    /**
     * Lazy so the context is read from itemView after construction rather than at field
     * initialisation.
     */
    private val inflater by lazy { LayoutInflater.from(itemView.context) }

    /**
     * Binds the ChipsUIModel data to the chips UI.
     * Creates chips dynamically and selects the current one.
     */
    fun bind(item: WatchlistUIModel.ChipsUIModel) {
        // Remove listener before clearing to prevent unwanted callbacks
        binding.assetCategoryGroup.setOnCheckedStateChangeListener(null)
        // Removing all chips before re-adding them keeps rebinding from duplicating chips in the
        // recycled group.
        binding.assetCategoryGroup.removeAllViews()

        // Create chips dynamically from titles list
        item.titles.forEach { title ->
            createChip(
                text = title,
                isChecked = title.equals(item.selectedTitle)
            )
        }

        // Set up listener for chip selection
        binding.assetCategoryGroup.setOnCheckedStateChangeListener { group, checkedIds ->
            if (checkedIds.isNotEmpty()) {
                // Only the first checked id is used, so with multiple selection allowed the rest
                // are ignored; an empty list means no chip is checked and nothing is reported.
                val checkedId = checkedIds.first()
                val checkedChip = group.findViewById<View>(checkedId)
                // Maps the chip back to a title by its position, which relies on chips being added
                // in the same order as item.titles.
                val checkedIndex = group.indexOfChild(checkedChip)
                // Guards against an id not found in the group, where indexOfChild returns -1.
                if (checkedIndex >= 0 && checkedIndex < item.titles.size) {
                    val selectedTitle = item.titles[checkedIndex]
                    onChipSelected?.invoke(item.id, selectedTitle)
                }
            }
        }
    }

    /**
     * Creates a chip view and adds it to the ChipGroup.
     *
     * @param text Chip label text
     * @param isChecked Whether this chip should be initially checked
     */
    private fun createChip(
        text: String,
        isChecked: Boolean
    ) {
        val ip = ItemMarketChipBinding.inflate(inflater, binding.assetCategoryGroup, false)
            .apply {
                // A unique id is needed because ChipGroup tracks checked state by view id, and
                // every chip from this layout would otherwise share the same one.
                rootChip.id = View.generateViewId()
                rootChip.text = text
                rootChip.isCheckable = true
                // Set before the listener is attached in bind, so initial selection does not fire
                // onChipSelected.
                rootChip.isChecked = isChecked
            }
        binding.assetCategoryGroup.addView(ip.rootChip)
    }
}
