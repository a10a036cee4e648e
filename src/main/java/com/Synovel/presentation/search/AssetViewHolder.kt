/*
 * Binds one asset row of the search list and turns its clicks into callbacks. bind fills the
 * names, price, icon and action icon from an AssetItem and resets the progress state, while
 * bindPartial only refreshes the action icon. The click listeners are set once, at creation, and
 * read the mutable currentItem, isSelectionMode and isLoading fields, so each click acts on
 * whichever item was bound last. A favorite toggle shows a spinner and sets isLoading, which
 * blocks both click targets until the caller runs the completion callback.
 */
package com.Synovel.presentation.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.R
import com.Synovel.common.utils.extension.colorForChange
import com.Synovel.common.utils.extension.getColorById
import com.Synovel.databinding.ItemLayoutSearchAssetBinding
import com.Synovel.domain.model.asset_model.AssetItem

class AssetViewHolder(
    private val binding: ItemLayoutSearchAssetBinding,
    private val onAssetClick: ((String) -> Unit)?,
    private val onFavoriteToggle: ((asset: AssetItem, onComplete: (Boolean) -> Unit) -> Unit)?,
    private val onItemSelect: ((String) -> Unit)?,
    private val actionType: SearchActionType
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by bind and bindPartial and cleared by recycle; a click that arrives while it is null
     * does nothing.
     */
    private var currentItem: AssetItem? = null
    private var isSelectionMode: Boolean = false
    /**
     * True between showProgress and hideProgress; while it is true, both listeners return early,
     * so a second toggle cannot start.
     */
    private var isLoading: Boolean = false

    init {
        setupListeners()
    }

    fun bind(item: AssetItem, isAlarmSection: Boolean = false) {
        currentItem = item
        // isAlarmSection is true when the adapter finds a "RECENT" header above this row; it
        // switches the icon button to a close icon that calls onItemSelect.
        this.isSelectionMode = isAlarmSection
        isLoading = false

        bindNames(item)
        bindPrice(item)
        loadIcon(item)
        updateFavoriteIcon()
        updateVisibility()
        hideProgress()

    }

    // Only the favorite state payload triggers a partial refresh.
    fun bindPartial(item: AssetItem, payloads: MutableList<Any?>) {
        currentItem = item

        // Any other payload is ignored, and isSelectionMode keeps the value from the last full
        // bind.
        payloads.forEach { payload ->
            if (payload == "favorite_state") {
                updateFavoriteIcon()
            }
        }

    }

    private fun bindNames(item: AssetItem) {
        binding.tvAssetName.text = item.assetName
        binding.tvAssetFullName.text = item.fullName
    }

    private fun bindPrice(item: AssetItem) {
        binding.tvValue.text = item.latestValueStr
        // One color, derived from changeRate, is applied to both the rate text and the amount
        // text.
        val color = binding.root.context
            .getColorById((item.changeRate).colorForChange())
        binding.tvChangeRate.text = item.changeRateStr
        binding.tvChangeRate.setTextColor(color)

        binding.tvChangeAmount.text = item.changeAmountStr
        binding.tvChangeAmount.setTextColor(color)
    }

    private fun loadIcon(item: AssetItem) {
        item.image.loadAssetImage(
            itemView.context,
            binding.imgIcon,
            binding.imgBaseIcon,
            binding.imgQuoteIcon
        )
    }

    private fun setupListeners() {
        binding.root.setOnClickListener {
            if(isLoading) return@setOnClickListener
            handleRowClick()
        }

        binding.flFavoriteContainer.setOnClickListener {
            if(isLoading) return@setOnClickListener
            handleIconButtonClick()
        }
    }

    private fun handleRowClick() {
        val item = currentItem ?: return

        // Order matters: selection mode is checked before FAVORITE, so a row in the recent section
        // opens the asset instead of toggling it.
        when {
            isSelectionMode -> onAssetClick?.invoke(item.assetKey)
            actionType == SearchActionType.FAVORITE -> {
                toggleFavorite(item)
            }
            else -> onAssetClick?.invoke(item.assetKey)
        }
    }

    private fun handleIconButtonClick() {
        val item = currentItem ?: return

        when {
            isSelectionMode -> onItemSelect?.invoke(item.assetKey)
            else -> {
                toggleFavorite(item)
                return
            }
        }
    }

    private fun toggleFavorite(item : AssetItem) {
        showProgress()
        // The Boolean passed to the completion is ignored, so the spinner hides whether or not the
        // toggle succeeded; this method does not change the icon, which changes only when bind or
        // bindPartial runs again.
        onFavoriteToggle?.invoke(item) {
            hideProgress()
        }
    }

    private fun updateIconButtonIcon() {
        // Example: outside selection mode, isFavorite true with CONVERTER gives ic_check, and
        // isFavorite false with FAVORITE gives ic_star_24_dp.
        val iconRes = if (isSelectionMode) {
            R.drawable.ic_close_16_dp
        } else {
            val isInFavorites = currentItem?.isFavorite == true
            when {
                isInFavorites -> when (actionType) {
                    SearchActionType.CONVERTER -> R.drawable.ic_check
                    else -> R.drawable.ic_star_filled
                }
                else -> when (actionType) {
                    SearchActionType.CONVERTER -> R.drawable.ic_plus
                    else -> R.drawable.ic_star_24_dp
                }
            }
        }

        binding.imgFavorite.setImageResource(iconRes)
    }

    private fun showProgress() {
        isLoading = true
        // INVISIBLE rather than GONE keeps the icon's space, so the container keeps its size while
        // the spinner shows.
        binding.imgFavorite.visibility = View.INVISIBLE
        binding.progressFavorite.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        isLoading = false
        binding.progressFavorite.visibility = View.GONE
        binding.imgFavorite.visibility = View.VISIBLE
    }

    /**
     * Called from the adapter's onViewRecycled, so a reused holder starts with no item, no
     * selection mode, and no leftover icon or spinner.
     */
    fun recycle() {
        currentItem = null
        isSelectionMode = false
        isLoading = false
        binding.imgIcon.setImageDrawable(null)
        hideProgress()
    }

    private fun updateFavoriteIcon() {
        updateIconButtonIcon()
    }

    private fun updateVisibility() {
        // For ALARM and WALLET the icon button is hidden, which leaves the row click as the only
        // action.
        binding.flFavoriteContainer.visibility =
            if (actionType == SearchActionType.ALARM || actionType == SearchActionType.WALLET)
                View.GONE
            else
                View.VISIBLE
    }
}
