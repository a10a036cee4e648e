/*
 * Runs an asset search screen: a vertical result list with asset-type tabs, plus an optional
 * horizontal popular-assets strip that an AutoScroller moves on its own. onCreate wires every view
 * first, then starts collecting the view model's flows, so adapters and tabs exist before any
 * emission arrives. Result states replace the adapter list and switch between the list and an
 * information panel. Tab taps push a type key into the view model, whose selectedAssetType flow
 * selects the matching tab again. A tapped asset goes to the alarm, wallet or detail screen, or to
 * the converter, depending on searchActionType. onResume and onPause start and stop the scroller
 * and the keyboard-driven banner listener, and onDestroy detaches listeners, adapters and layout
 * managers.
 */
package com.Synovel.presentation.search

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.R
import com.Synovel.common.base.SnackbarEvent
import com.Synovel.common.base.SuccessState
import com.Synovel.common.utils.AnalyticsHelper
import com.Synovel.common.utils.AppSessionState
import com.Synovel.common.utils.CustomSnackbar
import com.Synovel.common.utils.gone
import com.Synovel.common.utils.hideKeyboard
import com.Synovel.common.utils.show
import com.Synovel.common.utils.showKeyboard
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow
import com.Synovel.common.utils.extension.hideKeyboardOnScroll
import com.Synovel.common.utils.extension.setOnSearchAction
import com.Synovel.databinding.ActivitySearchV2Binding
import com.Synovel.domain.model.asset_model.AssetItem
import com.Synovel.presentation.asset_detail.AssetDetailActivity
import com.Synovel.presentation.set_alarm.SetAlarmV3Activity
import com.Synovel.presentation.wallet.operations.WalletOperationActivity
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Hilt-injected activity whose binding is inflated by the base class from
 * ActivitySearchV2Binding::inflate.
 */
@AndroidEntryPoint
class SearchActivityV2 : Hilt_SearchActivityV2<ActivitySearchV2Binding>(ActivitySearchV2Binding::inflate) {

    private val viewModel: SearchViewModelV2 by viewModels()
    /**
     * Holds the coroutine started in setupSearchTextWatcher, so stopJobs can cancel it on destroy.
     */
    private var fetchJob: Job? = null
    /**
     * Assigned in createLayoutManagers, which setupRecyclerViews runs before any list or the
     * paging check reads it.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var horizontalLayoutManager: LinearLayoutManager
    /**
     * Stays null when the popular list is not fetched; every use goes through ?., so pause, resume
     * and stop then do nothing.
     */
    private var autoScroller: AutoScroller? = null

