/*
 * Shows the market tabs as an editable list with a shown section and a hidden section, filled from
 * the view model's event stream. Tapping a row's label asks the view model to flip that tab's
 * visibility, and the view model then sends a rebuilt list. Tapping a row starts a drag, and each
 * drag step swaps two rows in the adapter's list only. The new order reaches the view model only
 * in onPause, as the names of the shown tabs. Listeners and the touch helper are dropped in
 * onDestroy.
 */
package com.Synovel.presentation.market.settings

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.common.base.SuccessState
import com.Synovel.common.utils.SwipeCallback
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow
import com.Synovel.databinding.ActivityMarketSettingsBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections

@AndroidEntryPoint
class MarketSettingsActivity : Hilt_MarketSettingsActivity<ActivityMarketSettingsBinding>(ActivityMarketSettingsBinding::inflate) {

    /**
     * The view model flips the tab, saves it and emits a rebuilt list, which observeViewModel
     * hands to the adapter.
     */
    fun handleToggleAction(tabName: String) {
        viewModel.toggleTabVisibility(tabName)
    }
    private val viewModel: MarketSettingsViewModel by viewModels()

    /**
     * No locking is used; the adapter is first built in setupRecyclerView during onCreate.
     */
    private val adapter: WatchlistEditAdapter by lazy(LazyThreadSafetyMode.NONE) {
        createAdapter()
    }

    /**
     * Nullable because the adapter's click listener is set before the helper exists and is cleared
     * in releaseViews; the listener's safe call makes a tap at those times do nothing.
     */
    private var itemTouchHelper: ItemTouchHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        setupToolbar()
        setupRecyclerView()
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    private fun setupRecyclerView() {
        binding.rvMarketSettings.apply {
            layoutManager = LinearLayoutManager(this@MarketSettingsActivity)
            adapter = this@MarketSettingsActivity.adapter
            // Each drag step submits a whole new list, and with no animator those updates are
            // applied without item animations.
            itemAnimator = null
        }
        setupItemTouchHelper()
    }

    private fun setupItemTouchHelper() {
        val callback = object : SwipeCallback(1) {
            // Only view type 1 rows of shown tabs can be dragged, so hidden tabs stay put.
            fun canDragItem(viewType: Int, viewHolder: RecyclerView.ViewHolder): Boolean {
                if (viewType != 1) return false
                val position = viewHolder.absoluteAdapterPosition
                // getOrNull gives null for a position outside the list, such as -1, and the cast
                // gives null for header rows, so `== false` is false and the row can't be dragged.
                return (adapter.currentList.getOrNull(position) as? MarketTabUIModel)?.isHidden == false
            }

            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                return if (canDragItem(viewHolder.itemViewType, viewHolder)) {
                    // Rows move only up or down, and the swipe flags are 0, so there is no swipe
                    // to dismiss.
                    ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
                } else {
                    0
                }
            }

            override fun onMove(
                recyclerView: RecyclerView,
                source: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Returning false leaves both rows where they are, and the drag can go on.
                if (!canSwapItems(source, target)) return false

                swapItems(source.absoluteAdapterPosition, target.absoluteAdapterPosition)
                return true
            }

            private fun canSwapItems(
                source: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                if (source.itemViewType != target.itemViewType) return false
                if (source.itemViewType != 1) return false
                val sourceIndex = source.absoluteAdapterPosition
                val targetIndex = target.absoluteAdapterPosition
                // Index 0 is the "shown" header that buildTabList puts first, so no row can be
                // swapped into or out of it; an equal index would be a no-op swap.
                if (sourceIndex == 0 || targetIndex == 0 || sourceIndex == targetIndex) return false

                val sourceModel = adapter.currentList.getOrNull(sourceIndex) as? MarketTabUIModel ?: return false
                val targetModel = adapter.currentList.getOrNull(targetIndex) as? MarketTabUIModel ?: return false
                
                // Both rows must be shown tabs, so a drag can't carry a row into the hidden
                // section.
                return !sourceModel.isHidden && !targetModel.isHidden && sourceIndex in adapter.currentList.indices && targetIndex in adapter.currentList.indices
            }

            private fun swapItems(sourceIndex: Int, targetIndex: Int) {
                // currentList is read-only, so the swap is done on a copy, and submitList then
                // diffs it against the old list.
                val mutableItems = adapter.currentList.toMutableList()
                Collections.swap(mutableItems, sourceIndex, targetIndex)
                adapter.submitList(mutableItems)
            }
        }

        // startDrag in the adapter's click listener works only once the helper is attached here.
        itemTouchHelper = ItemTouchHelper(callback).apply {
            attachToRecyclerView(binding.rvMarketSettings)
        }
    }
    private fun createAdapter(): WatchlistEditAdapter {
        return WatchlistEditAdapter().apply {
            onLabelClickListener = { tabName ->
                handleToggleAction(tabName)
            }
            onItemClickListener = { viewHolder ->
                itemTouchHelper?.startDrag(viewHolder)
            }
        }
    }

    /**
     * Clears the lambdas that capture this activity, detaches the adapter and the helper, and
     * drops the helper so a late tap does nothing.
     */
    private fun releaseViews() {
        adapter.onLabelClickListener = null
        adapter.onItemClickListener = null
        binding.rvMarketSettings.adapter = null
        itemTouchHelper?.attachToRecyclerView(null)
        itemTouchHelper = null
    }

    override fun onDestroy() {
        releaseViews()
        super.onDestroy()
    }

    private fun observeViewModel() {
        // Each SuccessState replaces the whole list, and other states leave the list as it is.
        collectLatestLifecycleFlow(viewModel.events) { state ->
            when (state) {
                is SuccessState -> adapter.submitList(state.data)
                else -> {}
            }
        }
    }

    override fun onPause() {
        super.onPause()
        saveTabOrder()
    }

    private fun saveTabOrder() {
        // Headers are not tab rows and hidden tabs are skipped, so only the shown tabs' names are kept,
        // in the order now on screen.
        val visibleTabOrder = adapter.currentList
            .filterIsInstance<MarketTabUIModel>()
            .filterNot { it.isHidden }
            .map { it.name }

        // If no list has arrived yet, this list is empty, and the view model ignores it.
        viewModel.reorderVisibleTabs(visibleTabOrder)
    }
}
