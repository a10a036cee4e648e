/*
 * Lets the user reorder and remove watchlist assets (mode 0) or reorder and show or hide home
 * sections (mode 1) in one list that switches with the tab. The view model pushes lists into the
 * adapter through its events. Drags swap items in a copy of the adapter's list and submit it, and
 * swapPending blocks further moves until that list is applied. Row taps go to a view-model action
 * chosen by mode. The on-screen order is sent back through commitChanges when a tab is selected
 * and in onPause.
 */
package com.Synovel.presentation.home_v2.settings

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.common.base.SuccessState
import com.Synovel.common.utils.AnalyticsHelper
import com.Synovel.common.utils.SwipeCallback
import com.Synovel.common.utils.ViewUtils
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow
import com.Synovel.data.local.enitity.PortfolioAssetEntity
import com.Synovel.databinding.ActivityHomeSettingsBinding
import com.Synovel.presentation.search.SearchActivityV2
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class HomeSettingsActivity : Hilt_HomeSettingsActivity<ActivityHomeSettingsBinding>(ActivityHomeSettingsBinding::inflate) {

    private val viewModel by viewModels<HomeSettingsViewModel>()

    /**
     * Taps on a row go to handleDeleteAction, and presses on a drag handle go to itemTouchHelper;
     * the safe call makes a handle press do nothing until setupItemTouchHelper has assigned the
     * helper.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        EditWatchlistAdapter().apply {
            onItemClick = { value ->
                handleDeleteAction(value)
            }
            onStartDrag = { viewHolder ->
                itemTouchHelper?.startDrag(viewHolder)
            }
        }
    }

    /**
     * Nullable so releaseResources can detach and drop it; it is assigned once in
     * setupItemTouchHelper.
     */
    private var itemTouchHelper: ItemTouchHelper? = null

    /**
     * True while a submitted list has not yet been applied, so adapter positions are stale.
     */
    private var swapPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupViews()
        observeViewModel()
    }

    override fun onDestroy() {
        // Runs before super so the adapter callbacks and the touch helper are cleared while the
        // views still exist.
        releaseResources()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Saves the order the user dragged into place on the current tab whenever the screen is
        // paused.
        commitChanges()
    }

    private fun setupViews() {
        setupToolbar()
        setupTabs()
        setupRecyclerView()
        setupSearchButton()
    }

    private fun observeViewModel() {
        collectLatestLifecycleFlow(viewModel.events) { event ->
            when (event) {
                is SuccessState -> adapter.submitList(event.data) { swapPending = false }
                else -> {}
            }
        }
    }

    private fun setupRecyclerView() {
        binding.rvHomeSettings.apply {
            layoutManager = LinearLayoutManager(this@HomeSettingsActivity)
            adapter = this@HomeSettingsActivity.adapter
            // With no animator, each list submitted during a drag appears without an item
            // animation.
            itemAnimator = null
        }
        setupItemTouchHelper()
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupSearchButton() {
        binding.btnAddAsset.setOnClickListener {
            AnalyticsHelper.logEvent("search_from_home_settings")
            val intent = Intent(this, SearchActivityV2::class.java)
            startActivity(intent)
        }
    }

    // View type 1 holds portfolio asset rows (mode 0), view type 2 holds home section rows (mode 1).
    private fun setupItemTouchHelper() {
        val callback = object : SwipeCallback(1) {

            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
            ): Int {
                // Only vertical drags are allowed and swipe directions are 0. Type 1 rows move in
                // mode 0 and visible type 2 rows move in mode 1; anything else returns 0 and
                // cannot be picked up.
                val type = viewHolder.itemViewType
                return when {
                    canDragHolder(type, viewHolder) -> makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
                    canDragType(type) -> makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
                    else -> 0
                }
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder,
            ): Boolean {
                // While an earlier swap's list is still pending, holder positions no longer match
                // currentList, so the move is refused and the drag carries on without reordering.
                if (swapPending || !isValidMove(viewHolder, target)) return false
                swapItems(viewHolder.absoluteAdapterPosition, target.absoluteAdapterPosition)
                return true
            }

            private fun canDragType(type: Int): Boolean {
                if (viewModel.getCurrentViewMode() != 0) return false
                return type == 1
            }

            private fun canDragHolder(type: Int, viewHolder: RecyclerView.ViewHolder): Boolean {
                if (viewModel.getCurrentViewMode() != 1 || type != 2) return false
                // getOrNull returns null for NO_POSITION (-1) or an out-of-range index, and that
                // makes the check false.
                return (adapter.currentList.getOrNull(viewHolder.absoluteAdapterPosition) as? HomeSectionItem)?.isHidden == false
            }

            private fun isValidMove(
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder,
            ): Boolean {
                if (viewHolder.itemViewType != target.itemViewType) return false

                val fromPos = viewHolder.absoluteAdapterPosition
                val toPos = target.absoluteAdapterPosition

                // Row 0 can never be a source or a target, so it stays first. Example: dropping
                // row 3 onto row 0 is rejected.
                if (fromPos == 0 || toPos == 0 || fromPos == toPos) return false

                val supportedType = if (viewModel.getCurrentViewMode() == 1) {
                    2
                } else {
                    1
                }

                if (viewHolder.itemViewType != supportedType || target.itemViewType != supportedType) return false
                if (supportedType == 2) {
                    val fromItem = adapter.currentList.getOrNull(fromPos)
                    // The != false test treats a null value as hidden, meaning a missing item or
                    // one that is not a HomeSectionItem, so such a move is rejected.
                    if ((fromItem as? HomeSectionItem)?.isHidden != false) return false
                    if ((adapter.currentList.getOrNull(toPos) as? HomeSectionItem)?.isHidden != false) return false
                }
                val list = adapter.currentList
                if (fromPos < 0 || fromPos >= list.size || toPos < 0 || toPos >= list.size) return false

                return true
            }

            private fun swapItems(fromPos: Int, toPos: Int) {
                val newList = adapter.currentList.toMutableList()
                // Swaps only the two positions. Example: [X, A, B, C] with a move from 1 to 2
                // becomes [X, B, A, C].
                Collections.swap(newList, fromPos, toPos)
                swapPending = true
                adapter.submitList(newList) { swapPending = false }
            }
        }

        itemTouchHelper = ItemTouchHelper(callback).also {
            it.attachToRecyclerView(binding.rvHomeSettings)
        }
    }

    private fun setupTabs() {
        binding.tabLayoutHomeSettings.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Commits before setViewMode, so the adapter still holds the old mode's list and
                // that list is saved under the old mode.
                commitChanges()

                viewModel.setViewMode(tab.position)

                updateButtonForTab(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun updateButtonForTab(tabPosition: Int) {
        // Tab 1 is the sections tab, and it has no add-asset button.
        if (tabPosition == 1) {
            ViewUtils.hide(binding.btnAddAsset)
        } else {
            ViewUtils.show(binding.btnAddAsset)
        }
    }

    private fun handleDeleteAction(value: String) {
        // The same row tap calls toggleSection in mode 1 and removeAssetFromWatchlist in any other
        // mode.
        if (viewModel.getCurrentViewMode() == 1) {
            viewModel.toggleSection(value)
        } else {
            viewModel.removeAssetFromWatchlist(value)
        }
    }

    private fun commitChanges() {
        // A mode other than 0 or 1 saves nothing.
        when (viewModel.getCurrentViewMode()) {
            0 -> savePortfolioAssets()
            1 -> saveSelectedIds()
        }
    }

    private fun saveSelectedIds() {
        // Sends only visible sections, in their on-screen order, identified by title.
        val orderedSectionIds = adapter.currentList
            .filterIsInstance<HomeSectionItem>()
            .filterNot { it.isHidden }
            .map { it.title }
        viewModel.reorderSections(orderedSectionIds)
    }

    private fun savePortfolioAssets() {
        val currentAssetList = adapter.currentList.filterIsInstance<PortfolioAssetEntity>()
        // An empty asset list is never sent as a new order.
        if (currentAssetList.isNotEmpty()) {
            viewModel.reorderWatchlist(currentAssetList)
        }
    }

    private fun releaseResources() {
        // Clearing the callbacks drops the lambdas that reference this activity.
        adapter.onItemClick = null
        adapter.onStartDrag = null
        binding.rvHomeSettings.adapter = null
        itemTouchHelper?.attachToRecyclerView(null)
        itemTouchHelper = null
    }
}