    /**
     * Built on first access in setupResultsList, so it receives the searchActionType the view
     * model holds during onCreate.
     */
    private val searchAdapter: SearchAdapter by lazy {
        SearchAdapter(viewModel.searchActionType)
    }
    /**
     * Stable ids are set inside the initializer, before the adapter is attached, because
     * RecyclerView rejects this change once observers are registered.
     */
    private val popularAdapter: PopularAssetAdapter by lazy {
        PopularAssetAdapter().apply {
            setHasStableIds(true)
        }
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity starts; only RESULT_OK from the wallet screen closes search.
     */
    private val walletOperationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            finish()
        }
    }

    /**
     * setupViews must run before startCollectors so emitted data finds attached adapters and
     * populated tabs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        startCollectors()
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseResources()
    }

    /**
     * Pauses auto-scrolling and drops the insets listener so the banner is not toggled in the
     * background; onResume installs both again.
     */
    override fun onPause() {
        super.onPause()
        autoScroller?.pause()
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView, null)
    }

    override fun onResume() {
        super.onResume()
        refreshUpdateOfTracker()
        setupInsetsListener()
    }

    private fun setupViews() {
        setupNavigation()
        setupRecyclerViews()
        setupTabs()
        setupSearchBar()
    }

    private fun setupNavigation() {
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    /**
     * Tabs start hidden; updateVisibilities reveals them once the query is non-blank.
     */
    private fun setupTabs() {
        binding.tabLayout.isVisible = false
        populateTabs()
        setupTabListener()
        observeSelectedAssetType()
    }

    private fun setupSearchBar() {
        setupSearchTextWatcher()
        setupSearchInput()
    }

    private fun setupSearchInput() {
        val searchEditText = binding.searchEditText
        // The keyboard search action only logs, clears focus and hides the keyboard; queries reach
        // the view model through SearchTextWatcher.
        searchEditText.setOnSearchAction {
            AnalyticsHelper.logEvent("search_query_submitted")
            searchEditText.clearFocus()
            searchEditText.hideKeyboard()
        }
        // Posted so the keyboard request runs after the field is attached and laid out.
        searchEditText.post {
            searchEditText.showKeyboard()
        }
    }

    private fun setupSearchAdapterCallbacks() {
        searchAdapter.also { adapter ->
            adapter.setOnItemClick(SearchActivityV2SetupSearchAdapterCallbacksClosure1x1(this))
            // Reads favoriteClickCallback on every toggle, so the closure is chosen by the current
            // searchActionType.
            adapter.setOnFavoriteToggle { asset, onResult ->
                AnalyticsHelper.logEvent("search_fav_toggled")
                favoriteClickCallback.invoke(asset, onResult)
            }
            adapter.setOnItemSelect { asset ->
                AnalyticsHelper.logEvent("search_recent_deleted")
                viewModel.deleteRecentSearch(asset)
            }
            adapter.setOnSectionClick {
                AnalyticsHelper.logEvent("search_recent_cleared_all")
                viewModel.clearAllRecentSearches()
            }
            adapter.setOnListCommitted(SearchActivityV2SetupSearchAdapterCallbacksClosure1x5(this))
        }
    }

    private fun setupPopularClicks() {
        popularAdapter.setListener { assetKey ->
            AnalyticsHelper.logEvent("search_popular_asset_clicked")
            routeAssetSelection(assetKey)
        }
    }

    private fun setupSearchTextWatcher() {
        fetchJob?.cancel()
        fetchJob = lifecycleScope.launch {
            binding.searchInputLayout.editText?.addTextChangedListener(
                SearchTextWatcher(this@SearchActivityV2)
            )
        }
    }

    /**
     * Removing existing tabs first keeps repeated calls from duplicating them; the tag keeps the
     * type key, the text keeps the title.
     */
    private fun populateTabs() {
        val tabLayout = binding.tabLayout
        tabLayout.removeAllTabs()
        viewModel.getAssetTypeOptions().forEach { (typeKey, titleText) ->
            tabLayout.newTab().apply {
                text = titleText
                tag = typeKey
            }.also(tabLayout::addTab)
        }
        // setupTabListener runs after this, so this initial selection does not reach the view
        // model.
        tabLayout.getTabAt(0)?.let(tabLayout::selectTab)
    }

    private fun setupTabListener() {
        binding.tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.tag?.let {
                        // The cast relies on every tag having been set from a String key in
                        // populateTabs; any other tag type would throw here.
                        val typeKey = it as String
                        val key = mapAssetType(typeKey)
                        // Tag "S" logs "search_tab_stock"; an unknown "Fx" logs "search_tab_fx".
                        AnalyticsHelper.logEvent("search_tab_${key}")
                        viewModel.selectAssetType(typeKey)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
                override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            }
        )
    }

    // Maps an asset type code to the key used in analytics event names.
    private fun mapAssetType(assetType: String): String {
        // Locale.ROOT keeps the fallback independent of the device locale, so "FI" becomes "fi"
        // even under Turkish rules.
        return when (assetType) {
            "G" -> "gold"
            "I" -> "index"
            "P" -> "parity"
            "S" -> "stock"
            "ALL" -> "all"
            "B" -> "bond"
            "C" -> "currency"
            "D" -> "crypto"
            "E" -> "commodity"
            else -> assetType.lowercase(Locale.ROOT)
        }
    }

    private fun startCollectors() {
        collectSearchResults()
        collectPopularAssets()
        collectOneTimeEvents()
    }

    private fun collectSearchResults() {
        // Only SuccessState is handled; other states leave the current list and panels as they
        // are.
        collectLatestLifecycleFlow(viewModel.events) { state ->
            when(state) {
                is SuccessState -> handleSearchState(state)
                else -> {}
            }
        }
    }

    private fun handleSearchState(state: SuccessState) {
        searchAdapter.submitList(state.data)
        updateEmptyState(state.data.isEmpty())
    }

    private fun collectPopularAssets() {
        collectLatestLifecycleFlow(viewModel.popularAssets) { popularAssets ->
            onPopularAssetsLoaded(popularAssets)
        }
    }

    private fun updateEmptyState(isEmpty: Boolean) {
        // The live field text decides the messages, not the query that produced these results.
        val currentQuery = binding.searchEditText.text?.toString()?.trim()
        val hasQuery = !currentQuery.isNullOrBlank()
        updateEmptyText(isEmpty, hasQuery, currentQuery)
        updateVisibilities(isEmpty, hasQuery)
    }

    private fun updateEmptyText(isEmpty: Boolean, hasQuery: Boolean, currentQuery: String?) {
        // For a non-empty list the texts stay untouched because the information layout is hidden.
        if (isEmpty) {
            binding.noResultTitleText.text = getString(
                if (hasQuery) R.string.no_results_found else R.string.do_search
            )
            // A query "gold" with no results gives the no_results_found title and a description
            // formatted with "gold"; a blank query gives do_search instead.
            binding.noResultDescriptionText.text = if (hasQuery) {
                getString(R.string.no_result_found_description, currentQuery)
            } else {
                getString(R.string.search_description, currentQuery)
            }
        }
    }

    private fun updateVisibilities(isEmpty: Boolean, hasQuery: Boolean) {
        binding.informationLayout.isVisible = isEmpty
        binding.searchRecycler.isVisible = !isEmpty
        // Tab visibility depends only on the query, so the tabs stay visible even when a query
        // returns nothing.
        binding.tabLayout.isVisible = hasQuery
    }

    private fun collectOneTimeEvents() {
        collectLatestLifecycleFlow(viewModel.oneTimeEventFlow) {
            when (it) {
                is SnackbarEvent -> showMessage(it)
            }
        }
    }

    private fun showMessage(event: SnackbarEvent) {
        // The message text wins, then the string resource, then a generic error text.
        val snackbarText = event.message ?: event.stringResId?.let(::getString)
            ?: getString(R.string.an_unexpected_error_occurred)
        CustomSnackbar.showCustomSnackbar(
            binding.root,
            snackbarText,
            snackbarType = event.snackbarType,
            duration = 0
        )
    }

    private fun setupRecyclerViews() {
        createLayoutManagers()
        setupResultsList()
        setupPopularList()
        setupAdapters()
    }

    private fun createLayoutManagers() {
        // recycleChildrenOnDetach returns children to the shared pool when the list leaves the
        // window.
        linearLayoutManager = LinearLayoutManager(this).apply {
            recycleChildrenOnDetach = true
        }
        horizontalLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false).apply {
            recycleChildrenOnDetach = true
        }
    }

    private fun setupResultsList() {
        val recyclerView = binding.searchRecycler
        recyclerView.setHasFixedSize(true)
        recyclerView.setItemViewCacheSize(20)
        configureRecycledPool(recyclerView)
        recyclerView.adapter = searchAdapter
        recyclerView.layoutManager = linearLayoutManager
        // Without change animations, updated rows rebind in place; inserts appear at once while
        // removes and moves animate for 200 ms.
        recyclerView.itemAnimator = DefaultItemAnimator().apply {
            supportsChangeAnimations = false
            addDuration = 0
            changeDuration = 200
            moveDuration = 200
            removeDuration = 200
        }
        recyclerView.hideKeyboardOnScroll(binding.searchEditText)
        // This listener drives paging through loadMoreIfNeeded.
        recyclerView.addOnScrollListener(createScrollListener())
    }

    private fun setupPopularList() {
        // When popular assets are not fetched, the strip stays hidden, gets no listeners, and
        // autoScroller remains null.
        if (!viewModel.shouldFetchPopularAssets()) {
            binding.popularAssetsRecycler.isVisible = false
            return
        }
        val recyclerView = binding.popularAssetsRecycler
        recyclerView.setHasFixedSize(true)
        recyclerView.setItemViewCacheSize(15)
        recyclerView.adapter = popularAdapter
        recyclerView.layoutManager = horizontalLayoutManager
        recyclerView.isNestedScrollingEnabled = false
        addRecyclerListeners(recyclerView)
        // The scroller uses the same horizontal layout manager the strip was given.
        autoScroller = AutoScroller(binding.popularAssetsRecycler, horizontalLayoutManager)
    }

    private fun addRecyclerListeners(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(createScrollStateListener())
        recyclerView.addOnItemTouchListener(createTouchListener())
    }

    private fun setupAdapters() {
        setupSearchAdapterCallbacks()
        setupPopularClicks()
    }

    /**
     * Scrolls only while the view model flag is set, then resets it so the jump happens once per
     * set.
     */
    internal fun scrollToTopIfNeeded() {
        if (viewModel.isShouldScrollToTop()) {
            binding.searchRecycler.scrollToPosition(0)
            viewModel.resetSearchStateFlag()
        }
    }

    private fun setupInsetsListener() {
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, insets ->
            handleWindowInsets(view, insets)
        }
    }

    /**
     * Returning ViewCompat.onApplyWindowInsets keeps default inset handling for the decor view.
     */
    private fun handleWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // With the keyboard up, the banner is hidden; once it closes, the field loses focus and
        // the banner shows unless the session is premium.
        val keyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
        if (keyboardVisible) hideBanner() else {
            binding.searchEditText.clearFocus()
            showBanner()
        }
        return ViewCompat.onApplyWindowInsets(view, insets)
    }

    // Pool sizes per view type of the results list.
    private fun configureRecycledPool(recyclerView: RecyclerView) {
        recyclerView.recycledViewPool.apply {
            setMaxRecycledViews(0, 30)
            setMaxRecycledViews(2, 10)
            setMaxRecycledViews(1, 3)
        }
    }

    /**
     * Gives code outside this class that holds the activity access to its view model.
     */
    internal fun resolveViewModel() = viewModel

    /**
     * The key is matched only among AssetItem rows of the current list; with no match nothing
     * happens, not even a recent-search entry.
     */
    internal fun onAssetClicked(assetKey: String) {
        AnalyticsHelper.logEvent("search_asset_clicked")
        searchAdapter.currentList.filterIsInstance<AssetItem>().find {
            it.assetKey == assetKey
        }?.let { asset ->
            viewModel.addToRecentSearches(asset)
            // Converter mode toggles the asset with an empty result callback and opens no screen.
            if (viewModel.searchActionType == SearchActionType.CONVERTER) {
                AnalyticsHelper.logEvent("search_converter_toggled")
                viewModel.toggleConverterAsset(asset) { }
            } else {
                routeAssetSelection(assetKey, asset.assetType)
            }
        }
    }

    private fun onPopularAssetsLoaded(popularAssets: List<AssetItem>) {
        // An empty emission is ignored, keeping the previous strip and not starting the scroller.
        if (popularAssets.isNotEmpty()) {
            popularAdapter.submitList(popularAssets)
            scheduleImpressionTracking()
        }
    }

    private fun scheduleImpressionTracking() {
        // Starts the scroller 500 ms after data arrives, and only when it is not already running.
        autoScroller?.takeIf { !it.isRunning() }?.also { scroller ->
            binding.popularAssetsRecycler.postDelayed({ scroller.start() }, 500)
        }
    }

    /**
     * Popular clicks pass only a key, so a wallet opened from the strip gets an empty assetType.
     */
    private fun routeAssetSelection(
        assetKey: String,
        assetType: String = ""
    ) {
        // Every other action type opens the detail screen, including CONVERTER when routed from a
        // popular click.
        when (viewModel.searchActionType) {
            SearchActionType.ALARM -> openAlarm(assetKey)
            SearchActionType.WALLET -> openWallet(assetKey, assetType)
            else -> openAssetDetail(assetKey)
        }
    }

    private fun openAlarm(assetKey: String) {
        val intent = Intent(this, SetAlarmV3Activity::class.java)
        putAlarmAssetKey(assetKey, intent)
        startActivity(intent)
    }

    private fun putAlarmAssetKey(assetKey: String, intent: Intent) {
        intent.putExtra("alarm_asset_key", assetKey)
    }

    private fun openAssetDetail(assetKey: String) {
        val intent = Intent(this, AssetDetailActivity::class.java)
        putAssetDetailKey(assetKey, intent)
        startActivity(intent)
    }

    private fun putAssetDetailKey(assetKey: String, intent: Intent) {
        intent.putExtra("assetDetailAssetKeyParam", assetKey)
    }

    private fun openWallet(assetKey: String, assetType: String) {
        val intent = Intent(this, WalletOperationActivity::class.java)
        // Forwards the wallet_id this activity was started with, or -1 when it had none.
        intent.putExtra("wallet_id", getIntent().getIntExtra("wallet_id", -1))
        intent.putExtra("wallet_operation_asset_key", assetKey)
        intent.putExtra("wallet_operation_asset_type", assetType)
        walletOperationLauncher.launch(intent)
    }

    private fun createScrollListener(): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int, dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls check whether another page is needed.
                if (dy > 0) loadMoreIfNeeded()
            }
        }
    }

    // Requests the next page once the list is within five items of its end.
    private fun loadMoreIfNeeded() {
        val lm = linearLayoutManager
        val visible = lm.childCount
        val total = lm.itemCount
        // With 10 visible, first position 36 and 50 items in total, 46 ≥ 45, so the next page is
        // requested.
        if (visible + lm.findFirstVisibleItemPosition() >= total - 5) {
            viewModel.loadNextPage()
        }
    }

    /**
     * A getter, so the closure is rebuilt from the current searchActionType on each access.
     */
    private val favoriteClickCallback: (AssetItem, (Boolean) -> Unit) -> Unit
        get() = when (viewModel.searchActionType) {
            SearchActionType.CONVERTER -> SearchActivityV2GetOnFavoriteClickCallbackClosure(viewModel)
            else -> SearchActivityV2GetOnFavoriteClickCallbackClosure2(viewModel)
        }

    private fun observeSelectedAssetType() {
        collectLatestLifecycleFlow(viewModel.selectedAssetType) { assetType ->
            selectTabByType(assetType)
        }
    }

    /**
     * Stops at the first tab whose tag equals the type; with no match the selection is unchanged.
     * Selecting the already-selected tab only reaches onTabReselected, which does nothing, so the
     * view model is not called again.
     */
    private fun selectTabByType(selectedAssetType: String) {
        val tabLayout = binding.tabLayout
        repeat(tabLayout.tabCount) { index ->
            val tab = tabLayout.getTabAt(index) ?: return@repeat
            if (tab.tag == selectedAssetType) {
                tabLayout.selectTab(tab)
                return
            }
        }
    }

    private fun refreshUpdateOfTracker() {
        autoScroller?.also {
            // Resumes only when the strip has items.
            if (popularAdapter.itemCount > 0) {
                it.resume()
            }
        }
    }

    /**
     * Cancels the job, stops the scroller, clears adapter callbacks, removes the insets listener,
     * then detaches adapters, layout managers and scroll listeners from both lists.
     */
    private fun releaseResources() {
        stopJobs()
        stopScroller()
        clearAdapters()
        releaseInsetsListener()
        clearRecyclerViews()
    }

    private fun stopScroller() {
        autoScroller?.stop()
        autoScroller = null
    }

    private fun stopJobs() {
        fetchJob?.cancel()
        fetchJob = null
    }

    private fun clearAdapters() {
        searchAdapter.clearCallbacks()
        popularAdapter.reset()
    }

    private fun releaseInsetsListener() {
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView, null)
    }

    private fun hideBanner() = setBannerVisibility(false)

    private fun setBannerVisibility(show: Boolean) {
        // The banner appears only when asked for and the session is not premium; every other case
        // hides it.
        if (show && !AppSessionState.premium) {
            binding.adContainer.root.apply {
                show()
            }
        } else {
            binding.adContainer.root.apply {
                gone()
            }
        }
    }

    private fun showBanner() = setBannerVisibility(true)

    private fun clearRecyclerViews() {
        binding.searchRecycler.adapter = null
        binding.searchRecycler.layoutManager = null
        // This removes the paging listener and the scroll-state listener; the touch listener stays
        // registered.
        binding.searchRecycler.clearOnScrollListeners()
        binding.popularAssetsRecycler.adapter = null
        binding.popularAssetsRecycler.layoutManager = null
        binding.popularAssetsRecycler.clearOnScrollListeners()
    }

    private fun createScrollStateListener(): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                onScrollStateChanged2(newState)
            }
        }
    }

    private fun onScrollStateChanged2(newState: Int) {
        // Idle resumes auto-scrolling after one second and dragging pauses it at once; settling
        // changes nothing.
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                binding.popularAssetsRecycler.postDelayed({ resumeTrackingAfterIdle() }, 1_000)
            }

            RecyclerView.SCROLL_STATE_DRAGGING -> {
                autoScroller?.pause()
            }
        }
    }

    private fun resumeTrackingAfterIdle() = autoScroller?.resume()

    private fun createTouchListener(): RecyclerView.OnItemTouchListener {
        return object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(
                recyclerView: RecyclerView,
                event: MotionEvent
            ): Boolean {
                onTouchAction(event.action)
                // Returning false only observes touches, so the strip still scrolls and handles
                // taps itself.
                return false
            }
        }
    }

    private fun onTouchAction(action: Int) {
        // A press pauses the scroller; a release or cancel resumes it two seconds later, alongside
        // the one-second resume from the idle scroll state.
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                autoScroller?.pause()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                binding.popularAssetsRecycler.postDelayed({ resumeTrackingAfterTouch() }, 2_000)
            }
        }
    }

    private fun resumeTrackingAfterTouch() = autoScroller?.resume()

    companion object
}
