/*
 * Feeds a mixed home-screen list of UI models into a RecyclerView by mapping each item's class to
 * a view type, an inflated binding and a view holder, then wiring holder events to the adapter's
 * nullable callback properties. getItemViewType, onCreateViewHolder and onBindViewHolder must
 * agree, so every item class reaches a holder that casts it back to the same class. Asset rows
 * take one of three layouts, chosen by a single shared view-mode field. Chip taps are turned from
 * display titles into callback arguments. Partial updates arrive as string payload markers, and
 * IPO and dividend rows work out their first/last styling from their places in the whole current
 * list.
 */
package com.Synovel.presentation.home_v2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.common.utils.enums.AssetType
import com.Synovel.common.viewholders.AssetCardViewHolder
import com.Synovel.common.viewholders.AssetDetailedViewHolder
import com.Synovel.common.viewholders.AssetListViewHolder
import com.Synovel.domain.model.news_analysis.TorviMex
import com.Synovel.presentation.home_v2.calendar.CalendarEventsViewHolder
import com.Synovel.presentation.home_v2.dividend.HomeDividendItemViewHolder
import com.Synovel.presentation.home_v2.fuel.HomeFuelAverageViewHolder
import com.Synovel.presentation.home_v2.fuel.HomeFuelHeaderViewHolder
import com.Synovel.presentation.home_v2.ipo.HomeIpoItemViewHolder
import com.Synovel.presentation.home_v2.wallet.WalletsViewHolder
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel
import com.Synovel.presentation.home_v2.watchlist.WatchlistViewMode
import com.Synovel.presentation.news.viewHolder.TorviMexViewHolder
import presentation.home.assets.WatchlistViewHolder as ListAssetsViewHolder
import timber.log.Timber

/**
 * Home Fragment için RecyclerView Adaptörü
 *
 * Supports header, wallets, chips, assets (3 view modes), list assets, news analysis, IPO, dividend,
 * fuel, calendar and empty state view types
 * Implements payload-based partial updates
 */
class HomeFragmentAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(HomeAdapterDiffCallback()) {

    // Current view mode for asset items
    private var currentViewMode: WatchlistViewMode = WatchlistViewMode.GRID

    /**
     * Adapter initialization - sets up stable item IDs and state restoration policy
     */
    init {
        // PREVENT_WHEN_EMPTY makes RecyclerView hold back its saved scroll state until the list
        // has at least one item, so an empty first submission does not use up the restored
        // position. Stable IDs are switched on here, before any observer registers, because
        // setHasStableIds throws once the adapter is observed; getItemId supplies the IDs.
        setStateRestorationPolicy(StateRestorationPolicy.PREVENT_WHEN_EMPTY)
        // Enable stable IDs
        setHasStableIds(true)
    }

    // ========== LIFECYCLE MANAGEMENT ==========
    /**
     * Called when adapter is detached from RecyclerView - cleans up all callback references
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // After this runs every callback property is null, so if the adapter is attached to a
        // RecyclerView again it forwards no events until the host assigns the callbacks again.
        super.onDetachedFromRecyclerView(recyclerView)
        // Clean up all callback references to prevent memory leaks
        cleanup()
    }

    /**
     * Clean up all callback references to prevent memory leaks
     */
    fun cleanup() {
        // Holders given a lambda that reads these properties when clicked (header, wallets, chips,
        // list assets) stop forwarding at once. Holders handed the function value itself, such as
        // asset rows or the holders built with a callback in onCreateViewHolder, keep the
        // reference they were given.
        onAssetClick = null
        onWatchlistCategorySelected = null
        onWalletClick = null
        onListPeriodSelected = null
        onNewsClick = null
        onIpoTypeSelected = null
        onIpoClick = null
        onDividendClick = null
        onCalendarClick = null
        onFuelClick = null
        onHeaderClick = null
        onHeaderClickString = null
        onEmptyActionClick = null
        onListShowAllClick = null
    }

