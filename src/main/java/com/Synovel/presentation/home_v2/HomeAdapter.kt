/*
 * Feeds the home screen's RecyclerView from one list of mixed item objects. Each item class
 * becomes an integer view type, onCreateViewHolder inflates the matching binding and holder, and
 * binds are dispatched by holder class to a helper that casts the item. Full binds rewire
 * listeners and redraw the row; payload binds redraw only when the payload carries the key that
 * helper expects, and run a full bind when there are no payloads. Host code sets the nullable
 * callback fields: some are handed to holders at creation, some at bind, and some are read only
 * when a click happens, and clearCallbacks nulls all of them on detach. Stable ids come from item
 * keys hashed to Long, and the type of a watchlist asset row also depends on viewMode.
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
import com.Synovel.databinding.ItemEmptyStateCardBinding
import com.Synovel.databinding.ItemHomeAssetChipsBinding
import com.Synovel.databinding.ItemHomeCalendarEventsBinding
import com.Synovel.databinding.ItemHomeDividendItemBinding
import com.Synovel.databinding.ItemHomeFuelAverageBinding
import com.Synovel.databinding.ItemHomeFuelHeaderBinding
import com.Synovel.databinding.ItemHomeIpoItemBinding
import com.Synovel.databinding.ItemHomeListAssetsBinding
import com.Synovel.databinding.ItemHomeWalletsBinding
import com.Synovel.databinding.ItemTorviMexBinding
import com.Synovel.databinding.ItemWatchlistAssetCardItemBinding
import com.Synovel.databinding.ItemWatchlistAssetColumnItemBinding
import com.Synovel.databinding.ItemWatchlistAssetListItemBinding
import com.Synovel.databinding.ItemWatchlistChipsBinding
import com.Synovel.databinding.ItemWatchlistHeaderBinding
import com.Synovel.domain.model.ipo.IpoType
import com.Synovel.domain.model.news_analysis.TorviMex
import com.Synovel.presentation.home_v2.calendar.CalendarEventsViewHolder
import com.Synovel.presentation.home_v2.dividend.HomeDividendItemViewHolder
import com.Synovel.presentation.home_v2.fuel.HomeFuelAverageViewHolder
import com.Synovel.presentation.home_v2.fuel.HomeFuelHeaderViewHolder
import com.Synovel.presentation.home_v2.ipo.HomeIpoItemViewHolder
import com.Synovel.presentation.home_v2.wallet.WalletsViewHolder
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel.CalendarEventItemUIModel
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel.ChipsUIModel
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel.EmptyStateUIModel
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel.FuelHeaderUIModel
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel.HomeCalendarEventsUIModel
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel.HomeDividendItemUIModel
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel.HomeFuelAverageUIModel
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel.HomeIpoItemUIModel
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel.ListAssetsUIModel
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel.WalletUIModel
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel.WalletsUIModel
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel.WatchlistAssetUIModel
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel.WatchlistHeaderUIModel
import com.Synovel.presentation.home_v2.watchlist.WatchlistViewMode
import com.Synovel.presentation.news.viewHolder.TorviMexViewHolder
import presentation.home.assets.WatchlistViewHolder
import timber.log.Timber

/**
 * Adapter for the home screen and watchlist items.
 */
class HomeAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(HomeAdapterDiffCallback()) {

