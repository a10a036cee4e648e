/*
 * Shows entries in two tabs with search and sorting, with data supplied by
 * DividendSplitsViewModel. onCreate wires the toolbar, sort sheets, tab listener, RecyclerView and
 * search field, then collects a state flow that replaces the adapter's list and a one-time flow
 * that shows snackbars. Typing, switching tabs or picking a sort sets scrollToTop and forwards the
 * change to the view model. The new list comes back through the state flow, and the adapter's
 * commit callback then scrolls and toggles the empty view. onDestroy detaches the listeners,
 * sheets and adapter.
 */
package com.Synovel.presentation.dividends_capital_gains

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.Synovel.R
import com.Synovel.common.base.DividendSplitsState
import com.Synovel.common.base.SnackbarEvent
import com.Synovel.common.base.SuccessState
import com.Synovel.common.utils.CustomSnackbar
import com.Synovel.common.utils.ViewUtils
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow
import com.Synovel.common.utils.extension.hideKeyboardOnScroll
import com.Synovel.common.utils.extension.setOnSearchAction
import com.Synovel.databinding.ActivityDividendSplitsBinding
import com.Synovel.presentation.asset_detail.AssetDetailActivity
import com.Synovel.presentation.dividends_capital_gains.bottom_sheets.DividendSortSettingsBottomSheet
import com.Synovel.presentation.dividends_capital_gains.bottom_sheets.SplitSortSettingsBottomSheet
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DividendSplitsActivity :
    Hilt_DividendSplitsActivity<ActivityDividendSplitsBinding>(ActivityDividendSplitsBinding::inflate) {
    private val viewModel: DividendSplitsViewModel by viewModels()
    /**
     * Set before each change that re-filters or re-sorts the list and consumed in onListUpdated,
     * so the scroll runs after the new list is committed rather than against the old one.
     */
    private var scrollToTop = false
    private var dividendSortSheet: DividendSortSettingsBottomSheet? = null
    private var splitSortSheet: SplitSortSettingsBottomSheet? = null

    /**
     * Lazy, so the adapter is first created when setupRecyclerView attaches it and registers its
     * callbacks.
     */
    private val adapter: DividendSplitsAdapter by lazy { DividendSplitsAdapter() }
    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(this)
    }
    private var searchJob: Job? = null
    private var tabListener: TabLayout.OnTabSelectedListener? = null

    private fun collectUIState() {
        // A success state replaces the list and an empty state clears it. Both refresh the menu,
        // because the view model's loaded flag may have changed; any other event is ignored.
        collectLatestLifecycleFlow(viewModel.events) { event ->
            when (event) {
                is SuccessState -> {
                    showSuccess(event)
                    updateMenuState()
                }
                is DividendSplitsState.DividendSplitsEmptyState -> {
                    clearList()
                    updateMenuState()
                }
                else -> {}
            }
        }

        collectLatestLifecycleFlow(viewModel.oneTimeEventFlow) { event ->
            when (event) {
                is SnackbarEvent -> {
                    // Text is chosen in order: the explicit message, then the event's string
                    // resource, then the generic error string.
                    CustomSnackbar.showCustomSnackbar(
                        binding.root,
                        event.message ?: getString(event.stringResId ?: R.string.an_unexpected_error_occurred),
                        snackbarType = event.snackbarType
                    )
                }
                else -> {}
            }
        }
    }

    private fun bindAdapterCallbacks() {
        // onListUpdated reads adapter.itemCount, so it relies on this callback firing once a
        // submitted list is in place.
        adapter.setCommitCallback { onListUpdated() }
        adapter.setItemClickListener { assetKey -> startAssetDetail(assetKey) }
    }

    private fun setupRecyclerView() {
        binding.rvDividendSplits.apply {
            setHasFixedSize(true)
            adapter = this@DividendSplitsActivity.adapter
            layoutManager = this@DividendSplitsActivity.layoutManager
            hideKeyboardOnScroll(binding.etSearch)
        }
        bindAdapterCallbacks()
    }

    private fun setupToolbar() = with(binding) {
        toolbar.apply {
            setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
            setOnMenuItemClickListener { menuItem ->
                if (!viewModel.isDataLoaded()) return@setOnMenuItemClickListener true
                when (menuItem.itemId) {
                    R.id.action_sort -> {
                        showSortSheet()
                        true
                    }
                    else -> false
                }
            }
        }
    }

    private fun setupSearchListener() {
        searchJob?.cancel()
        // The coroutine only registers the watcher; the watcher itself stays attached to etSearch.
        searchJob = lifecycleScope.launch {
            binding.etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Runs on every edit, including the clear done on a tab switch. A null
                    // Editable is forwarded as a null query, and the menu is refreshed because
                    // sorting is hidden while text is present.
                    scrollToTop = true
                    viewModel.updateSearchQuery(s?.toString())
                    updateMenuState()
                }
            })
        }

        // The search key only hides the keyboard, since filtering already happens on each
        // keystroke.
        binding.etSearch.setOnSearchAction {
            hideKeyboard()
        }
    }

    private fun createBottomSheets() {
        // Each sheet is created once and reused. Its selection sets scrollToTop and hands type and
        // direction to the view model, which emits the re-sorted list.
        dividendSortSheet = DividendSortSettingsBottomSheet().apply {
            setOnSortSelectedListener { type, direction ->
                scrollToTop = true
                viewModel.setDividendSort(type, direction)
            }
        }

        splitSortSheet = SplitSortSettingsBottomSheet().apply {
            setOnSortSelectedListener { type, direction ->
                scrollToTop = true
                viewModel.setSplitSort(type, direction)
            }
        }
    }

    private fun setupTabListener() {
        tabListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Clear the search and close the keyboard
                binding.etSearch.text?.clear()
                hideKeyboard()

                // Clearing the text above already fires afterTextChanged with an empty query; this
                // call sends it again before the tab changes.
                viewModel.updateSearchQuery("")
                scrollToTop = true
                viewModel.setSelectedTab(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        }

        tabListener?.let {
            binding.tabLayoutIpoType.addOnTabSelectedListener(it)
        }
    }

    private fun setupViews() {
        setupToolbar()
        createBottomSheets()
        setupTabListener()
        setupRecyclerView()
        setupSearchListener()
    }

    private fun showSortSheet() {
        // Position 0 uses the dividend sheet and every other position uses the split sheet. Each
        // sheet is seeded with the view model's current sort before it is shown.
        if (viewModel.selectedTab == 0) {
            dividendSortSheet?.setCurrentSort(
                viewModel.dividendSortType,
                viewModel.dividendSortDirection
            )
            dividendSortSheet?.show(supportFragmentManager, dividendSortSheet?.tag)
        } else {
            splitSortSheet?.setCurrentSort(
                viewModel.splitSortType,
                viewModel.splitSortDirection
            )
            splitSortSheet?.show(supportFragmentManager, splitSortSheet?.tag)
        }
    }

    private fun clearList() {
        adapter.submitList(emptyList())
    }

    private fun onListUpdated() {
        // Example: picking a new sort sets the flag, and the commit that follows jumps to row 0
        // and resets the flag. A later commit without a user change keeps the scroll position.
        if (scrollToTop) {
            binding.rvDividendSplits.scrollToPosition(0)
            scrollToTop = false
        }
        // An empty list hides the RecyclerView and shows llNoIpo instead.
        val isEmptyList = adapter.itemCount == 0
        updateEmptyState(isEmptyList)
    }

    private fun updateEmptyState(isEmpty: Boolean) = with(binding) {
        llNoIpo.isVisible = isEmpty
        rvDividendSplits.isVisible = !isEmpty
    }

    private fun updateMenuState() = with(binding) {
        val isLoaded = viewModel.isDataLoaded()
        // Search stays disabled until the view model reports data loaded.
        etSearch.isEnabled = isLoaded

        val sortItem = toolbar.menu.findItem(R.id.action_sort)
        val viewSettingsItem = toolbar.menu.findItem(R.id.action_view_settings)

        // Sort shows only when data is loaded and the search text is empty. For example, a loaded
        // list with the query "ab" hides it. View settings is always hidden.
        sortItem?.isVisible = isLoaded && etSearch.text.isNullOrEmpty()
        viewSettingsItem?.isVisible = false
    }

    private fun showSuccess(state: SuccessState) {
        bindDividendSplits(state.data)
    }

    private fun bindDividendSplits(items: List<Any>) {
        adapter.submitList(items)
    }

    private fun hideKeyboard() {
        ViewUtils.hideKeyboard(binding.etSearch)
    }

    private fun startAssetDetail(assetKey: String) {
        Intent(this, AssetDetailActivity::class.java).apply {
            // The asset key is passed to the detail screen under this extra name.
            putExtra("assetDetailAssetKeyParam", assetKey)
        }.run(::startActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        // Sets the initial menu state before any event arrives, so sort stays hidden and search
        // disabled until data loads.
        updateMenuState()
        collectUIState()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // Cancel the search job once the activity is finishing
        if (isFinishing) {
            searchJob?.cancel()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancel search job
        searchJob?.cancel()
        searchJob = null

        // Clean up bottom sheets
        dividendSortSheet?.setOnSortSelectedListener(null)
        dividendSortSheet = null

        splitSortSheet?.setOnSortSelectedListener(null)
        splitSortSheet = null

        // Remove tab listener
        tabListener?.let { listener ->
            binding.tabLayoutIpoType.removeOnTabSelectedListener(listener)
        }
        tabListener = null

        // Clean up RecyclerView adapter
        binding.rvDividendSplits.adapter = null

        // Release adapter's cached data
        adapter.clearCommitCallback()
    }
}