    /**
     * Stable item IDs, derived from item data hash codes or fixed values for single items
     */
    override fun getItemId(position: Int): Long {
        // A position outside the current list yields NO_ID instead of letting getItem throw.
        val item = if (position in 0 until currentList.size) {
            getItem(position)
        } else return RecyclerView.NO_ID
        
        // With stable IDs on, each ID has to be unique within the list. The fixed constants for
        // wallets, fuel average, calendar and fuel header therefore assume at most one such item
        // per list. The string keys carry a prefix, so an IPO with id 12 and type ACTIVE hashes
        // "ipo_12_ACTIVE" while a dividend with id 12 hashes "dividend_12". A header hashes its
        // title joined to its titleRes, and any unlisted class gets NO_ID.
        return when (item) {
            is WatchlistUIModel.WatchlistHeaderUIModel -> (item.title + item.titleRes).hashCode().toLong()
            is WatchlistUIModel.ListAssetsUIModel -> item.listId.toLong()
            is WatchlistUIModel.WalletsUIModel -> 1118841754L
            is WatchlistUIModel.ChipsUIModel -> item.id.hashCode().toLong()
            is WatchlistUIModel.WatchlistAssetUIModel -> item.assetKey.hashCode().toLong()
            is TorviMex -> item.uniqueId.hashCode().toLong()
            is WatchlistUIModel.HomeIpoItemUIModel -> "ipo_${item.id}_${item.ipoType.name}".hashCode().toLong()
            is WatchlistUIModel.HomeDividendItemUIModel -> "dividend_${item.id}".hashCode().toLong()
            is WatchlistUIModel.HomeFuelAverageUIModel -> 1913819284L
            is WatchlistUIModel.HomeCalendarEventsUIModel -> 685859130L
            is WatchlistUIModel.EmptyStateUIModel -> "empty_${item.imageRes}_${item.actionType}".hashCode().toLong()
            is WatchlistUIModel.FuelHeaderUIModel -> -1554807498L
            else -> RecyclerView.NO_ID
        }
    }

    // ========== CALLBACKS ==========
// Adapter için özel callback'ler
    var onAssetClick: ((String) -> Unit)? = null
    /**
     * Receives either the literal "favorites" or an AssetType's type value, as chosen in
     * handleChipSelection.
     */
    var onWatchlistCategorySelected: ((String) -> Unit)? = null
    var onWalletClick: ((WatchlistUIModel.WalletUIModel) -> Unit)? = null
    /**
     * Receives the numeric chip id and one of "daily", "weekly", "monthly" or "yearly".
     */
    var onListPeriodSelected: ((Int, String) -> Unit)? = null
    var onNewsClick: ((TorviMex) -> Unit)? = null
    var onIpoTypeSelected: ((com.Synovel.domain.model.ipo.IpoType) -> Unit)? = null // IPO tip seçimi
    var onIpoClick: ((Int, String, com.Synovel.domain.model.ipo.IpoType) -> Unit)? = null // IPO tıklama (id, title, ipoType)
    var onDividendClick: ((Int, String) -> Unit)? = null // Dividend tıklama (id, title)
    var onCalendarClick: (() -> Unit)? = null // Calendar tıklama
    var onFuelClick: (() -> Unit)? = null // Fuel tıklama
    /**
     * Read when the header is clicked, through the wrapper lambda set in bindHeaderViewHolder, so
     * reassigning it also affects header rows already bound.
     */
    var onHeaderClick: ((Int) -> Unit)? = null // Header tıklama (assetTypeId)
    var onHeaderClickString: ((String) -> Unit)? = null // Header tıklama (title)
    var onEmptyActionClick: ((WatchlistUIModel.EmptyActionType) -> Unit)? = null // Empty state action tıklama
    var onListShowAllClick: ((AssetType, String) -> Unit)? = null // List show all tıklama (assetType, period)