    /**
     * Runs once at construction, so stable ids are switched on before any RecyclerView observes
     * the adapter, which RecyclerView requires. PREVENT_WHEN_EMPTY makes RecyclerView hold a
     * restored scroll position until the list has items, rather than applying it to an empty list.
     */
    init {
        setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY)
        setHasStableIds(true)
    }

    /**
     * The three asset holders get this by value at each bind, and the show-all lambda of the
     * list-assets row reads it at click time.
     */
    var onAssetIdClick: ((String) -> Unit)? = null
    var onWatchlistChipSelected: ((String) -> Unit)? = null
    /**
     * Receives the wallet tapped in the wallets row; the lambda set in bindWallets reads this
     * field when the click happens.
     */
    var onWatchlistItemClick: ((WalletUIModel) -> Unit)? = null
    /**
     * Fired by handleChipSelected for chips whose id parses as an Int, with that number and one of
     * yearly, monthly, weekly or daily.
     */
    var onPeriodSelected: ((requestPeriod: Int, filterType: String) -> Unit)? = null
    /**
     * Passed into each TorviMexViewHolder's constructor, so a holder keeps the value that was
     * current when it was created.
     */
    var onNewsClick: ((TorviMex) -> Unit)? = null
    var onIpoFilterSelected: ((IpoType) -> Unit)? = null
    /**
     * Like onNewsClick and onEmptyStateAction, this and dividendCallback go to holders at
     * creation, not at bind, so setting them after rows exist does not reach those holders.
     */
    var ipoCallback: ((Int, String, IpoType) -> Unit)? = null
    var dividendCallback: ((id: Int, assetKey: String) -> Unit)? = null
    /**
     * Copied into the calendar holder on each bind, so a new value takes effect the next time that
     * row is bound.
     */
    var onCalendarRefresh: (() -> Unit)? = null
    /**
     * Shared by the fuel header and fuel average holders, both of which copy it in at bind.
     */
    var onFuelRefresh: (() -> Unit)? = null
    var onHeaderTabSelected: ((Int) -> Unit)? = null
    var onHeaderTextClick: ((String) -> Unit)? = null
    var onEmptyStateAction: ((WatchlistUIModel.EmptyActionType) -> Unit)? = null
    /**
     * Invoked from the list-assets row's item click with the type and title that row reports.
     */
    var onAssetTypeSelected: ((assetType: AssetType, assetTitle: String) -> Unit)? = null

    /**
     * Only getItemViewType reads this. The default GRID puts watchlist assets in view type 4, the
     * column layout held by AssetCardViewHolder.
     */
    var viewMode: WatchlistViewMode = WatchlistViewMode.GRID

    /**
     * Called on detach. Lambdas that read these fields at click time then do nothing. Holders that
     * were given a callback at creation or bind are not reset by this method.
     */
    fun clearCallbacks() {
        onAssetIdClick = null
        onWatchlistChipSelected = null
        onWatchlistItemClick = null
        onPeriodSelected = null
        onNewsClick = null
        onIpoFilterSelected = null
        ipoCallback = null
        dividendCallback = null
        onCalendarRefresh = null
        onFuelRefresh = null
        onHeaderTabSelected = null
        onHeaderTextClick = null
        onEmptyStateAction = null
        onAssetTypeSelected = null
    }

    /**
     * Out-of-range positions get NO_ID instead of reaching getItem.
     */
    override fun getItemId(position: Int): Long {
        if (position < 0 || position >= currentList.size) {
            return RecyclerView.NO_ID
        }

        val item = getItem(position)

        // Keyed rows hash a string key into the Int range and widen it to Long. The wallets, fuel
        // header, fuel average and calendar kinds use fixed constants, so each of those kinds has
        // one id whatever its contents. Prefixes keep IPO and dividend rows with the same id
        // apart: id 7 gives "ipo_7_PAST" and "dividend_7". Items of other classes get NO_ID.
        return when (item) {
            is WatchlistAssetUIModel -> item.assetKey.hashCode().toLong()
            is WalletsUIModel -> 1118841754L
            is ChipsUIModel -> item.id.hashCode().toLong()
            is ListAssetsUIModel -> item.listId.hashCode().toLong()
            is HomeIpoItemUIModel -> ("ipo_${item.id}_${item.ipoType.name}").hashCode().toLong()
            is FuelHeaderUIModel -> -1554807498L
            is HomeDividendItemUIModel -> ("dividend_${item.id}").hashCode().toLong()
            is HomeFuelAverageUIModel -> 1913819284L
            is HomeCalendarEventsUIModel -> 685859130L
            is EmptyStateUIModel -> ("empty_${item.textRes}_${item.text}").hashCode().toLong()
            is TorviMex -> item.uniqueId.hashCode().toLong()
            is WatchlistHeaderUIModel -> (item.title + item.titleRes).hashCode().toLong()
            else -> RecyclerView.NO_ID
        }
    }

    // View type ids; onCreateViewHolder maps each one back to its holder
    override fun getItemViewType(position: Int): Int {
        // Out-of-range positions return -1 rather than reaching getItem.
        if (position < 0 || position >= currentList.size) {
            return -1
        }

        val item = getItem(position)

        // Branch order matters only where types could overlap. ChipsUIModel is split by its id, so
        // the "Watchlist" chips use a different layout from the other chips rows.
        return when {
            item is WatchlistHeaderUIModel -> 0
            item is WalletsUIModel -> 1
            item is FuelHeaderUIModel -> 15
            // Only the exact id "Watchlist" gives 6 (AssetChipsViewHolder). Every other id,
            // including "Ipo" and the numeric period ids, gives 2.
            item is ChipsUIModel -> {
                when (item.id) {
                    "Watchlist" -> 6
                    else -> 2
                }
            }
            item is ListAssetsUIModel -> 7
            // The same WatchlistAssetUIModel maps to one of three view types depending on viewMode.
            // After viewMode changes, rows must be rebound or notified so RecyclerView asks for
            // the view type again.
            item is WatchlistAssetUIModel -> {
                when (viewMode) {
                    WatchlistViewMode.LIST -> 3
                    WatchlistViewMode.GRID -> 4
                    WatchlistViewMode.DETAILED_LIST -> 5
                }
            }
            item is TorviMex -> 8
            item is HomeIpoItemUIModel -> 10
            item is HomeDividendItemUIModel -> 11
            item is HomeFuelAverageUIModel -> 12
            item is HomeCalendarEventsUIModel -> 13
            item is EmptyStateUIModel -> 14
            else -> throw IllegalArgumentException("Invalid view type at position $position: $item")
        }
    }

    /**
     * Dispatches by the holder's class, which onCreateViewHolder chose from the view type, and
     * each helper then casts the item. Holders not listed are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position < 0 || position >= currentList.size) return

        val item = getItem(position)

        when (holder) {
            is WatchlistHeaderViewHolder -> bindWatchlistHeader(holder, item)
            is HomeFuelHeaderViewHolder -> bindFuelHeader(holder, item)
            is WalletsViewHolder -> bindWallets(holder, item)
            is WatchlistChipsViewHolder -> bindWatchlistChips(holder, item)
            is AssetChipsViewHolder -> bindAssetChips(holder, item)
            is WatchlistViewHolder -> bindListAssets(holder, item)
            is AssetListViewHolder -> bindAssetList(holder, item)
            is AssetCardViewHolder -> bindAssetColumn(holder, item)
            is AssetDetailedViewHolder -> bindAssetCard(holder, item)
            is TorviMexViewHolder -> bindTorviMex(holder, item)
            is HomeIpoItemViewHolder -> bindIpoItem(holder, position, item)
            is HomeDividendItemViewHolder -> bindDividendItem(holder, position, item)
            is HomeFuelAverageViewHolder -> bindFuelAverage(holder, item)
            is CalendarEventsViewHolder -> bindCalendarEvents(holder, item)
            is EmptyStateViewHolder -> bindEmptyState(holder, item)
            else -> Unit
        }
    }

    /**
     * Payloads are the objects passed to notifyItemChanged or produced by the DiffUtil callback
     * for a changed item. An empty list means a full bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (position < 0 || position >= currentList.size) return

        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val item = getItem(position)

            // Only the listed holders handle payloads, and each acts only on its own key, so a
            // payload with any other key leaves the row untouched. Every other holder goes to
            // super, which ignores the payloads and calls the full onBindViewHolder.
            when (holder) {
                is AssetListViewHolder -> {
                    bindAssetListPayload(holder, position, item, payloads)
                }
                is AssetCardViewHolder -> {
                    bindAssetColumnPayload(holder, position, item, payloads)
                }
                is AssetDetailedViewHolder -> {
                    bindAssetCardPayload(holder, position, item, payloads)
                }
                is WalletsViewHolder -> {
                    bindWalletsPayload(holder, item, payloads)
                }
                is WatchlistChipsViewHolder -> {
                    bindWatchlistChipsPayload(holder, item, payloads)
                }
                is AssetChipsViewHolder -> {
                    bindAssetChipsPayload(holder, item, payloads)
                }
                is WatchlistViewHolder -> {
                    bindListAssetsPayload(holder, item, payloads)
                }
                is HomeIpoItemViewHolder -> {
                    bindIpoPayload(holder, item, payloads)
                }
                is HomeDividendItemViewHolder -> {
                    bindDividendPayload(holder, item, payloads)
                }
                else -> {
                    super.onBindViewHolder(holder, position, payloads)
                }
            }
        }
    }

    /**
     * Each branch inflates with attachToParent false, because RecyclerView attaches the view
     * itself. Ids 6 and 2 send "Watchlist" chips to AssetChipsViewHolder and all other chips to
     * WatchlistChipsViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            0 -> {
                val binding = ItemWatchlistHeaderBinding.inflate(inflater, parent, false)
                WatchlistHeaderViewHolder(binding)
            }
            15 -> {
                val binding = ItemHomeFuelHeaderBinding.inflate(inflater, parent, false)
                HomeFuelHeaderViewHolder(binding)
            }
            1 -> {
                val binding = ItemHomeWalletsBinding.inflate(inflater, parent, false)
                WalletsViewHolder(binding)
            }
            2 -> {
                val binding = ItemWatchlistChipsBinding.inflate(inflater, parent, false)
                WatchlistChipsViewHolder(binding)
            }
            3 -> {
                val binding = ItemWatchlistAssetListItemBinding.inflate(inflater, parent, false)
                AssetListViewHolder(binding)
            }
            4 -> {
                val binding = ItemWatchlistAssetColumnItemBinding.inflate(inflater, parent, false)
                AssetCardViewHolder(binding)
            }
            5 -> {
                val binding = ItemWatchlistAssetCardItemBinding.inflate(inflater, parent, false)
                AssetDetailedViewHolder(binding)
            }
            6 -> {
                val binding = ItemHomeAssetChipsBinding.inflate(inflater, parent, false)
                AssetChipsViewHolder(binding)
            }
            7 -> {
                val binding = ItemHomeListAssetsBinding.inflate(inflater, parent, false)
                WatchlistViewHolder(binding)
            }
            8 -> {
                val binding = ItemTorviMexBinding.inflate(inflater, parent, false)
                // onNewsClick is read at this moment, so the holder keeps whatever value the field
                // had when this view was created.
                TorviMexViewHolder(binding, onNewsClick)
            }
            10 -> {
                val binding = ItemHomeIpoItemBinding.inflate(inflater, parent, false)
                HomeIpoItemViewHolder(binding, ipoCallback)
            }
            11 -> {
                val binding = ItemHomeDividendItemBinding.inflate(inflater, parent, false)
                HomeDividendItemViewHolder(binding, dividendCallback)
            }
            12 -> {
                val binding = ItemHomeFuelAverageBinding.inflate(inflater, parent, false)
                HomeFuelAverageViewHolder(binding)
            }
            13 -> {
                val binding = ItemHomeCalendarEventsBinding.inflate(inflater, parent, false)
                CalendarEventsViewHolder(binding)
            }
            14 -> {
                val binding = ItemEmptyStateCardBinding.inflate(inflater, parent, false)
                EmptyStateViewHolder(binding, onEmptyStateAction)
            }
            else -> {
                throw IllegalArgumentException("Invalid view type: $viewType")
            }
        }
    }

    /**
     * Callbacks are cleared whenever a RecyclerView lets go of this adapter, so a host that
     * attaches it again must set them again.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        clearCallbacks()
    }

    /**
     * Both listeners are set again on every bind. The lambdas look up onHeaderTabSelected and
     * onHeaderTextClick only when tapped.
     */
    private fun bindWatchlistHeader(holder: WatchlistHeaderViewHolder, item: Any) {
        holder.setOnHeaderClickListener { position ->
            onHeaderTabSelected?.invoke(position)
        }
        holder.setOnSeeAllClickListener { text ->
            onHeaderTextClick?.invoke(text)
        }
        holder.bind(item as WatchlistHeaderUIModel)
    }
    
    private fun bindFuelHeader(holder: HomeFuelHeaderViewHolder, item: Any) {
        // Copies the current onFuelRefresh, so clearing or replacing the field later does not
        // change this holder until it is bound again.
        holder.onFuelClick = onFuelRefresh
        holder.bind(item as FuelHeaderUIModel)
    }
    
    private fun bindWallets(holder: WalletsViewHolder, item: Any) {
        // Inside the click lambda, item is the tapped wallet, not the WalletsUIModel being bound.
        holder.setOnWalletClick { item ->
            onWatchlistItemClick?.invoke(item)
        }
        holder.bind(item as WalletsUIModel)
    }
    
    private fun bindWatchlistChips(holder: WatchlistChipsViewHolder, item: Any) {
        // A non-ChipsUIModel is skipped silently here, whereas the other binders cast and throw on a
        // mismatch.
        if (item !is ChipsUIModel) return
        // Both chip holders end in handleChipSelected, where the chip id and title alone decide
        // which callback fires.
        holder.setOnChipSelected { id, title ->
            onHomeChipSelected(id, title)
        }
        holder.bind(item)
    }
    
    private fun bindAssetChips(holder: AssetChipsViewHolder, item: Any) {
        if (item !is ChipsUIModel) return
        holder.setOnChipSelected { id, title ->
            onAssetChipSelected(id, title)
        }
        holder.bind(item)
    }
    
    /**
     * Show-all reports an asset id through onAssetIdClick, the same callback the individual asset
     * rows use.
     */
    private fun bindListAssets(holder: WatchlistViewHolder, item: Any) {
        holder.setOnShowAllClick { assetId ->
            onAssetIdClick?.invoke(assetId)
        }
        holder.setOnItemClick { assetType, assetTitle ->
            onAssetTypeSelected?.invoke(assetType, assetTitle)
        }
        holder.bind(item as ListAssetsUIModel)
    }
    
    /**
     * The three asset binders differ only in holder class. Each copies onAssetIdClick at bind
     * time.
     */
    private fun bindAssetList(holder: AssetListViewHolder, item: Any) {
        holder.onAssetClick = onAssetIdClick
        holder.bind(item as WatchlistAssetUIModel)
    }
    
    private fun bindAssetColumn(holder: AssetCardViewHolder, item: Any) {
        holder.onAssetClick = onAssetIdClick
        holder.bind(item as WatchlistAssetUIModel)
    }
    
    private fun bindAssetCard(holder: AssetDetailedViewHolder, item: Any) {
        holder.onAssetClick = onAssetIdClick
        holder.bind(item as WatchlistAssetUIModel)
    }
    
    /**
     * Uses a safe cast, so a mismatched item leaves the holder unbound instead of throwing.
     */
    private fun bindTorviMex(holder: TorviMexViewHolder, item: Any) {
        (item as? TorviMex)?.let { holder.bind(it) }
    }
    
    private fun bindIpoItem(holder: HomeIpoItemViewHolder, position: Int, item: Any) {
        // Scans the whole currentList on every bind to collect the positions of all IPO rows, then
        // shapes this row from where position sits among them. With IPO rows at 4, 5 and 6,
        // position 4 is first, 6 is last and 5 is neither. A lone row at 4 is only, with first and
        // last false.
        val items = currentList.withIndex().filter { it.value is HomeIpoItemUIModel }.map { it.index }
        val (isOnly, isFirst, isLast) = computeChipPositions(position, items)
        holder.updateRowBackground(isFirst, isLast, isOnly)
        holder.updateBottomMargin(isLast)
        holder.bind(item as HomeIpoItemUIModel)
    }
    
    private fun bindDividendItem(holder: HomeDividendItemViewHolder, position: Int, item: Any) {
        val items = currentList.withIndex().filter { it.value is HomeDividendItemUIModel }.map { it.index }
        // Drops isOnly, so a lone dividend row at 4 is passed isFirst and isLast both false and
        // gets updateBottomMargin(false).
        val (_, isFirst, isLast) = computeChipPositions(position, items)
        holder.updateRowBackground(isFirst, isLast) // isFirstChip, isLastChip
        holder.updateBottomMargin(isLast)
        holder.bind(item as HomeDividendItemUIModel)
    }
    
    private fun bindFuelAverage(holder: HomeFuelAverageViewHolder, item: Any) {
        holder.onFuelClick = onFuelRefresh
        holder.bind(item as HomeFuelAverageUIModel)
    }
    
    private fun bindCalendarEvents(holder: CalendarEventsViewHolder, item: Any) {
        holder.onCalendarClick = onCalendarRefresh
        holder.bind(item as HomeCalendarEventsUIModel)
    }
    
    /**
     * The empty-state action callback was given at creation, so only the model is bound here.
     */
    private fun bindEmptyState(holder: EmptyStateViewHolder, item: Any) {
        holder.bind(item as EmptyStateUIModel)
    }

    // Partial binds, applied only for the matching payload key
    
    private fun bindListAssetsPayload(holder: WatchlistViewHolder, item: Any, payloads: MutableList<Any>) {
        // Re-runs the holder bind only for the list_assets_update key, without setting the click
        // listeners again as bindListAssets does. Any other payload leaves the row as it was.
        if (item is ListAssetsUIModel && payloads.contains("list_assets_update")) {
            holder.bind(item)
        }
    }
    
    private fun bindWalletsPayload(holder: WalletsViewHolder, item: Any, payloads: MutableList<Any>) {
        if (item is WalletsUIModel && payloads.contains("wallets_update")) {
            holder.bind(item)
        }
    }
    
    private fun bindWatchlistChipsPayload(holder: WatchlistChipsViewHolder, item: Any, payloads: MutableList<Any>) {
        // The watchlist and asset chip holders share the chips_update key.
        if (item is ChipsUIModel && payloads.contains("chips_update")) {
            holder.bind(item)
        }
    }
    
    private fun bindAssetChipsPayload(holder: AssetChipsViewHolder, item: Any, payloads: MutableList<Any>) {
        if (item is ChipsUIModel && payloads.contains("chips_update")) {
            holder.bind(item)
        }
    }
    
    private fun bindAssetListPayload(holder: AssetListViewHolder, position: Int, item: Any, payloads: MutableList<Any>) {
        // A non-asset item is ignored. view_mode_change takes precedence over any other keys in
        // the same payload list and redoes the full bind on this same holder; otherwise the holder
        // applies the payloads itself.
        if (item !is WatchlistAssetUIModel) return
        when {
            payloads.contains("view_mode_change") -> {
                onBindViewHolder(holder, position)
            }
            else -> {
                holder.bindWithPayload(item, payloads)
            }
        }
    }
    
    private fun bindAssetCardPayload(holder: AssetDetailedViewHolder, position: Int, item: Any, payloads: MutableList<Any>) {
        // Same rules as bindAssetListPayload, for the detailed holder.
        if (item !is WatchlistAssetUIModel) return
        when {
            payloads.contains("view_mode_change") -> {
                onBindViewHolder(holder, position)
            }
            else -> {
                holder.bindWithPayload(item, payloads)
            }
        }
    }
    
    private fun bindAssetColumnPayload(holder: AssetCardViewHolder, position: Int, item: Any, payloads: MutableList<Any>) {
        // Same rules as bindAssetListPayload, for the column holder.
        if (item !is WatchlistAssetUIModel) return
        when {
            payloads.contains("view_mode_change") -> {
                onBindViewHolder(holder, position)
            }
            else -> {
                holder.bindWithPayload(item, payloads)
            }
        }
    }
    
    private fun bindIpoPayload(holder: HomeIpoItemViewHolder, item: Any, payloads: MutableList<Any>) {
        if (item is HomeIpoItemUIModel && payloads.contains("ipo_item_update")) {
            // No position argument reaches this helper, so the holder's own bindingAdapterPosition
            // is used. When that is NO_POSITION, the background and margin stay as they were, but
            // the data is still bound.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                val items = currentList.withIndex().filter { it.value is HomeIpoItemUIModel }.map { it.index }
                val (isOnly, isFirst, isLast) = computeChipPositions(position, items)
                holder.updateRowBackground(isFirst, isLast, isOnly)
                holder.updateBottomMargin(isLast)
            }
            holder.bind(item)
        }
    }
    
    private fun bindDividendPayload(holder: HomeDividendItemViewHolder, item: Any, payloads: MutableList<Any>) {
        if (item is HomeDividendItemUIModel && payloads.contains("dividend_item_update")) {
            // partialBind leaves the row background and bottom margin alone, unlike
            // bindDividendItem.
            holder.partialBind(item)
        }
    }

    private fun onHomeChipSelected(id: String, title: String) {
        handleChipSelected(id, title)
    }

    /**
     * Forwards unchanged; handleChipSelected treats timeInterval as the chip title.
     */
    private fun onAssetChipSelected(id: String, timeInterval: String) {
        handleChipSelected(id, timeInterval)
    }

    private fun handleChipSelected(id: String, title: String) {
        Timber.d("Chip selected - ID: $id, Title: $title")

        // Branches run top to bottom, so the named ids "Watchlist" and "Ipo" are matched before
        // the numeric test. Any other non-numeric id does nothing.
        when {
            id == "Watchlist" -> {
                // The title "Favoriler" sends "favorites". Any other title must equal an AssetType
                // displayName, and a title with no match sends nothing.
                if (title == "Favoriler") {
                    onWatchlistChipSelected?.invoke("favorites")
                } else {
                    val assetType = AssetType.entries.find { it.displayName == title }
                    assetType?.type?.let { onWatchlistChipSelected?.invoke(it) }
                }
            }
            id == "Ipo" -> {
                // Unrecognised titles fall back to IpoType.PAST, the same as "Geçmiş".
                val ipoType = when (title) {
                    "Aktif" -> IpoType.ACTIVE
                    "Geçmiş" -> IpoType.PAST
                    "Taslak" -> IpoType.DRAFT
                    else -> IpoType.PAST
                }
                onIpoFilterSelected?.invoke(ipoType)
            }
            // Any string that parses as an Int counts, negatives included. For example, id "3"
            // with title "Aylık" calls onPeriodSelected(3, "monthly"), and an unknown title gives
            // "daily".
            id.toIntOrNull() != null -> {
                val requestPeriod = id.toInt()
                val filterType = when (title) {
                    "Yıllık" -> "yearly"
                    "Aylık" -> "monthly"
                    "Haftalık" -> "weekly"
                    else -> "daily"
                }
                onPeriodSelected?.invoke(requestPeriod, filterType)
            }
        }
    }

    // Returns (isOnly, isFirst, isLast) of the given adapter position among the given positions
    private fun computeChipPositions(position: Int, indices: List<Int>): Triple<Boolean, Boolean, Boolean> {
        // isFirst and isLast are forced false when there is a single index, so a lone row reports
        // only isOnly. isOnly depends on size alone, so it is true even for a position that is not
        // in a one-element list; an empty list gives all three false.
        val isOnly = indices.size == 1
        val isFirst = !isOnly && indices.firstOrNull() == position
        val isLast = !isOnly && indices.lastOrNull() == position
        return Triple(isOnly, isFirst, isLast)
    }

    companion object
}
