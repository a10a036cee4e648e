/*
 * Shows IPOs in three type tabs, passing tab choices, draft sub-tab filters, sort-header clicks
 * and sheet choices to IpoListViewModel and drawing the states it emits. onCreate wires every view
 * first and only then starts collecting the view model's flows. A SuccessState hands its data to
 * IpoListAdapter and shows the header that fits the current type, while IpoEmptyState swaps the
 * list for the no-IPO view. The adapter reports horizontal offsets, which are mirrored onto the
 * past-IPO column header, and item clicks, which open detail screens. The scrollPending flag is
 * set by user actions here and cleared through the adapter's data-changed callback.
 */
package com.Synovel.presentation.ipo.list

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.R
import com.Synovel.common.base.IpoState
import com.Synovel.common.base.SnackbarEvent
import com.Synovel.common.base.SuccessState
import com.Synovel.common.utils.CustomSnackbar
import com.Synovel.common.utils.LoadingItem
import com.Synovel.common.utils.ViewUtils
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow
import com.Synovel.common.utils.extension.getDrawableById
import com.Synovel.common.utils.extensions.leftDrawable
import com.Synovel.databinding.ActivityIpoListBinding
import com.Synovel.domain.model.ipo.IpoType
import com.Synovel.presentation.asset_detail.AssetDetailActivity
import com.Synovel.presentation.ipo.detail.IpoDetailActivity
import com.Synovel.presentation.ipo.list.util.IpoSortType
import com.Synovel.presentation.ipo.list.util.SortDirection
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IpoListActivity : Hilt_IpoListActivity<ActivityIpoListBinding>(ActivityIpoListBinding::inflate) {

    /**
     * Obtained through viewModels(), so the same view model instance is kept across configuration
     * changes of this activity.
     */
    private val viewModel: IpoListViewModel by viewModels()

    /**
     * Both are lazy, so they are built on first use, which happens in setupRecyclerView.
     */
    private val adapter by lazy { createAdapter() }
    private val layoutManager by lazy { createLayoutManager() }

    /**
     * Built once in createSettingsSheet and reused for every sort menu click; stays null until
     * then.
     */
    private var settingsSheet: IpoSettingsBottomSheet? = null

    /** Set on user-triggered list changes; cleared again by the adapter's callback. */
    private var scrollPending = false

    // ── UI state observation ─────────────────────────────────────────────────

    private fun collectUiState() {
        // A SuccessState renders the list; IpoEmptyState shows the placeholder; any other event is
        // ignored.
        collectLatestLifecycleFlow(viewModel.events) { event ->
            when (event) {
                is SuccessState -> showState(event)
                is IpoState.IpoEmptyState -> showListContent()
                else -> Unit
            }
        }
        collectLatestLifecycleFlow(viewModel.oneTimeEventFlow) { event ->
            when (event) {
                is SnackbarEvent -> {
                    // Text precedence: an explicit message wins, then the event's string resource,
                    // then the generic error string; with message null and stringResId null the
                    // generic text is shown.
                    val msg = event.message ?: getString(
                        event.stringResId ?: R.string.an_unexpected_error_occurred
                    )
                    CustomSnackbar.showCustomSnackbar(
                        view = binding.root, message = msg,
                        snackbarType = event.snackbarType, duration = 0
                    )
                }
                else -> Unit
            }
        }
    }

    // ── Initial setup ────────────────────────────────────────────────────────

    private fun setupInitialTab() {
        // The past header does not scroll by itself; its horizontal position is set only through
        // scrollHeaderTo from the adapter's offsets.
        binding.headerPastIpo.hsvIpoPastHeader.isScrollingEnabled = false
        // Position 2 is the past tab, per the mapping in setupTabs.
        binding.tabLayoutIpoType.getTabAt(2)?.select()
    }

    // ── Adapter callbacks ────────────────────────────────────────────────────

    private fun bindAdapterCallbacks() {
        adapter.setScrollPositionListener(::scrollHeaderFromAdapter)
        adapter.setDraftClickListener(::openIpoDetail)
        adapter.setPastClickListener(::openAssetDetail)
        adapter.setOnDataChangedListener(::clearScrollPending)
    }

    /**
     * Forwards the adapter's horizontal offset so the column header stays aligned with the
     * scrolled rows.
     */
    private fun scrollHeaderFromAdapter(offsetX: Int) = scrollHeaderTo(offsetX)

    private fun openIpoDetail(id: Int) {
        startActivity(Intent(this, IpoDetailActivity::class.java).apply {
            // The target activity must read this same extra key to get the id.
            putExtra("ipo_id_key", id)
        })
    }

    private fun openAssetDetail(assetKey: String) {
        startActivity(Intent(this, AssetDetailActivity::class.java).apply {
            putExtra("assetDetailAssetKeyParam", assetKey)
        })
    }

    /**
     * Runs from the adapter's data-changed callback, so the flag stays set only until the next
     * list update lands.
     */
    private fun clearScrollPending() {
        if (scrollPending) {
            scrollPending = false
        }
    }

    // ── Toolbar & sub-tabs ───────────────────────────────────────────────────

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener(::onNavigationClick)
        binding.toolbar.setOnMenuItemClickListener(::onMenuItemSelected)
        setupSortHeaders()
        setupSubTabs()
    }

    private fun setupSubTabs() {
        binding.headerDraftIpo.tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                // The flag is set before the null check, so even a tab without text marks a
                // pending scroll. The tab's label text itself is the status string passed to the
                // filter.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    scrollPending = true
                    val text = tab?.text?.toString() ?: return
                    viewModel.filterDraftStatus(text)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
                override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            }
        )
    }

    /**
     * Pairs each column header with its sort type so every header click routes to
     * onSortHeaderClicked.
     */
    private fun setupSortHeaders() {
        with(binding.headerPastIpo) {
            listOf(
                tvListingDate to IpoSortType.LISTING_DATE,
                tvTotalParticipants to IpoSortType.TOTAL_PARTICIPANTS,
                tvTotalValueOfSharesSold to IpoSortType.TOTAL_VALUE_OF_SHARES_SOLD,
                tvIpoPrice to IpoSortType.FINAL_PRICE,
                tvLatestValue to IpoSortType.LATEST_VALUE,
                tvTotalReturn to IpoSortType.TOTAL_RETURN
            ).forEach { (tv, sortType) ->
                tv.setOnClickListener { onSortHeaderClicked(sortType, it) }
            }
        }
    }

    /**
     * All headers are reset to the neutral icon first, then the clicked one gets the drawable that
     * applyPastSort returns; reversing these steps would overwrite the clicked header's icon. The
     * list then jumps to the top so the re-sorted rows start at the first item.
     */
    private fun onSortHeaderClicked(sortType: IpoSortType, view: View) {
        scrollPending = true
        applySortIcons()
        (view as? TextView)?.leftDrawable(viewModel.applyPastSort(sortType))
        binding.rvIpos.scrollToPosition(0)
    }

    private fun applySortIcons() {
        with(binding.headerPastIpo) {
            listOf(
                tvListingDate, tvTotalParticipants, tvTotalValueOfSharesSold,
                tvIpoPrice, tvLatestValue, tvTotalReturn
            ).forEach { it.leftDrawable(R.drawable.ic_list_sort) }
        }
    }

    /**
     * Skips the call when already in place, e.g. scrollX 120 and offsetX 120 does nothing.
     */
    private fun scrollHeaderTo(offsetX: Int) {
        binding.headerPastIpo.hsvIpoPastHeader
            .takeIf { it.scrollX != offsetX }
            ?.scrollTo(offsetX, 0)
    }

    // ── RecyclerView ─────────────────────────────────────────────────────────

    private fun setupRecyclerView() {
        with(binding.rvIpos) {
            setHasFixedSize(true)
            adapter = this@IpoListActivity.adapter
            layoutManager = this@IpoListActivity.layoutManager
            // With no item animator, items are not animated when the list changes.
            itemAnimator = null
            // Paging: when the last visible row is a LoadingItem and no load is marked in
            // progress, more data is requested. With 21 items where index 20 is the LoadingItem,
            // showing position 20 calls loadMore. getOrNull returns null for -1 (no visible item)
            // or a stale index, so nothing is loaded then.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                    val lm = rv.layoutManager as LinearLayoutManager
                    val lastVisible = lm.findLastVisibleItemPosition()
                    if (!viewModel.isLoadingMore &&
                        this@IpoListActivity.adapter.currentList.getOrNull(lastVisible) is LoadingItem
                    ) {
                        viewModel.loadMore()
                    }
                }
            })
        }
        bindAdapterCallbacks()
    }

    // ── Bottom sheet ─────────────────────────────────────────────────────────

    private fun createSettingsSheet() {
        // The sheet's selection is passed on through applySortSettings.
        settingsSheet = IpoSettingsBottomSheet().apply {
            setOnSortTypeSelectedListener(::applySortSettings)
        }
    }

    /**
     * Unlike a header click, this passes an explicit direction and leaves the header icons as they
     * are.
     */
    private fun applySortSettings(sortType: IpoSortType, sortDirection: SortDirection) {
        viewModel.applyPastSort(sortType, sortDirection)
    }

    // ── Type tabs ────────────────────────────────────────────────────────────

    private fun setupTabs() {
        // Positions map 0 to ACTIVE, 1 to DRAFT and 2 to PAST, and any other position falls back
        // to ACTIVE. Both menu items are hidden outside the past tab. On the past tab item 0 is
        // shown, and item 1 is shown only in card mode.
        binding.tabLayoutIpoType.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val ipoType = when (tab.position) {
                    0 -> {
                        binding.toolbar.menu.getItem(0).isVisible = false
                        binding.toolbar.menu.getItem(1).isVisible = false
                        IpoType.ACTIVE
                    }
                    1 -> {
                        binding.toolbar.menu.getItem(0).isVisible = false
                        binding.toolbar.menu.getItem(1).isVisible = false
                        IpoType.DRAFT
                    }
                    2 -> {
                        binding.toolbar.menu.getItem(0).isVisible = true
                        if (viewModel.isPastIpoCardView) {
                            binding.toolbar.menu.getItem(0)
                                .setIcon(this@IpoListActivity.getDrawableById(R.drawable.ic_list_24_dp))
                            binding.toolbar.menu.getItem(1).isVisible = true
                        } else {
                            binding.toolbar.menu.getItem(0)
                                .setIcon(this@IpoListActivity.getDrawableById(R.drawable.ic_card_24_dp))
                            binding.toolbar.menu.getItem(1).isVisible = false
                        }
                        IpoType.PAST
                    }
                    else -> IpoType.ACTIVE
                }
                // The type is set after the menu is updated for the selected tab.
                viewModel.setCurrentType(ipoType)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }

    // ── Init ─────────────────────────────────────────────────────────────────

    private fun initViews() {
        // Order: the initial tab is selected before setupTabs adds its listener, and the adapter
        // is attached before the toolbar and sort headers are wired.
        setupInitialTab()
        createSettingsSheet()
        setupTabs()
        setupRecyclerView()
        setupToolbar()
    }

    /**
     * Shows the no-IPO placeholder, hides both headers and the list, and clears the adapter so old
     * rows do not come back when the list is shown again.
     */
    private fun showListContent() {
        with(binding) {
            ViewUtils.gone(headerPastIpo.root)
            ViewUtils.gone(headerDraftIpo.root)
            ViewUtils.show(llNoIpo)
            ViewUtils.gone(rvIpos)
            adapter.submitList(emptyList())
        }
    }

    /**
     * Both headers are hidden first and then at most one is shown: on PAST the column header only
     * in list mode, on DRAFT the sub-tab header, on ACTIVE none. The card mode is set before
     * submitList so new rows are bound in the right mode.
     */
    private fun showState(event: SuccessState) {
        with(binding) {
            ViewUtils.gone(headerPastIpo.root)
            ViewUtils.gone(headerDraftIpo.root)
            when (viewModel.currentType) {
                IpoType.PAST -> {
                    if (viewModel.isPastIpoCardView) {
                        ViewUtils.gone(headerPastIpo.root)
                    } else {
                        ViewUtils.show(headerPastIpo.root)
                    }
                }
                IpoType.DRAFT -> ViewUtils.show(headerDraftIpo.root)
                else -> Unit
            }
            ViewUtils.gone(llNoIpo)
            ViewUtils.show(rvIpos)
            adapter.setPastCardMode(viewModel.isPastIpoCardView)
            adapter.submitList(event.data)
        }
    }

    // ── Lifecycle ────────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views and the adapter must exist before collection starts, since the first event touches
        // the binding and the adapter.
        initViews()
        collectUiState()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The View parameter is unused but lets this function stand in for the navigation click
     * listener.
     */
    private fun onNavigationClick(view: View) = onBackPressedDispatcher.onBackPressed()

    private fun createLayoutManager(): LinearLayoutManager = LinearLayoutManager(this)

    private fun createAdapter(): IpoListAdapter = IpoListAdapter()

    /**
     * Returns true for the two handled items and false for any other.
     */
    private fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.action_sort -> {
                // The sheet is shown only when it is not already added, since showing an added
                // fragment again fails. It opens preset with the view model's current sort type
                // and direction.
                if (settingsSheet?.isAdded != true) {
                    settingsSheet?.setSortType(viewModel.sortType)
                    settingsSheet?.setSortDirection(viewModel.sortDirection)
                    settingsSheet?.show(supportFragmentManager, settingsSheet?.tag)
                }
                true
            }
            R.id.action_view_settings -> {
                scrollPending = true
                // The toggle is applied first, so the branch below reads the new mode. Going from
                // list to card sets the list icon and shows item 1.
                viewModel.setPastIpoCardView(!viewModel.isPastIpoCardView)
                // The icon offers the other mode, as the past tab draws it.
                if (viewModel.isPastIpoCardView) {
                    binding.toolbar.menu.getItem(0)
                        .setIcon(getDrawableById(R.drawable.ic_list_24_dp))
                    binding.toolbar.menu.getItem(1).isVisible = true
                } else {
                    binding.toolbar.menu.getItem(0)
                        .setIcon(getDrawableById(R.drawable.ic_card_24_dp))
                    binding.toolbar.menu.getItem(1).isVisible = false
                }
                true
            }
            else -> false
        }
    }
}