    companion object {
        // View type constants
        const val VIEW_TYPE_HEADER = 0
        /**
         * Every value must stay distinct, because onCreateViewHolder maps each one back to exactly
         * one binding and holder class.
         */
        const val VIEW_TYPE_WALLETS = 1
        const val VIEW_TYPE_CHIPS = 2

        const val VIEW_TYPE_ASSET_LIST = 3
        const val VIEW_TYPE_ASSET_GRID = 4
        const val VIEW_TYPE_ASSET_DETAILED_LIST = 5 // Detailed list view mode
        /**
         * Both this type and VIEW_TYPE_CHIPS come from ChipsUIModel; getItemViewType picks between
         * them by the model's id.
         */
        const val VIEW_TYPE_ASSET_CHIPS = 6 // Asset-specific chips
        const val VIEW_TYPE_LIST_ASSETS = 7
        const val VIEW_TYPE_NEWS_ANALYSIS = 8
        const val VIEW_TYPE_IPO_ITEM = 10 // IPO item view type
        const val VIEW_TYPE_DIVIDEND_ITEM = 11 // Dividend item view type
        const val VIEW_TYPE_FUEL_AVERAGE = 12 // Fuel average card view type
        const val VIEW_TYPE_CALENDAR_EVENTS = 13 // Calendar events view type
        const val VIEW_TYPE_EMPTY_STATE = 14 // Empty state view type
        const val VIEW_TYPE_FUEL_HEADER = 15 // Fuel header view type
    }

    /**
     * Update the current view mode for asset items
     */
    fun updateViewMode(viewMode: WatchlistViewMode) {
        // This only stores the mode and notifies nothing. Asset rows already shown keep their
        // layout until the caller triggers a rebind; getItemViewType then reports the new type,
        // and RecyclerView creates holders of the matching class.
        this.currentViewMode = viewMode
    }

    override fun getItemViewType(position: Int): Int {
        // Out-of-range positions get INVALID_TYPE instead of an exception from getItem.
        if (position !in 0 until currentList.size) return RecyclerView.INVALID_TYPE
        
        // An item class missing from this when throws, which fails the layout pass, so a new model
        // class needs a branch here, in onCreateViewHolder and in onBindViewHolder.
        return when (val item = getItem(position)) {
            is WatchlistUIModel.WatchlistHeaderUIModel -> VIEW_TYPE_HEADER
            is WatchlistUIModel.FuelHeaderUIModel -> VIEW_TYPE_FUEL_HEADER
            is WatchlistUIModel.WalletsUIModel -> VIEW_TYPE_WALLETS
            is WatchlistUIModel.ChipsUIModel -> {
                // Only a chips model whose id is exactly "Watchlist" gets the asset-chips layout;
                // any other id, such as "Ipo" or a numeric list id, gets the generic chips row.
                if (item.id == "Watchlist") VIEW_TYPE_ASSET_CHIPS else VIEW_TYPE_CHIPS
            }
            is WatchlistUIModel.ListAssetsUIModel -> VIEW_TYPE_LIST_ASSETS
            is WatchlistUIModel.WatchlistAssetUIModel -> {
                // Return view type based on current view mode
                when (currentViewMode) {
                    // Every asset row takes its type from the one shared currentViewMode, so all
                    // asset rows in the list use the same layout at any time.
                    WatchlistViewMode.LIST -> VIEW_TYPE_ASSET_LIST
                    WatchlistViewMode.GRID -> VIEW_TYPE_ASSET_GRID
                    WatchlistViewMode.DETAILED_LIST -> VIEW_TYPE_ASSET_DETAILED_LIST
                }
            }
            is TorviMex -> VIEW_TYPE_NEWS_ANALYSIS
            is WatchlistUIModel.HomeIpoItemUIModel -> VIEW_TYPE_IPO_ITEM
            is WatchlistUIModel.HomeDividendItemUIModel -> VIEW_TYPE_DIVIDEND_ITEM
            is WatchlistUIModel.HomeFuelAverageUIModel -> VIEW_TYPE_FUEL_AVERAGE
            is WatchlistUIModel.HomeCalendarEventsUIModel -> VIEW_TYPE_CALENDAR_EVENTS
            is WatchlistUIModel.EmptyStateUIModel -> VIEW_TYPE_EMPTY_STATE
            else -> throw IllegalArgumentException("Invalid view type at position $position: $item")
        }
    }

