/*
 * Holds the related-assets list for an asset detail screen. It loads items through the fetch use
 * case, keeps them in a mutable list and publishes a fresh copy to the view after every change.
 * Live prices from the realtime socket, observed from construction, overwrite bid, ask and
 * recomputed spread fields of the row with the matching asset key. Sorting re-sorts ascending when
 * a new column is chosen and reverses in place when the same column is chosen again. After a fetch
 * or a resume, socket subscriptions are rebuilt from the selected key plus the listed keys.
 */
package com.Synovel.presentation.asset_detail.related_asset

import androidx.lifecycle.viewModelScope
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.SnackbarEvent
import com.Synovel.common.base.SuccessState
import com.Synovel.common.socket.RealtimeSocket
import com.Synovel.common.socket.SocketAssetDto
import com.Synovel.common.socket.SocketEvent
import com.Synovel.common.utils.SnackbarType
import com.Synovel.common.utils.extension.formatNumber
import com.Synovel.common.utils.extension.onError
import com.Synovel.common.utils.extension.onSuccess
import com.Synovel.common.utils.extension.orZero
import com.Synovel.domain.model.asset_model.AssetItem
import com.Synovel.domain.use_case.remote.get.FetchAssetsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.Collator
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class RelatedAssetsViewModel @Inject constructor(private val fetchAssetsUseCase: FetchAssetsUseCase, private val socket: RealtimeSocket) :
    BaseViewModel() {


    /**
     * Wrapping in a new ArrayList means later in-place sorts and row replacements do not change
     * the list the view already received.
     */
    private fun publishItems() {
        emitEvent(SuccessState(ArrayList(items)))
    }

    private lateinit var assetType: String
    private lateinit var relatedAssetKey: String
    /**
     * When set, this key is subscribed as well, even if no listed item has it.
     */
    private var selectedAssetKey: String? = null

    /**
     * DEFAULT matches no sortable column, so the first sortBy after a fetch always sorts instead
     * of reversing.
     */
    private var sortAction = RelatedAssetsSortAction.DEFAULT
    /**
     * Only sortBy and a successful fetch change this; the view can read it but not set it.
     */
    var sortDirection = RelatedAssetsSortDirection.ASC
        private set

    private val items = mutableListOf<AssetItem>()

    /**
     * Created on first use. A Turkish-locale Collator orders names by that alphabet's rules
     * instead of raw character codes.
     */
    private val collator by lazy { createCollator() }

    private fun createCollator(): Collator {
        val locale = Locale.forLanguageTag("tr-TR")
        return Collator.getInstance(locale)
    }

    /**
     * Observation starts here, but events are ignored until a fetch fills the list, because only
     * keys already in the list are updated.
     */
    init {
        observeWebSocket()
    }

    private fun observeWebSocket() {
        // Only asset events are handled, and the collection runs for as long as viewModelScope is
        // alive.
        socket.events.onEach { event ->
            when (event) {
                is SocketEvent.Asset -> updateAssetFromSocket(event.data)
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    fun updateSocketSubscriptions() {
        viewModelScope.launch {
            // LinkedHashSet drops duplicate keys and keeps insertion order, so the selected key is
            // first.
            val keys = LinkedHashSet<String>()
            selectedAssetKey?.let { keys.add(it) }
            items.forEach {
                if (it.assetKey.isNotEmpty()) {
                    keys.add(it.assetKey)
                }
            }
            // If there are no keys, the current subscriptions are left unchanged.
            if (keys.isNotEmpty()) {
                socket.updateSubscriptions(keys)
            }
        }
    }

    /**
     * Example: bid 10.0 and ask 10.5 give a spread of 0.5.
     */
    fun calculateSpread(bid: Double, ask: Double): Double {
        return ask - bid
    }

    fun calculateSpreadPercentage(bid: Double, ask: Double): Double {
        // Example: bid 10.0 and ask 10.5 give 5.0. A zero bid returns 0.0 instead of an infinite
        // or NaN result.
        return if (bid == 0.0) 0.0 else ((ask - bid) / bid) * 100
    }

    fun fetchRelatedAssets(
        assetType: String?, relatedAssetKey: String?,
    ) {
        // Non-null arguments are saved. A null argument keeps the value saved earlier.
        assetType?.let { this.assetType = it }
        relatedAssetKey?.let { this.relatedAssetKey = it }

        viewModelScope.launch {
            // A null argument ends the coroutine without fetching, even if a saved value exists.
            val (type, key) = (assetType ?: return@launch) to (relatedAssetKey ?: return@launch)

            val response = fetchAssetsUseCase(
                assetType = type,
                fields = "asset_key,source_id,source_name,image,bid_str,ask_str,spread,spread_str,spread_percentage,spread_percentage_str,bid,ask",
                relatedAssetKey = key,
            )

            // On failure the current list stays as it is, and only a one-time error snackbar is
            // sent.
            response.onError { message, _ ->
                sendOneTimeEvent(
                    SnackbarEvent(
                        message = message, snackbarType = SnackbarType.ERROR
                    )
                )
            }.onSuccess { results ->
                items.clear()
                // The fetched list replaces the old one without reapplying sortAction, so the
                // visible order is the server order and the sort state is reset to match it.
                items.addAll(results)
                sortAction = RelatedAssetsSortAction.DEFAULT
                sortDirection = RelatedAssetsSortDirection.ASC
                publishItems()
                // The subscriptions follow the new list, so socket updates reach the rows that
                // were just fetched.
                updateSocketSubscriptions()
            }
        }
    }

    fun pauseSocketUpdates() {
        // This stops the data flow but keeps the subscription set as it is.
        socket.pauseDataFlow()
    }

    fun resumeSocketUpdates() {
        socket.resumeDataFlow()
        // Resuming also sends the subscription set again, rebuilt from the current list and the
        // selected key.
        updateSocketSubscriptions()
    }

    fun updateSelectedAssetKey(assetKey: String?) {
        // The key is only stored here; it takes effect on the next updateSocketSubscriptions call.
        selectedAssetKey = assetKey
    }

    fun sortBy(action: RelatedAssetsSortAction) {

        // Choosing the current column again reverses the list; a new column sorts ascending.
        when (action) {
            RelatedAssetsSortAction.NAME -> {
                // Reversing relies on the list still being in this column's order from the earlier
                // sort.
                if (sortAction == action) {
                    sortDirection =
                        if (sortDirection == RelatedAssetsSortDirection.ASC) RelatedAssetsSortDirection.DESC else RelatedAssetsSortDirection.ASC
                    items.reverse()
                } else {


                    if (action == RelatedAssetsSortAction.NAME) {
                        // Names are compared with the Turkish collator, so Ç sorts between C and
                        // D.
                        items.sortWith(ComparatorAdapter<AssetItem> { content1, content2 ->
                            collator.compare(content1.sourceName, content2.sourceName)
                        })
                    } else {
                        if (items.size > 1) {
                            items.sortWith(SourceNameComparator())
                        }
                    }
                    sortDirection = RelatedAssetsSortDirection.ASC
                }
                // The column is recorded after sorting, so choosing the same column next time
                // reverses the list.
                sortAction = action
            }

            RelatedAssetsSortAction.BUYING -> {
                if (sortAction == action) {
                    sortDirection =
                        if (sortDirection == RelatedAssetsSortDirection.ASC) RelatedAssetsSortDirection.DESC else RelatedAssetsSortDirection.ASC
                    items.reverse()
                } else {
                    if (action == RelatedAssetsSortAction.NAME) {
                        items.sortWith(ComparatorAdapter<AssetItem> { content1, content2 ->
                            collator.compare(content1.bid, content2.bid)
                        })
                    } else {
                        if (items.size > 1) {
                            // Bid ascending; a list of zero or one items is left as it is.
                            items.sortWith(BidComparator())
                        }
                    }
                    sortDirection = RelatedAssetsSortDirection.ASC
                }
                sortAction = action
            }

            RelatedAssetsSortAction.SELLING -> {
                if (sortAction == action) {
                    sortDirection =
                        if (sortDirection == RelatedAssetsSortDirection.ASC) RelatedAssetsSortDirection.DESC else RelatedAssetsSortDirection.ASC
                    items.reverse()
                } else {
                    if (action == RelatedAssetsSortAction.NAME) {
                        items.sortWith(ComparatorAdapter<AssetItem> { content1, content2 ->
                            collator.compare(content1.ask, content2.ask)
                        })
                    } else {
                        if (items.size > 1) {
                            // Ask ascending; a list of zero or one items is left as it is.
                            items.sortWith(AskComparator())
                        }
                    }
                    sortDirection = RelatedAssetsSortDirection.ASC
                }
                sortAction = action
            }

            RelatedAssetsSortAction.SPREAD -> {
                if (sortAction == action) {
                    sortDirection =
                        if (sortDirection == RelatedAssetsSortDirection.ASC) RelatedAssetsSortDirection.DESC else RelatedAssetsSortDirection.ASC
                    items.reverse()
                } else {
                    if (action == RelatedAssetsSortAction.NAME) {
                        items.sortWith(ComparatorAdapter<AssetItem> { content1, content2 ->
                            collator.compare(content1.spread, content2.spread)
                        })
                    } else {
                        if (items.size > 1) {
                            // Spread ascending; a list of zero or one items is left as it is.
                            items.sortWith(SpreadComparator())
                        }
                    }
                    sortDirection = RelatedAssetsSortDirection.ASC
                }
                sortAction = action
            }

            else -> {}
        }
        // The list is published for every action, including actions that have no case above.
        publishItems()
    }

    fun updateAssetFromSocket(socketAsset: SocketAssetDto) {
        // Events without an asset key, or with a key that is not in the list, are ignored.
        val assetKey = socketAsset.assetKey ?: return
        // Only the first row with this key is updated, even though rows from different sources can
        // share a key.
        val index = items.indexOfFirst { it.assetKey == assetKey }
        if (index != -1) {


            // copy creates a new item, so the snapshot already published still holds the old
            // object unchanged.
            val updatedItem = items[index].copy(
                bid = socketAsset.bid.orZero(),
                ask = socketAsset.ask.orZero(),
                bidStr = socketAsset.getFormattedBid(),
                askStr = socketAsset.getFormattedAsk()
            )
            // The spread is recomputed here from the socket prices, not read from the event.
            // Example: bid 10.0 and ask 10.5 give a spread of 0.5 and 5.0 percent.
            updatedItem.spread =
                calculateSpread(socketAsset.bid.orZero(), socketAsset.ask.orZero())
            updatedItem.spreadStr = updatedItem.spread.formatNumber(2, 2)
            updatedItem.spreadPercentage =
                calculateSpreadPercentage(socketAsset.bid.orZero(), socketAsset.ask.orZero())
            updatedItem.spreadPercentageStr =
                "%" + updatedItem.spreadPercentage.formatNumber(2, 2)

            items[index] = updatedItem
            // Every socket event for a listed key publishes the whole list again.
            publishItems()
        }
    }
}
