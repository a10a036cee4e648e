/*
 * Shows a paged, searchable list of market assets with tab chips, swipe-to-refresh and a settings
 * bottom sheet, all backed by MarketViewModel. User actions (typing, checking a tab, picking an
 * option, refreshing, scrolling near the end) call into the view model. Its events flow, one-time
 * event flow and tab config flow are collected back into the adapter, the chips, the refresh
 * spinner and snackbars. The view mode is read from the view model when the list is built and
 * again after ViewModeLoaded or a view setting change, and the layout manager is swapped to match.
 * Keyboard-inset handling and socket updates are switched on in onResume and off in onPause, and
 * the view-bound state is torn down in onDestroyView.
 */
package com.Synovel.presentation.market

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.R
import com.Synovel.common.base.AssetsState
import com.Synovel.common.base.Failure
import com.Synovel.common.base.Loading
import com.Synovel.common.base.SnackbarEvent
import com.Synovel.common.bottom_sheet.ContentBottomSheet
import com.Synovel.common.bottom_sheet.DynamicOptionsBottomSheet
import com.Synovel.common.model.AssetViewMode
import com.Synovel.common.utils.AnalyticsHelper
import com.Synovel.common.utils.DataStoreManager
import com.Synovel.common.utils.SnackbarType
import com.Synovel.common.utils.ViewUtils
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow
import com.Synovel.common.utils.quickScrollToTop
import com.Synovel.common.utils.showCustomSnackbar
import com.Synovel.common.showcase.ShowcaseBuilder
import com.Synovel.databinding.FragmentMarketBinding
import com.Synovel.databinding.ItemMarketChipBinding
import com.Synovel.presentation.asset_detail.AssetDetailActivity
import com.Synovel.presentation.home_v2.watchlist.GridSideMarginDecoration
import com.Synovel.presentation.home_v2.watchlist.SettingsOptionBottomSheet
import com.Synovel.presentation.initial.InitialActivity
import com.Synovel.presentation.market.settings.MarketSettingsActivity
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import dagger.hilt.android.AndroidEntryPoint
import assetlist.AssetAdapter
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class MarketFragment :
    Hilt_MarketFragment<FragmentMarketBinding>(FragmentMarketBinding::inflate) {
    private val viewModel: MarketViewModel by viewModels()

    @Inject
    lateinit var dataStoreManager: DataStoreManager

    /**
     * Created in setupRecyclerView and released and nulled in onDestroyView, so every use goes
     * through ?. and does nothing once the view is gone.
     */
    private var adapter: AssetAdapter? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Held only in memory for this fragment instance; the lasting once-only check is the data
     * store key read in showSettingsGuide.
     */
    private var hasShownSettingsGuide = false

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // The adapter is built before the collectors start, because an AssetsLoaded event handled
        // while adapter is still null would be dropped by adapter?.submitList.
        setupRecyclerView()
        collectUIState()
        collectOneTimeEvents()
        collectTabs()
    }

    private fun setupViews() {
        setupToolbar()
        setupSwipeRefresh()
        setupSearchField()
    }

    private fun setupToolbar() {
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            this.onToolbarMenuItemClick(menuItem)
        }
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            onRefreshRequested()
        }
    }

    private fun setupSearchField() {
        binding.etSearch.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) = Unit

                // Every non-empty edit is sent, so typing "btc" sends "b", "bt" and "btc". Empty
                // text clears the search only while the field has focus, so code that clears focus
                // before calling setText("") does not trigger setSearch(null).
                override fun afterTextChanged(s: Editable?) {
                    if (s.isNullOrEmpty()) {
                        if (binding.etSearch.hasFocus()) {
                            viewModel.setSearch(null)
                        }
                        return
                    }

                    viewModel.setSearch(s.toString())
                }
            },
        )

        binding.etSearch.setOnEditorActionListener { view, actionId, keyEvent ->
            onSearchEditorAction(view, actionId, keyEvent)
        }
    }

    /**
     * Ignores the action id and key event, so any editor action just dismisses the keyboard and
     * returns true to consume it; the query was already sent by the text watcher.
     */
    private fun onSearchEditorAction(
        v: TextView,
        actionId: Int,
        event: KeyEvent?,
    ): Boolean {
        binding.etSearch.clearFocus()
        ViewUtils.hideKeyboard(binding.etSearch)
        return true
    }

    /**
     * Installs on the activity's decor view, replacing any listener already there; it is called
     * from onResume and removed again in onPause and onDestroyView.
     */
    private fun setupKeyboardListener() {
        ViewCompat.setOnApplyWindowInsetsListener(
            requireActivity().window.decorView,
        ) { view, insets ->
            handleKeyboardInsets(view, insets)
        }
    }

    /**
     * The host is cast to InitialActivity, so under any other activity the bottom navigation and
     * banner calls become no-ops. Clearing focus when the keyboard hides means a later empty text
     * no longer resets the search.
     */
    private fun handleKeyboardInsets(
        view: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        val isKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())

        val host = requireActivity() as? InitialActivity
        if (isKeyboardVisible) {
            host?.hideBottomNavigation()
            host?.hideBanner()
        } else {
            binding.etSearch.clearFocus()
            host?.showBottomNavigation()
            host?.showBanner()
        }

        // Hands the insets on to the default handling instead of consuming them here.
        return ViewCompat.onApplyWindowInsets(view, insets)
    }

    private fun setupRecyclerView() {
        adapter =
            AssetAdapter().apply {
                setOnItemClick(MarketFragmentSetupRecyclerViewClosure1x1(this@MarketFragment))
                setViewMode(viewModel.getCurrentViewMode())
            }

        scrollListener =
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int,
                ) {
                    // Starting a drag drops focus from the search field and hides the keyboard.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING &&
                        binding.etSearch.hasFocus()
                    ) {
                        binding.etSearch.clearFocus()
                        ViewUtils.hideKeyboard(binding.etSearch)
                    }
                }

                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int,
                ) {
                    // Only downward scrolls can request more data.
                    if (dy <= 0) return
                    // GridLayoutManager extends LinearLayoutManager, so this cast succeeds in both
                    // the grid and list modes.
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                    val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                    val totalItemCount = layoutManager.itemCount
                    // With 50 items and a threshold of 3, reaching last visible index 47 gives 47
                    // >= 47, so loadNextPage is called; it is called again on each later downward
                    // scroll event while the list stays in that range.
                    if (lastVisiblePosition >= totalItemCount - LOAD_MORE_THRESHOLD) {
                        viewModel.loadNextPage()
                    }
                }
            }

        binding.rvAssets.apply {
            adapter = this@MarketFragment.adapter
            layoutManager = getLayoutManagerForViewMode(viewModel.getCurrentViewMode())
            setItemViewCacheSize(10)
            // No item animator, so list updates from submitList are not animated.
            itemAnimator = null
            setHasFixedSize(true)
            addItemDecoration(
                GridSideMarginDecoration(
                    resources.getDimensionPixelSize(R.dimen.dp16),
                    resources.getDimensionPixelSize(R.dimen.dp4),
                    resources.getDimensionPixelSize(R.dimen.dp8),
                    resources.getDimensionPixelSize(R.dimen.dp12),
                    setOf(1),
                ),
            )
            // Pool limits are set per adapter view type; type 3, which spans a full grid row,
            // keeps only one spare view.
            recycledViewPool.apply {
                setMaxRecycledViews(0, 15)
                setMaxRecycledViews(1, 12)
                setMaxRecycledViews(2, 8)
                setMaxRecycledViews(4, 10)
                setMaxRecycledViews(3, 1)
            }
            scrollListener?.let { addOnScrollListener(it) }
        }
    }

    /**
     * GRID gives a two-column grid and every other mode gives a plain vertical list.
     */
    private fun getLayoutManagerForViewMode(mode: AssetViewMode): RecyclerView.LayoutManager =
        when (mode) {
            AssetViewMode.GRID -> {
                val spanCount = 2
                GridLayoutManager(context, spanCount).apply {
                    // For example, a view type 3 item at any position gets span 2 and fills the
                    // row, while all other items get span 1 and sit two per row. The lookup reads
                    // the current adapter field on each call.
                    spanSizeLookup =
                        object : GridLayoutManager.SpanSizeLookup() {
                            // Items of view type 3 take the whole row
                            override fun getSpanSize(position: Int): Int =
                                if (this@MarketFragment.adapter?.getItemViewType(position) == 3) {
                                    spanCount
                                } else {
                                    1
                                }
                        }.apply { isSpanIndexCacheEnabled = true }
                }
            }

            else -> {
                LinearLayoutManager(context)
            }
        }

    /**
     * An empty tab list is ignored, so the chips from the previous emission stay in place.
     */
    private fun collectTabs() {
        collectLatestLifecycleFlow(viewModel.tabConfigFlow) { tabs ->
            if (tabs.isNotEmpty()) {
                setupTabChips(tabs)
            }
        }
    }

    /**
     * Rebuilds every chip on each tab config emission.
     */
    private fun setupTabChips(tabs: List<MarketTab>) {
        binding.cgTabs.removeAllViews()
        // The old listener is detached first so that creating and checking chips cannot run
        // onTabChecked against an old tabs list.
        binding.cgTabs.setOnCheckedStateChangeListener(null)
        tabs.forEach(::createChip)
        binding.cgTabs.setOnCheckedStateChangeListener { group, checkedIds ->
            onTabChecked(tabs, group, checkedIds)
        }

        // Falls back to the first tab when the stored tab is not in the new list. For example, if
        // the stored tab is absent from [A, B], the active tab is A, at index 0.
        val activeTab = viewModel.getSelectedTab().takeIf(tabs::contains) ?: tabs.first()
        val selectedIndex = tabs.indexOf(activeTab)
        // Chip order matches tabs order because createChip adds each chip as it is built, so the
        // tab index doubles as the child index.
        binding.cgTabs.children.toList().getOrNull(selectedIndex)?.let {
            (it as Chip).isChecked = true
        }
        updateSearchFieldVisibility(activeTab)
        // Writes the active tab back so the view model also holds the fallback choice.
        viewModel.setSelectedTab(activeTab)
    }

    private fun onTabChecked(
        tabs: List<MarketTab>,
        group: ChipGroup,
        checkedIds: List<Int>,
    ) {
        // Uses the first checked id, maps it to a child index, and then maps that index into tabs;
        // ids that resolve outside the list are ignored.
        if (checkedIds.isEmpty()) return
        val checkedId = checkedIds.first()
        val index = group.indexOfChild(group.findViewById(checkedId))
        if (index < 0 || index >= tabs.size) return
        val newTab = tabs[index]
        // Re-checking the current tab causes no analytics event and no search reset.
        if (newTab == viewModel.getSelectedTab()) return
        AnalyticsHelper.logEvent("market_tab_${newTab.name.lowercase()}")
        // Focus is cleared before the text is emptied so the watcher skips setSearch(null); the
        // new tab is then pushed to the view model.
        binding.etSearch.clearFocus()
        ViewUtils.hideKeyboard(binding.etSearch)
        binding.etSearch.setText("")
        updateSearchFieldVisibility(newTab)
        viewModel.setSelectedTab(newTab)
    }

    /**
     * Adds the chip to the group itself. The returned Chip is not used by the forEach in
     * setupTabChips.
     */
    private fun createChip(tab: MarketTab): Chip {
        val chipBinding = ItemMarketChipBinding.inflate(layoutInflater)
        return chipBinding.rootChip.apply {
            // Fresh generated ids let onTabChecked find each chip by id and turn it back into its
            // child index.
            id = View.generateViewId()
            text = getString(tab.titleRes)
            isCheckable = true
            isChecked = tab == viewModel.getSelectedTab()
            binding.cgTabs.addView(this)
        }
    }

    /**
     * The POPULAR tab hides the search box; every other tab shows it, with a hint that includes
     * the tab's title.
     */
    private fun updateSearchFieldVisibility(tab: MarketTab) {
        binding.tilSearch.visibility =
            if (tab == MarketTab.POPULAR) {
                View.GONE
            } else {
                View.VISIBLE
            }
        binding.etSearch.hint =
            getString(
                R.string.market_search_hint,
                getString(tab.titleRes),
            )
    }

    /**
     * Loading drives the refresh spinner directly. Loaded and Failure both stop it, and each
     * loaded list also tries the one-time settings guide.
     */
    private fun collectUIState() {
        collectLatestLifecycleFlow(viewModel.events) { event ->
            when (event) {
                is Loading -> {
                    binding.swipeRefreshLayout.isRefreshing = event.isLoading
                }

                is AssetsState.AssetsLoaded -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    adapter?.submitList(event.assets)
                    showSettingsGuide()
                }

                is AssetsState.ViewModeLoaded -> {
                    updateLayoutForViewMode()
                }

                is Failure -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    showCustomSnackbar(binding.root, event.error, type = SnackbarType.ERROR)
                }
            }
        }
    }

    private fun collectOneTimeEvents() {
        collectLatestLifecycleFlow(viewModel.oneTimeEventFlow) { event ->
            when (event) {
                is SnackbarEvent -> {
                    // When a string resource is set, its single format argument comes from
                    // stringVarargs, or else from stringResVarargs resolved to text. With no
                    // argument the plain string is used, and with no resource id the raw message
                    // is used. A null result shows no snackbar.
                    val message =
                        event.stringResId?.let { resId ->
                            val args = event.stringVarargs ?: event.stringResVarargs?.let(::getString)
                            args?.let { getString(resId, it) } ?: getString(resId)
                        } ?: event.message

                    message?.let {
                        showCustomSnackbar(binding.root, it, type = event.snackbarType)
                    }
                }
            }
        }
    }

    /**
     * Used both after ViewModeLoaded and after the view setting changes, so the adapter's mode and
     * the layout manager stay in step.
     */
    private fun updateLayoutForViewMode() {
        val viewMode = viewModel.getCurrentViewMode()
        adapter?.setViewMode(viewMode)
        binding.rvAssets.layoutManager = getLayoutManagerForViewMode(viewMode)
    }

    private fun onRefreshRequested() {
        AnalyticsHelper.logEvent("market_refreshed")
        // If the search field is focused, emptying it also sends setSearch(null) before the
        // refresh.
        binding.etSearch.setText("")
        viewModel.refresh()
    }

    /**
     * Public entry point. It returns early when the fragment is detached or has no view, since
     * binding would not be usable, and the launched scroll is tied to the view lifecycle.
     */
    fun scrollToTop() {
        if (!isAdded || view == null) return
        viewLifecycleOwner.lifecycleScope.launch {
            binding.rvAssets.quickScrollToTop()
        }
    }

    private fun onToolbarMenuItemClick(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.menu_settings -> {
                showSettingsBottomSheet()
                true
            }

            else -> {
                false
            }
        }

    /**
     * handleSettingsClick receives an index into the same getBottomSheetItems list that is passed
     * here as contents.
     */
    private fun showSettingsBottomSheet() {
        AnalyticsHelper.logEvent("market_settings_opened")
        val clickHandler = MarketFragmentShowSettingsBottomSheetClosure(this)
        val bottomSheet =
            ContentBottomSheet(
                title = getString(R.string.market_settings_title),
                contents = viewModel.getBottomSheetItems(),
                clickedListener = clickHandler,
            )
        bottomSheet.safeShow(childFragmentManager)
    }

    /**
     * Two guards apply: the in-memory flag stops repeats on each AssetsLoaded for this instance,
     * and the data store key stops repeats across launches. The key is saved before the showcase
     * is shown, so a failed show is not tried again.
     */
    private fun showSettingsGuide() {
        if (hasShownSettingsGuide) return
        hasShownSettingsGuide = true

        viewLifecycleOwner.lifecycleScope.launch {
            if (dataStoreManager.readBoolean(MARKET_SETTINGS_GUIDE_SHOWN_KEY, false)) return@launch
            dataStoreManager.saveBoolean(MARKET_SETTINGS_GUIDE_SHOWN_KEY, true)
            val activity = activity ?: return@launch

            try {
                // If the view scope was cancelled, this throws, and the catch below prints that
                // exception like any other.
                ensureActive()
                val showcase =
                    ShowcaseBuilder(activity)
                        .setTitle(getString(R.string.tooltip_market_settings_title))
                        .setContent(getString(R.string.tooltip_market_settings_description))
                        .setTargetView(binding.toolbar.findViewById(R.id.menu_settings))
                showcase.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * An index outside the items list does nothing. Each option is routed by its title resource,
     * and currency_type and any unlisted title both open the generic options sheet.
     */
    fun handleSettingsClick(index: Int) {
        val option = viewModel.getBottomSheetItems().getOrNull(index) ?: return

        when (option.title) {
            R.string.edit_market -> {
                AnalyticsHelper.logEvent("market_edit_clicked")
                startActivity(Intent(requireContext(), MarketSettingsActivity::class.java))
            }

            R.string.order -> {
                showOrderBottomSheet(option.title)
            }

            R.string.sources -> {
                showSourceBottomSheet()
            }

            R.string.sector -> {
                showSectorBottomSheet()
            }

            R.string.currency_type -> {
                showOptionsBottomSheet(option.title)
            }

            else -> {
                showOptionsBottomSheet(option.title)
            }
        }
    }

    /**
     * The view model supplies string resource ids that are resolved to text here. An empty list
     * opens nothing.
     */
    private fun showOrderBottomSheet(titleRes: Int) {
        val options = viewModel.getValueOptions(titleRes)
        if (options.isEmpty()) return

        DynamicOptionsBottomSheet.show(
            fm = childFragmentManager,
            title = getString(titleRes),
            options = options.map { getString(it) },
            selectedIndex = viewModel.getSelectedIndex(titleRes),
        ) { index ->
            onOrderChanged(titleRes, index)
        }
    }

    private fun showSectorBottomSheet() {
        showFilterBottomSheet(
            titleRes = R.string.sector,
            options = viewModel.getSectorOptions(),
            selectedIndex = viewModel.getSectorSelectedIndex(),
            analyticsEvent = "market_sector_changed",
        )
    }

    private fun showSourceBottomSheet() {
        showFilterBottomSheet(
            titleRes = R.string.sources,
            options = viewModel.getSourceOptions(),
            selectedIndex = viewModel.getSourceSelectedIndex(),
            analyticsEvent = "market_source_changed",
        )
    }

    /**
     * "All" is put in front, so view model option i appears at sheet index i + 1. For example,
     * options [A, B] become [All, A, B], and picking B gives 2. Both selectedIndex and the picked
     * index are passed through unchanged.
     */
    private fun showFilterBottomSheet(
        titleRes: Int,
        options: List<String>,
        selectedIndex: Int,
        analyticsEvent: String,
    ) {
        if (options.isEmpty()) return
        val allTitle = getString(R.string.all)
        val fullList = listOf(allTitle) + options

        DynamicOptionsBottomSheet.show(
            fm = childFragmentManager,
            title = getString(titleRes),
            options = fullList,
            selectedIndex = selectedIndex,
        ) { index ->
            onFilterChanged(analyticsEvent, titleRes, index)
        }
    }

    private fun showOptionsBottomSheet(titleRes: Int) {
        val options = viewModel.getValueOptions(titleRes)
        if (options.isEmpty()) return

        SettingsOptionBottomSheet.show(
            fragmentManager = childFragmentManager,
            title = getString(titleRes),
            optionList = options.map { getString(it) },
            selectedIndex = viewModel.getSelectedIndex(titleRes),
        ) { index ->
            onSettingsChanged(titleRes, index)
        }
    }

    /**
     * Only the view setting needs a relayout here; the other settings are left to the view model's
     * own events.
     */
    private fun onSettingsChanged(
        titleRes: Int,
        selectedIndex: Int,
    ) {
        logSettingsEvent(titleRes)
        viewModel.selectOption(titleRes, selectedIndex)

        if (titleRes == R.string.view) {
            updateLayoutForViewMode()
        }
    }

    private fun onOrderChanged(
        titleRes: Int,
        selectedIndex: Int,
    ) {
        AnalyticsHelper.logEvent("market_order_changed")
        viewModel.selectOption(titleRes, selectedIndex)
    }

    private fun onFilterChanged(
        analyticsEvent: String,
        titleRes: Int,
        selectedIndex: Int,
    ) {
        AnalyticsHelper.logEvent(analyticsEvent)
        viewModel.selectOption(titleRes, selectedIndex)
    }

    /**
     * Titles without a mapping log nothing; order and filter changes log their own events
     * elsewhere.
     */
    private fun logSettingsEvent(titleRes: Int) {
        val event =
            when (titleRes) {
                R.string.view -> "market_view_changed"
                R.string.time -> "market_time_changed"
                R.string.price_type -> "market_price_type_changed"
                R.string.graph -> "market_graph_toggled"
                R.string.currency_type -> "market_currency_changed"
                else -> return
            }
        AnalyticsHelper.logEvent(event)
    }

    /**
     * The asset key travels under the "assetDetailAssetKeyParam" extra.
     */
    fun navigateToAssetDetail(assetKey: String) {
        AnalyticsHelper.logEvent("market_asset_clicked")
        val intent = Intent(requireContext(), AssetDetailActivity::class.java)
        intent.putExtra("assetDetailAssetKeyParam", assetKey)
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPause, so socket updates and the keyboard listener run only while the
        // fragment is resumed.
        viewModel.resumeSocketUpdates()
        setupKeyboardListener()
    }

    override fun onPause() {
        super.onPause()
        viewModel.pauseSocketUpdates()
        ViewCompat.setOnApplyWindowInsetsListener(requireActivity().window.decorView, null)
    }

    /**
     * The RecyclerView is detached from the adapter before the adapter is released, so the list
     * never holds a released adapter. This runs before super while binding is still usable.
     */
    override fun onDestroyView() {
        ViewCompat.setOnApplyWindowInsetsListener(
            requireActivity().window.decorView,
            null,
        )
        scrollListener?.let(binding.rvAssets::removeOnScrollListener)
        scrollListener = null
        binding.rvAssets.adapter = null
        adapter?.release()
        adapter = null
        super.onDestroyView()
    }

    companion object {
        /**
         * The number of items from the end of the list at which the next page is requested.
         */
        private const val LOAD_MORE_THRESHOLD = 3
        private const val MARKET_SETTINGS_GUIDE_SHOWN_KEY = "market_settings_guide_shown_key"
    }
}