    /**
     * Each branch inflates its binding against parent without attaching it, leaving RecyclerView
     * to add the view itself. An unknown view type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val binding = com.Synovel.databinding.ItemWatchlistHeaderBinding.inflate(
                    inflater, parent, false
                )
                HomeHeaderViewHolder(binding)
            }

            VIEW_TYPE_FUEL_HEADER -> {
                val binding = com.Synovel.databinding.ItemHomeFuelHeaderBinding.inflate(
                    inflater, parent, false
                )
                HomeFuelHeaderViewHolder(binding)
            }

            VIEW_TYPE_WALLETS -> {
                val binding = com.Synovel.databinding.ItemHomeWalletsBinding.inflate(
                    inflater, parent, false
                )
                WalletsViewHolder(binding)
            }

            VIEW_TYPE_CHIPS -> {
                val binding = com.Synovel.databinding.ItemWatchlistChipsBinding.inflate(
                    inflater, parent, false
                )
                HomeChipsViewHolder(binding)
            }

            VIEW_TYPE_ASSET_LIST -> {
                val binding = com.Synovel.databinding.ItemWatchlistAssetListItemBinding.inflate(
                    inflater, parent, false
                )
                AssetListViewHolder(binding)
            }

            VIEW_TYPE_ASSET_GRID -> {
                val binding = com.Synovel.databinding.ItemWatchlistAssetColumnItemBinding.inflate(
                    inflater, parent, false
                )
                AssetCardViewHolder(binding)
            }

            VIEW_TYPE_ASSET_DETAILED_LIST -> {
                val binding = com.Synovel.databinding.ItemWatchlistAssetCardItemBinding.inflate(
                    inflater, parent, false
                )
                AssetDetailedViewHolder(binding)
            }

            VIEW_TYPE_ASSET_CHIPS -> {
                val binding = com.Synovel.databinding.ItemHomeAssetChipsBinding.inflate(
                    inflater, parent, false
                )
                HomeAssetChipsViewHolder(binding)
            }

            VIEW_TYPE_LIST_ASSETS -> {
                val binding = com.Synovel.databinding.ItemHomeListAssetsBinding.inflate(
                    inflater, parent, false
                )
                // ListAssetsViewHolder is the import alias for WatchlistViewHolder from
                // presentation.home.assets.
                ListAssetsViewHolder(binding)
            }

            VIEW_TYPE_NEWS_ANALYSIS -> {
                val binding = com.Synovel.databinding.ItemTorviMexBinding.inflate(
                    inflater, parent, false
                )
                // The callback value is captured when the holder is created. Reassigning
                // onNewsClick later, or clearing it in cleanup, does not reach holders already
                // built. The same holds for the IPO, dividend and empty-state holders below.
                TorviMexViewHolder(binding, onNewsClick)
            }

            VIEW_TYPE_IPO_ITEM -> {
                val binding = com.Synovel.databinding.ItemHomeIpoItemBinding.inflate(
                    inflater, parent, false
                )
                HomeIpoItemViewHolder(binding, onIpoClick)
            }

            VIEW_TYPE_DIVIDEND_ITEM -> {
                val binding = com.Synovel.databinding.ItemHomeDividendItemBinding.inflate(
                    inflater, parent, false
                )
                HomeDividendItemViewHolder(binding, onDividendClick)
            }

            VIEW_TYPE_FUEL_AVERAGE -> {
                val binding = com.Synovel.databinding.ItemHomeFuelAverageBinding.inflate(
                    inflater, parent, false
                )
                HomeFuelAverageViewHolder(binding)
            }

            VIEW_TYPE_CALENDAR_EVENTS -> {
                val binding = com.Synovel.databinding.ItemHomeCalendarEventsBinding.inflate(
                    inflater, parent, false
                )
                CalendarEventsViewHolder(binding)
            }
            VIEW_TYPE_EMPTY_STATE -> {
                val binding = com.Synovel.databinding.ItemEmptyStateCardBinding.inflate(
                    inflater, parent, false
                )
                HomeEmptyStateViewHolder(binding, onEmptyActionClick)
            }

            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }
    }

    /**
     * Dispatches on the holder's class, not the view type; the first matching is check wins, and a
     * holder matching no branch is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Guards against stale positions so that getItem never throws.
        if (position !in 0 until currentList.size) return
        val item = getItem(position)
        when {
            holder is HomeHeaderViewHolder -> bindHeaderViewHolder(holder, item)
            holder is HomeFuelHeaderViewHolder -> bindFuelHeaderViewHolder(holder, item)
            holder is WalletsViewHolder -> bindWalletsViewHolder(holder, item)
            holder is HomeChipsViewHolder -> bindChipsViewHolder(holder, item)
            holder is HomeAssetChipsViewHolder -> bindAssetChipsViewHolder(holder, item)
            holder is ListAssetsViewHolder -> bindListAssetsViewHolder(holder, item)
            holder is AssetListViewHolder -> bindAssetListViewHolder(holder, item)
            holder is AssetCardViewHolder -> bindAssetCardViewHolder(holder, item)
            holder is AssetDetailedViewHolder -> bindAssetDetailedViewHolder(holder, item)
            holder is TorviMexViewHolder -> bindTorviMexViewHolder(holder, item)
            // IPO and dividend binds also take the position, so they can style the row against the
            // other rows of the same kind.
            holder is HomeIpoItemViewHolder -> bindIpoItemViewHolder(holder, position, item)
            holder is HomeDividendItemViewHolder -> bindDividendItemViewHolder(holder, position, item)
            holder is HomeFuelAverageViewHolder -> bindFuelAverageViewHolder(holder, item)
            holder is CalendarEventsViewHolder -> bindCalendarEventsViewHolder(holder, item)
            holder is HomeEmptyStateViewHolder -> bindEmptyStateViewHolder(holder, item)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>
    ) {
        if (position !in 0 until currentList.size) return
        
        // If payloads are empty, call regular bind
        if (payloads.isEmpty()) {
            // An empty payload list means a full rebind, the same as RecyclerView's own default.
            onBindViewHolder(holder, position)
            return
        }

        val item = getItem(position)
        
        // Holders not listed here, such as headers, fuel, calendar and empty state, fall through
        // to the base adapter, which does a full bind. The wallets, chips, list-assets, IPO and
        // dividend holders react only to their own marker, so a payload list without it leaves the
        // view as it was. Asset rows always handle the payloads themselves.
        when {
            holder is AssetListViewHolder -> handleWatchlistAssetListPayload(holder, position, item, payloads)
            holder is AssetCardViewHolder -> handleWatchlistAssetCardPayload(holder, position, item, payloads)
            holder is AssetDetailedViewHolder -> handleWatchlistAssetDetailedPayload(holder, position, item, payloads)
            holder is WalletsViewHolder -> handleWalletsPayload(holder, item, payloads)
            holder is HomeChipsViewHolder -> handleChipsPayload(holder, item, payloads)
            holder is HomeAssetChipsViewHolder -> handleAssetChipsPayload(holder, item, payloads)
            holder is ListAssetsViewHolder -> handleListAssetsPayload(holder, item, payloads)
            holder is HomeIpoItemViewHolder -> handleIpoItemPayload(holder, item, payloads)
            holder is HomeDividendItemViewHolder -> handleDividendItemPayload(holder, item, payloads)
            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }

    // ========== BIND FUNCTIONS ==========
    
    private fun bindHeaderViewHolder(holder: HomeHeaderViewHolder, item: Any) {
        // These wrappers read the adapter properties at click time, not at bind time, so a later
        // reassignment or cleanup takes effect on rows already shown.
        holder.onHeaderClick = { assetTypeId -> onHeaderClick?.invoke(assetTypeId) }
        holder.onHeaderClickString = { title -> onHeaderClickString?.invoke(title) }
        holder.bind(item as WatchlistUIModel.WatchlistHeaderUIModel)
    }

    private fun bindFuelHeaderViewHolder(holder: HomeFuelHeaderViewHolder, item: Any) {
        // Hands over the current function value; a later change to onFuelClick reaches this row
        // only on its next bind.
        holder.onFuelClick = onFuelClick
        holder.bind(item as WatchlistUIModel.FuelHeaderUIModel)
    }
    
    private fun bindWalletsViewHolder(holder: WalletsViewHolder, item: Any) {
        // Like the header, this wrapper looks up onWalletClick when a wallet is tapped.
        holder.setOnWalletClick { wallet -> onWalletClick?.invoke(wallet) }
        holder.bind(item as WatchlistUIModel.WalletsUIModel)
    }
    
    private fun bindChipsViewHolder(holder: HomeChipsViewHolder, item: Any) {
        // A mismatched item is skipped quietly here, whereas the hard casts in the header, wallets
        // and asset binds throw on an item of the wrong class.
        if (item !is WatchlistUIModel.ChipsUIModel) return
        // Both chips layouts send selections through handleChipSelection, which decides from the
        // chip id which callback fires.
        holder.onChipSelected = { chipId, chipTitle -> handleChipSelection(chipId, chipTitle) }
        holder.bind(item)
    }
    
    private fun bindAssetChipsViewHolder(holder: HomeAssetChipsViewHolder, item: Any) {
        if (item !is WatchlistUIModel.ChipsUIModel) return
        holder.onChipSelected = { chipId, chipTitle -> handleChipSelection(chipId, chipTitle) }
        holder.bind(item)
    }
    
    private fun bindListAssetsViewHolder(holder: ListAssetsViewHolder, item: Any) {
        holder.setOnShowAllClick { assetKey ->
            onAssetClick?.invoke(assetKey)
        }
        holder.setOnItemClick { assetType, period ->
            onListShowAllClick?.invoke(assetType, period)
        }
        holder.bind(item as WatchlistUIModel.ListAssetsUIModel)
    }
    
    private fun bindAssetListViewHolder(holder: AssetListViewHolder, item: Any) {
        // Asset rows get the function value directly, so each keeps the value that was current
        // when it was last bound.
        holder.onAssetClick = onAssetClick
        holder.bind(item as WatchlistUIModel.WatchlistAssetUIModel)
    }
    
    private fun bindAssetCardViewHolder(holder: AssetCardViewHolder, item: Any) {
        holder.onAssetClick = onAssetClick
        holder.bind(item as WatchlistUIModel.WatchlistAssetUIModel)
    }
    
    private fun bindAssetDetailedViewHolder(holder: AssetDetailedViewHolder, item: Any) {
        holder.onAssetClick = onAssetClick
        holder.bind(item as WatchlistUIModel.WatchlistAssetUIModel)
    }
    
    private fun bindTorviMexViewHolder(holder: TorviMexViewHolder, item: Any) {
        // An item that is not a TorviMex leaves the holder unbound instead of throwing.
        val torviMex = item as? TorviMex ?: return
        holder.bind(torviMex)
    }
    
    private fun bindIpoItemViewHolder(holder: HomeIpoItemViewHolder, position: Int, item: Any) {
        bindIpoItem(holder, position, item as WatchlistUIModel.HomeIpoItemUIModel)
    }
    
    private fun bindDividendItemViewHolder(holder: HomeDividendItemViewHolder, position: Int, item: Any) {
        bindDividendItem(holder, position, item as WatchlistUIModel.HomeDividendItemUIModel)
    }
    
    private fun bindFuelAverageViewHolder(holder: HomeFuelAverageViewHolder, item: Any) {
        holder.onFuelClick = onFuelClick
        holder.bind(item as WatchlistUIModel.HomeFuelAverageUIModel)
    }
    
    private fun bindCalendarEventsViewHolder(holder: CalendarEventsViewHolder, item: Any) {
        holder.onCalendarClick = onCalendarClick
        holder.bind(item as WatchlistUIModel.HomeCalendarEventsUIModel)
    }
    
    private fun bindEmptyStateViewHolder(holder: HomeEmptyStateViewHolder, item: Any) {
        // Nothing is wired here; the empty-state action callback was passed when the holder was
        // created.
        holder.bind(item as WatchlistUIModel.EmptyStateUIModel)
    }

    // ========== PAYLOAD HANDLING FUNCTIONS ==========
    
    private fun handleWatchlistAssetListPayload(holder: AssetListViewHolder, position: Int, item: Any, payloads: List<Any>) {
        // A mismatched item returns without touching the holder. A "view_mode_change" marker
        // anywhere in the payloads forces a full rebind; otherwise the whole payload list goes to
        // bindWithPayload for a partial update.
        val watchlistItem = item as? WatchlistUIModel.WatchlistAssetUIModel ?: return
        if (payloads.contains("view_mode_change")) {
            onBindViewHolder(holder, position)
            return
        }
        holder.bindWithPayload(watchlistItem, payloads)
    }
    
    private fun handleWatchlistAssetCardPayload(holder: AssetCardViewHolder, position: Int, item: Any, payloads: List<Any>) {
        val watchlistItem = item as? WatchlistUIModel.WatchlistAssetUIModel ?: return
        // Same rule as the list layout: a view-mode marker wins over any other payloads sent
        // alongside it.
        if (payloads.contains("view_mode_change")) {
            onBindViewHolder(holder, position)
            return
        }
        holder.bindWithPayload(watchlistItem, payloads)
    }
    
    private fun handleWatchlistAssetDetailedPayload(holder: AssetDetailedViewHolder, position: Int, item: Any, payloads: List<Any>) {
        val watchlistItem = item as? WatchlistUIModel.WatchlistAssetUIModel ?: return
        // Same rule again for the detailed layout.
        if (payloads.contains("view_mode_change")) {
            onBindViewHolder(holder, position)
            return
        }
        holder.bindWithPayload(watchlistItem, payloads)
    }
    
    private fun handleWalletsPayload(holder: WalletsViewHolder, item: Any, payloads: List<Any>) {
        val walletsItem = item as? WatchlistUIModel.WalletsUIModel ?: return
        // Only the "wallets_update" marker triggers a bind, and it rebinds the whole wallets item;
        // other payload values are ignored.
        if (payloads.contains("wallets_update")) {
            holder.bind(walletsItem)
        }
    }
    
    private fun handleChipsPayload(holder: HomeChipsViewHolder, item: Any, payloads: List<Any>) {
        val chipsItem = item as? WatchlistUIModel.ChipsUIModel ?: return
        // Only "chips_update" rebinds, and the full chips model is bound again.
        if (payloads.contains("chips_update")) {
            holder.bind(chipsItem)
        }
    }
    
    private fun handleAssetChipsPayload(holder: HomeAssetChipsViewHolder, item: Any, payloads: List<Any>) {
        val chipsItem = item as? WatchlistUIModel.ChipsUIModel ?: return
        // Uses the same "chips_update" marker as the generic chips row.
        if (payloads.contains("chips_update")) {
            holder.bind(chipsItem)
        }
    }
    
    private fun handleListAssetsPayload(holder: ListAssetsViewHolder, item: Any, payloads: List<Any>) {
        val listAssetsItem = item as? WatchlistUIModel.ListAssetsUIModel ?: return
        // Only "list_assets_update" rebinds the list-assets row.
        if (payloads.contains("list_assets_update")) {
            holder.bind(listAssetsItem)
        }
    }
    
    private fun handleIpoItemPayload(holder: HomeIpoItemViewHolder, item: Any, payloads: List<Any>) {
        val ipoItem = item as? WatchlistUIModel.HomeIpoItemUIModel ?: return
        if (payloads.contains("ipo_item_update")) {
            // Uses the holder's live adapter position, not the bind position. When the holder is
            // not currently placed (NO_POSITION), the background and margin stay as they were and
            // only the content is rebound.
            val currentPosition = holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
            if (currentPosition != null) {
                // First/last is worked out again from every IPO item's index in the full list, so
                // a row whose neighbours were inserted or removed gets fresh corners and margin.
                val (isOnly, isFirst, isLast) = calculatePositionFlags(
                    currentPosition, 
                    currentList.withIndex().filter { it.value is WatchlistUIModel.HomeIpoItemUIModel }.map { it.index }
                )
                holder.updateRowBackground(isFirst, isLast, isOnly)
                holder.updateBottomMargin(isLast)
            }
            holder.bind(ipoItem)
        }
    }
    
    private fun handleDividendItemPayload(holder: HomeDividendItemViewHolder, item: Any, payloads: List<Any>) {
        val dividendItem = item as? WatchlistUIModel.HomeDividendItemUIModel ?: return
        if (payloads.contains("dividend_item_update")) {
            // Dividend updates go through partialBind and, unlike IPO updates, do not recompute
            // background or margin.
            holder.partialBind(dividendItem)
        }
    }
    
    // ========== HELPER FUNCTIONS ==========
    
    private fun handleChipSelection(chipId: String, chipTitle: String) {
        Timber.d("Chip selected - ID: $chipId, Title: $chipTitle")
        
        // The chip id picks the section and the chip title picks the value. Titles are compared as
        // the exact display strings shown here, so a renamed or translated chip label changes what
        // is sent.
        when (chipId) {
            "Watchlist" -> {
                // "Favoriler" maps to the literal "favorites". Any other title has to equal some
                // AssetType's displayName; a title with no match fires nothing.
                if (chipTitle == "Favoriler") {
                    onWatchlistCategorySelected?.invoke("favorites")
                } else {
                    val targetAssetType = AssetType.entries.find { it.displayName == chipTitle }
                    targetAssetType?.type?.let { onWatchlistCategorySelected?.invoke(it) }
                }
            }
            "Ipo" -> {
                // An unrecognised IPO title falls back to PAST instead of being ignored.
                val ipoType = when(chipTitle) {
                    "Aktif" -> com.Synovel.domain.model.ipo.IpoType.ACTIVE
                    "Geçmiş" -> com.Synovel.domain.model.ipo.IpoType.PAST
                    "Taslak" -> com.Synovel.domain.model.ipo.IpoType.DRAFT
                    else -> com.Synovel.domain.model.ipo.IpoType.PAST
                }
                onIpoTypeSelected?.invoke(ipoType)
            }
            else -> {
                // Any other chip id is read as a numeric list id, and non-numeric ids are ignored.
                // For example, chip id "42" titled "Haftalık" calls onListPeriodSelected(42,
                // "weekly"), and an unknown title falls back to "daily".
                if (chipId.toIntOrNull() != null) {
                    val listId = chipId.toInt()
                    val listTypeApi = when(chipTitle) {
                        "Günlük" -> "daily"
                        "Haftalık" -> "weekly"
                        "Aylık" -> "monthly"
                        "Yıllık" -> "yearly"
                        else -> "daily"
                    }
                    onListPeriodSelected?.invoke(listId, listTypeApi)
                }
            }
        }
    }
    
    private fun notifyWatchlistBackgroundsChanged() {
        getWatchlistAssetIndices().forEach { index ->
            notifyItemChanged(index, "background_update")
        }
    }
    
    private fun getWatchlistAssetIndices(): List<Int> {
        return currentList.withIndex()
            .filter { it.value is WatchlistUIModel.WatchlistAssetUIModel }
            .map { it.index }
    }
    
    /**
     * Returns (isOnly, isFirst, isLast) for a position among the indices of its item kind. For
     * indices [3, 4, 5], position 3 gives (false, true, false), 4 gives all false and 5 gives
     * (false, false, true). For [7] it gives (true, false, false), so isFirst and isLast are never
     * both true, and an empty list gives all false.
     */
    private fun calculatePositionFlags(position: Int, indices: List<Int>): Triple<Boolean, Boolean, Boolean> {
        val isOnly = indices.size == 1
        val isFirst = !isOnly && position == indices.firstOrNull()
        val isLast = !isOnly && position == indices.lastOrNull()
        return Triple(isOnly, isFirst, isLast)
    }
    
