/*
 * Renders one search-result row and sends its taps to the callbacks passed in at construction. The
 * click listeners are set once in init and read currentItem, isRecentSearchItem and isLoadingState
 * only when a tap happens, so the same listeners work for whatever item was last bound. bind fills
 * every view and resets state, bindWithPayload only redraws the action icon, and onRecycled clears
 * state. A favorite toggle shows a spinner and blocks taps until the callback runs its completion
 * lambda.
 */
package com.Synovel.presentation.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.R
import com.Synovel.common.utils.extension.getColorById
import com.Synovel.common.utils.extension.colorForChange
import com.Synovel.databinding.ItemLayoutSearchAssetBinding
import com.Synovel.domain.model.asset_model.AssetItem

/**
 * A complete, self-contained ViewHolder for search result items.
 * It handles all its own state, UI binding, and click events by delegating
 * actions to the individual callbacks it receives in its constructor.
 */
class SearchViewHolder(
    private val binding: ItemLayoutSearchAssetBinding,
    private val onItemClick: ((String) -> Unit)?,
    private val onFavoriteClick: ((AssetItem, ((Boolean) -> Unit)) -> Unit)?,
    private val onDeleteClick: ((String) -> Unit)?,
    private val searchActionType: SearchActionType,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by bind and bindWithPayload and cleared by onRecycled; while it is null, both click
     * handlers return without doing anything.
     */
    private var currentItem: AssetItem? = null
    /**
     * True from showLoading until hideLoading; while it is set, both listeners drop taps, so a
     * second favorite request is not sent before the first one completes.
     */
    private var isLoadingState = false
    /**
     * Changes how taps are handled: on a recent-search row the row tap always navigates and the
     * container tap deletes.
     */
    private var isRecentSearchItem = false

    /**
     * Registered once per holder rather than in bind, because the handlers read the current fields
     * at click time.
     */
    init {
        setupClickListeners()
    }

    fun bind(item: AssetItem, isRecentSearch: Boolean = false) {
        this.currentItem = item
        this.isRecentSearchItem = isRecentSearch
        isLoadingState = false

        bindBasicInfo(item)
        bindPriceInfo(item)
        bindImage(item)
        updateActionIcon()
        updateFavoriteContainerVisibility()
        // Clears a spinner left over from a toggle that was still pending when this holder was
        // rebound to a new item.
        hideLoading()
    }

    /**
     * Only the "favorite_state" payload is acted on, and it only redraws the icon;
     * isRecentSearchItem keeps its value from the last bind, and the loading state is left as it
     * is.
     */
    fun bindWithPayload(item: AssetItem, payloads: List<Any>) {
        this.currentItem = item
        payloads.forEach { payload ->
            if (payload == "favorite_state") {
                updateActionIcon()
            }
        }
    }

    fun onRecycled() {
        // This method does not need to call any listener.
        // It simply resets the ViewHolder's state for safe reuse.
        currentItem = null
        isRecentSearchItem = false
        isLoadingState = false
        binding.imgIcon.setImageDrawable(null)
        hideLoading()
    }

    private fun setupClickListeners() {
        binding.root.setOnClickListener {
            if (!isLoadingState) handleRowClick()
        }

        binding.flFavoriteContainer.setOnClickListener {
            if (!isLoadingState) handleFavoriteContainerClick()
        }
    }

    private fun handleRowClick() {
        val item = currentItem ?: return
        // The recent-search check comes first, so a recent row navigates even in FAVORITE mode;
        // otherwise FAVORITE mode makes the whole row toggle the favorite.
        when {
            isRecentSearchItem -> navigateToAsset(item.assetKey)
            searchActionType == SearchActionType.FAVORITE -> handleFavoriteToggle(item)
            else -> navigateToAsset(item.assetKey)
        }
    }

    private fun handleFavoriteContainerClick() {
        val item = currentItem ?: return
        when {
            // On a recent-search row the container works as a delete button and passes the
            // assetKey on.
            isRecentSearchItem -> onDeleteClick?.invoke(item.assetKey)
            else -> handleFavoriteToggle(item)
        }
    }

    private fun navigateToAsset(assetKey: String) {
        onItemClick?.invoke(assetKey)
    }

    /**
     * The spinner is shown before the callback runs and is hidden only when the callback calls the
     * completion lambda; that lambda ignores its Boolean and does not redraw the icon.
     */
    private fun handleFavoriteToggle(item: AssetItem) {
        showLoading()
        onFavoriteClick?.invoke(item) {
            hideLoading()
        }
    }

    private fun bindBasicInfo(item: AssetItem) {
        binding.tvAssetName.text = item.assetName
        binding.tvAssetFullName.text = item.fullName
    }

    private fun bindPriceInfo(item: AssetItem) {
        binding.tvValue.text = item.latestValueStr

        // Both change labels share one color, chosen from changeRate by colorForChange and
        // resolved against the row's context.
        val rateColor = binding.root.context.getColorById(item.changeRate.colorForChange())
        binding.tvChangeRate.apply {
            text = item.changeRateStr
            setTextColor(rateColor)
        }
        binding.tvChangeAmount.apply {
            text = item.changeAmountStr
            setTextColor(rateColor)
        }
    }

    private fun bindImage(item: AssetItem) {
        item.image.loadAssetImage(
            itemView.context,
            binding.imgIcon,
            binding.imgBaseIcon,
            binding.imgQuoteIcon,
        )
    }

    private fun showLoading() {
        isLoadingState = true
        binding.imgFavorite.visibility = View.INVISIBLE
        binding.progressFavorite.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        isLoadingState = false
        binding.progressFavorite.visibility = View.GONE
        binding.imgFavorite.visibility = View.VISIBLE
    }

    /**
     * Recent rows always get the close icon. Otherwise, for example, a favorite in CONVERTER mode
     * shows the check and a non-favorite shows the plus; in any other mode they show the filled
     * and the outline star.
     */
    private fun updateActionIcon() {
        val iconRes = when {
            isRecentSearchItem -> R.drawable.ic_close_16_dp
            currentItem?.isFavorite == true -> {
                when (searchActionType) {
                    SearchActionType.CONVERTER -> R.drawable.ic_check
                    else -> R.drawable.ic_star_filled
                }
            }

            else -> when (searchActionType) {
                SearchActionType.CONVERTER -> R.drawable.ic_plus
                else -> R.drawable.ic_star_24_dp
            }
        }
        binding.imgFavorite.setImageResource(iconRes)
    }

    private fun updateFavoriteContainerVisibility() {
        // In ALARM and WALLET modes the container is GONE, so neither a favorite toggle nor a
        // delete can be reached from it.
        val shouldShow = when (searchActionType) {
            SearchActionType.ALARM -> false
            SearchActionType.WALLET -> false
            else -> true
        }
        binding.flFavoriteContainer.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

}