    private fun bindIpoItem(holder: HomeIpoItemViewHolder, position: Int, item: WatchlistUIModel.HomeIpoItemUIModel) {
        // Scans the whole current list on each bind to collect every IPO row's index, so the flags
        // depend on where the other IPO rows sit, not on the item itself.
        val ipoIndices = currentList.withIndex()
            .filter { it.value is WatchlistUIModel.HomeIpoItemUIModel }
            .map { it.index }
        
        // isOnly is passed separately, so a lone IPO row can be styled apart from a first or last
        // row.
        val (isOnly, isFirst, isLast) = calculatePositionFlags(position, ipoIndices)
        holder.updateRowBackground(isFirst, isLast, isOnly)
        holder.updateBottomMargin(isLast)
        holder.bind(item)
    }
    
    private fun bindDividendItem(holder: HomeDividendItemViewHolder, position: Int, item: WatchlistUIModel.HomeDividendItemUIModel) {
        // Collects dividend indices the same way the IPO bind does.
        val dividendIndices = currentList.withIndex()
            .filter { it.value is WatchlistUIModel.HomeDividendItemUIModel }
            .map { it.index }
        
        // The isOnly flag is dropped here, so a lone dividend row is passed isFirst = false and
        // isLast = false, the same flags a middle row gets.
        val (_, isFirst, isLast) = calculatePositionFlags(position, dividendIndices)
        holder.updateRowBackground(isFirst, isLast)
        holder.updateBottomMargin(isLast)
        holder.bind(item)
    }
}
