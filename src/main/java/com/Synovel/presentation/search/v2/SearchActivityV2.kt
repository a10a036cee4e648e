/*
 * Hosts an asset search screen: a text watcher and a tab bar feed the query and asset type to
 * SearchViewModelV2. The view model's uiState, popularAssets, selectedAssetType and
 * oneTimeEventFlow are collected back into two lists, the tab bar, an empty-state panel and
 * snackbars. onCreate builds every view and listener in setupUI before collectUIState starts
 * collecting, so the adapters and the InfiniteScrollAnimator already exist when the first values
 * arrive. Taps on results go through handleAssetItemClick, which either toggles a converter asset
 * or opens a detail, alarm or wallet screen depending on searchActionType. The horizontal
 * popular-assets strip auto-scrolls, pausing on touch, drag and onPause and resuming after a delay
 * or in onResume; onDestroy releases the animator, the adapters and the list wiring.
 */
package com.Synovel.presentation.search.v2

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.R
import com.Synovel.common.base.ShowSnackbar
import com.Synovel.common.base.Success
import com.Synovel.common.utils.hideKeyboard
import com.Synovel.common.utils.showKeyboard
import com.Synovel.common.utils.showSnackBar
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow
import com.Synovel.common.utils.extension.onActionSearch
import com.Synovel.common.utils.extension.onScrolledHideKeyboard
import com.Synovel.databinding.ActivitySearchV2Binding
import com.Synovel.domain.model.asset_model.AssetItem
import com.Synovel.presentation.asset_detail.AssetDetailActivity
import com.Synovel.presentation.set_alarm.SetAlarmV3Activity
import com.Synovel.presentation.wallet.operations.WalletOperationActivity
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchActivityV2 : Hilt_SearchActivityV2<ActivitySearchV2Binding>(
    SearchActivityV2Closure,
) {

    /**
     * Holds the coroutine launched in setupSearchTextWatcher; it is cancelled before a relaunch
     * and again in cleanupResources.
     */
    private var searchJob: Job? = null

    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var horizontalLayoutManager: LinearLayoutManager
    /**
     * Stays null when popular assets are hidden, which makes every pause, resume and start call
     * below a no-op.
     */
    private var infiniteScrollAnimator: InfiniteScrollAnimator? = null

    internal val searchViewModel: SearchViewModelV2 by viewModels()
    /**
     * Lazy, so the view model and its searchActionType are only read when setupMainRecyclerView
     * first touches the adapter, after onCreate has begun.
     */
    private val searchAdapter: SearchAdapterV2 by lazy {
        SearchAdapterV2(
            searchViewModel.searchActionType,
        )
    }
    private val popularAssetsAdapter: PopularAssetsAdapter by lazy {
        // Stable ids have to be switched on before the adapter is attached to a RecyclerView;
        // setting them inside the lazy initializer guarantees that order.
        PopularAssetsAdapter().apply {
            setHasStableIds(true)
        }
    }

    /**
     * Registered as a field initializer so registration happens before the activity reaches
     * STARTED, as the activity result API requires.
     */
    private val walletOperationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupUI()
        collectUIState()
    }

    override fun onResume() {
        super.onResume()
        resumeAnimationIfNeeded()
    }

    override fun onPause() {
        super.onPause()
        infiniteScrollAnimator?.pauseAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
        cleanupResources()
    }

    private fun setupUI() {
        setupToolbar()
        setupRecyclerViews()
        setupTabLayout()
        setupSearchListener()
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    private fun setupRecyclerViews() {
        initializeLayoutManagers()
        setupMainRecyclerView()
        setupPopularAssetsRecyclerView()
        setupAdapterListeners()
    }

    private fun initializeLayoutManagers() {
        linearLayoutManager = LinearLayoutManager(this).apply {
            // When the RecyclerView is detached from the window, its children are recycled into
            // the pool so they can be reused.
            setRecycleChildrenOnDetach(true)
        }
        horizontalLayoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        ).apply {
            setRecycleChildrenOnDetach(true)
        }
    }

    private fun setupMainRecyclerView() {
        binding.rvSearch.apply {
            setHasFixedSize(true)
            setItemViewCacheSize(RECYCLER_VIEW_CACHE_SIZE)
            configureRecycledViewPool()

            adapter = searchAdapter
            layoutManager = linearLayoutManager

            // With change animations off and a zero change duration, an item rebound after
            // submitList updates in place without a crossfade; only adds, removes and moves
            // animate, for 200 ms each.
            itemAnimator = DefaultItemAnimator().apply {
                supportsChangeAnimations = false
                changeDuration = 0
                moveDuration = 200
                addDuration = 200
                removeDuration = 200
            }

            onScrolledHideKeyboard(binding.etSearch)
            addOnScrollListener(createMainScrollListener())
        }
    }

    private fun RecyclerView.configureRecycledViewPool() {
        recycledViewPool.apply {
            // Caps the pool per view type id: up to 30 spare holders of type 0, 10 of type 2 and 3
            // of type 1.
            setMaxRecycledViews(0, 30)
            setMaxRecycledViews(2, 10)
            setMaxRecycledViews(1, 3)
        }
    }

    private fun createMainScrollListener() = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Only downward scrolls can approach the end of the list, so upward or purely
            // horizontal movement never triggers a page load.
            if (dy > 0) {
                checkPagination()
            }
        }
    }

    private fun setupPopularAssetsRecyclerView() {
        // Returns before the animator is created, leaving infiniteScrollAnimator null for the
        // whole lifetime of the screen.
        if (!searchViewModel.shouldShowPopularAssets()) {
            binding.rvPopularAssets.visibility = View.GONE
            return
        }

        binding.rvPopularAssets.apply {
            setHasFixedSize(true)
            setItemViewCacheSize(POPULAR_RECYCLER_VIEW_CACHE_SIZE)
            adapter = popularAssetsAdapter
            layoutManager = horizontalLayoutManager

            // Keeps the horizontal strip from dispatching nested-scroll events to its parent.
            isNestedScrollingEnabled = false

            setupPopularAssetsScrollListeners()
        }

        infiniteScrollAnimator = InfiniteScrollAnimator(
            binding.rvPopularAssets,
            horizontalLayoutManager
        )
    }

    private fun RecyclerView.setupPopularAssetsScrollListeners() {
        val scrollListener = createPopularAssetsScrollListener()
        val touchListener = createPopularAssetsTouchListener()

        addOnScrollListener(scrollListener)
        addOnItemTouchListener(touchListener)
    }

    private fun createPopularAssetsScrollListener() = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            handleScrollStateChange(newState)
        }
    }

    private fun handleScrollStateChange(newState: Int) {
        // SCROLL_STATE_SETTLING is not handled, so a fling keeps the animation paused until the
        // list comes to rest.
        when (newState) {
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                // Kullanıcı scroll ediyor - animation'ı durdur
                infiniteScrollAnimator?.pauseAnimation()
            }
            RecyclerView.SCROLL_STATE_IDLE -> {
                // Scroll biteli - animation'ı devam ettir
                binding.rvPopularAssets.postDelayed({
                    infiniteScrollAnimator?.resumeAnimation()
                }, ANIMATION_RESUME_DELAY_SHORT)
            }
        }
    }

    private fun createPopularAssetsTouchListener() = object : RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            handleTouchEvent(e.action)
            // Returning false only observes the gesture; the RecyclerView still receives and
            // handles the touch itself.
            return false
        }
    }

    private fun handleTouchEvent(action: Int) {
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                // Parmak dokundu - animation'ı durdur
                infiniteScrollAnimator?.pauseAnimation()
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // Parmak çekildi - animation'ı devam ettir
                binding.rvPopularAssets.postDelayed({
                    infiniteScrollAnimator?.resumeAnimation()
                }, ANIMATION_RESUME_DELAY_LONG)
            }
        }
    }

    private fun checkPagination() {
        // childCount is the number of laid-out children, roughly the visible rows, not the adapter
        // total.
        val totalItems = linearLayoutManager.childCount
        val totalItemCount = linearLayoutManager.itemCount
        val pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition()

        // Loads more when the end is within PAGINATION_THRESHOLD rows. With 10 children, first
        // visible position 30 and 44 items, 10 + 30 = 40 is at least 44 - 5 = 39, so loadNextPage
        // runs. Every further downward scroll event inside that window calls it again.
        if (totalItems + pastVisibleItems >= totalItemCount - PAGINATION_THRESHOLD) {
            searchViewModel.loadNextPage()
        }
    }

    private fun setupAdapterListeners() {
        setupSearchAdapterCallbacks()
        setupPopularAssetsAdapterCallbacks()
    }

    private fun setupSearchAdapterCallbacks() {
        searchAdapter.apply {
            // Item clicks route back into handleAssetItemClick and scroll-to-top requests into
            // handleScrollToTop, while delete and clear-recent actions go straight to the view
            // model.
            setOnItemClick(SearchActivityV2SetupSearchAdapterCallbacksClosure1x1(this@SearchActivityV2))
            setOnFavoriteClick(getOnFavoriteClickCallback())
            setOnDeleteClick(SearchActivityV2SetupSearchAdapterCallbacksClosure1x2(searchViewModel))
            setOnClearRecentSearches(SearchActivityV2SetupSearchAdapterCallbacksClosure1x3(searchViewModel))
            setOnScrollToTop(SearchActivityV2SetupSearchAdapterCallbacksClosure1x4(this@SearchActivityV2))
        }
    }

    /**
     * The favorite behaviour is picked once, at setup, from searchActionType, with CONVERTER
     * getting its own closure. The callback receives the asset and a Boolean result callback.
     */
    private fun getOnFavoriteClickCallback(): (AssetItem, (Boolean) -> Unit) -> Unit =
        when (searchViewModel.searchActionType) {
            SearchActionType.CONVERTER -> SearchActivityV2GetOnFavoriteClickCallbackClosure(searchViewModel)
            else -> SearchActivityV2GetOnFavoriteClickCallbackClosure2(searchViewModel)
        }

    private fun setupPopularAssetsAdapterCallbacks() {
        popularAssetsAdapter.apply {
            setOnItemClick(SearchActivityV2SetupPopularAssetsAdapterCallbacksClosure(this@SearchActivityV2))
        }
    }

    internal fun handleAssetItemClick(assetKey: String) {
        // The clicked asset is looked up by key in the adapter's current list, skipping rows that
        // are not AssetItem; if the list has changed and the key is gone, the click does nothing.
        val selectedAsset = searchAdapter.currentList
            .filterIsInstance<AssetItem>()
            .find { it.assetKey == assetKey }

        selectedAsset?.let { asset ->
            searchViewModel.addToRecentSearches(asset)

            if (searchViewModel.searchActionType == SearchActionType.CONVERTER) {
                handleConverterAssetToggle(asset)
            } else {
                navigateBasedOnActionType(assetKey, asset.assetType)
            }
        }
    }

    private fun handleConverterAssetToggle(asset: AssetItem) {
        searchViewModel.toggleConverterAsset(asset) { isSelected ->
            // The toggle result is not used here
        }
    }

    /**
     * The default empty assetType only reaches the WALLET branch; ALARM and every other type open
     * screens that take just the key.
     */
    private fun navigateBasedOnActionType(assetKey: String, assetType: String = "") {
        when (searchViewModel.searchActionType) {
            SearchActionType.ALARM -> navigateToSetAlarm(assetKey)
            SearchActionType.WALLET -> navigateToWalletOperation(assetKey, assetType)
            else -> navigateToAssetDetail(assetKey)
        }
    }

    private fun navigateToAssetDetail(assetKey: String) {
        Intent(this, AssetDetailActivity::class.java).apply {
            putExtra("assetDetailAssetKeyParam", assetKey)
        }.also(::startActivity)
    }

    private fun navigateToSetAlarm(assetKey: String) {
        Intent(this, SetAlarmV3Activity::class.java).apply {
            putExtra("alarm_asset_key", assetKey)
        }.also(::startActivity)
    }

    private fun navigateToWalletOperation(assetKey: String, assetType: String) {
        Intent(this, WalletOperationActivity::class.java).apply {
            // Forwards the wallet id this screen was started with, or -1 when that extra is
            // absent.
            putExtra("wallet_id", intent.getIntExtra("wallet_id", -1))
            putExtra("wallet_operation_asset_key", assetKey)
            putExtra("wallet_operation_asset_type", assetType)
        }.also(walletOperationLauncher::launch)
    }

    private fun setupSearchListener() {
        setupSearchTextWatcher()
        setupSearchEditText()
    }

    private fun setupSearchTextWatcher() {
        searchJob?.cancel()

        // The coroutine only registers the listener and then completes; the listener remains on
        // the EditText after the job ends.
        searchJob = lifecycleScope.launch {
            binding.tilSearch.editText?.addTextChangedListener(
                SearchActivityV2SetupSearchTextWatcherInvokeSuspendInlinedDoAfterTextChangedClosure1x1(this@SearchActivityV2)
            )
        }
    }

    private fun setupSearchEditText() {
        with(binding.etSearch) {
            // Pressing the keyboard search action drops focus and hides the keyboard; this lambda
            // submits no query itself.
            onActionSearch {
                clearFocus()
                hideKeyboard()
            }

            // Posting defers showing the keyboard until the view has been laid out.
            post {
                showKeyboard()
            }
        }
    }

    private fun setupTabLayout() {
        with(binding.tabLayout) {
            // The tab bar starts hidden and only appears once updateViewVisibility sees a
            // non-blank query.
            visibility = View.GONE
        }

        // Tabs are added before the selection listener is registered, so the initial selection of
        // tab 0 does not call setAssetType.
        setupTabItems()
        setupTabSelectionListener()
        observeSelectedAssetType()
    }

    private fun setupTabItems() {
        binding.tabLayout.apply {
            removeAllTabs()

            searchViewModel.availableAssetTypes.forEach { (assetType, displayName) ->
                newTab().apply {
                    text = displayName
                    tag = assetType
                    addTab(this)
                }
            }

            // Selects the first tab explicitly; when availableAssetTypes is empty there is no tab
            // 0 and nothing is selected.
            getTabAt(0)?.let(::selectTab)
        }
    }

    private fun setupTabSelectionListener() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.tag?.let { assetType ->
                    searchViewModel.setAssetType(assetType as String)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })
    }

    private fun observeSelectedAssetType() {
        collectLatestLifecycleFlow(searchViewModel.selectedAssetType) { selectedAssetType ->
            updateSelectedTab(selectedAssetType)
        }
    }

    private fun updateSelectedTab(selectedAssetType: String) {
        binding.tabLayout.apply {
            for (i in 0 until tabCount) {
                getTabAt(i)?.let { tab ->
                    if (tab.tag == selectedAssetType) {
                        selectTab(tab)
                        // Returns from updateSelectedTab at the first match; when no tag matches,
                        // the current selection is kept.
                        return
                    }
                }
            }
        }
    }

    private fun collectUIState() {
        collectSearchResults()
        collectPopularAssets()
        collectOneTimeEvents()
    }

    private fun collectSearchResults() {
        collectLatestLifecycleFlow(searchViewModel.uiState) { uiState ->
            if (uiState is Success) {
                updateSuccessState(uiState)
            }
        }
    }

    private fun collectPopularAssets() {
        collectLatestLifecycleFlow(searchViewModel.popularAssets) { popularAssets ->
            handlePopularAssetsUpdate(popularAssets)
        }
    }

    private fun collectOneTimeEvents() {
        collectLatestLifecycleFlow(searchViewModel.oneTimeEventFlow) { event ->
            if (event is ShowSnackbar) {
                showErrorSnackbar(event)
            }
        }
    }

    private fun handlePopularAssetsUpdate(popularAssets: List<AssetItem>) {
        // An empty list is skipped, leaving the previous items and the animation untouched.
        if (popularAssets.isNotEmpty()) {
            popularAssetsAdapter.submitList(popularAssets)
            startAnimationIfNeeded()
        }
    }

    private fun startAnimationIfNeeded() {
        infiniteScrollAnimator?.let { animator ->
            if (!animator.isAnimating()) {
                binding.rvPopularAssets.postDelayed({
                    animator.startInfiniteScroll()
                }, ANIMATION_START_DELAY)
            }
        }
    }

    private fun resumeAnimationIfNeeded() {
        infiniteScrollAnimator?.let { animator ->
            if (popularAssetsAdapter.itemCount > 0) {
                animator.resumeAnimation()
            }
        }
    }

    private fun showErrorSnackbar(event: ShowSnackbar) {
        // Message precedence: the event's text, then its string resource, then the generic error
        // string.
        val message = event.message
            ?: getString(event.stringResId ?: R.string.an_unexpected_error_occurred)
        binding.root.showSnackBar(
            message,
            null,
            null,
            event.snackbarType,
            0
        )
    }

    internal fun handleScrollToTop() {
        // Scrolls only when the view model has set its flag, and clears the flag right after, so
        // one request scrolls once.
        if (searchViewModel.shouldScrollToTop()) {
            binding.rvSearch.scrollToPosition(0)
            searchViewModel.resetScrollFlag()
        }
    }

    private fun updateSuccessState(successData: Success) {
        searchAdapter.submitList(successData.objects)
        // Emptiness is judged from the submitted list itself, not from the adapter, whose diff may
        // still be pending.
        updateEmptyStateVisibility(successData.objects.isEmpty())
    }

    private fun updateEmptyStateVisibility(isEmpty: Boolean) {
        // The query is read from the EditText at render time and trimmed, so whitespace-only input
        // counts as no query.
        val currentQuery = binding.etSearch.text?.toString()?.trim()
        val hasQuery = !currentQuery.isNullOrBlank()

        updateEmptyStateContent(isEmpty, hasQuery, currentQuery)
        updateViewVisibility(isEmpty, hasQuery)
    }

    private fun updateEmptyStateContent(
        isEmpty: Boolean,
        hasQuery: Boolean,
        currentQuery: String?
    ) {
        if (isEmpty) {
            // An empty list with a query shows the no-results text; an empty list without one
            // shows the prompt to search. The query is passed as a format argument and may be null
            // or empty in the second case.
            binding.tvNoResultFoundTitle.text = getString(
                if (hasQuery) R.string.no_results_found else R.string.do_search
            )
            binding.tvNoResultFoundDescription.text = getString(
                if (hasQuery) R.string.no_result_found_description else R.string.search_description,
                currentQuery
            )
        }
    }

    private fun updateViewVisibility(isEmpty: Boolean, hasQuery: Boolean) {
        binding.apply {
            // The information panel and the results list are never visible at the same time.
            llInformation.visibility = if (isEmpty) View.VISIBLE else View.GONE
            rvSearch.visibility = if (isEmpty) View.GONE else View.VISIBLE
            tabLayout.visibility = if (!hasQuery) View.GONE else View.VISIBLE
        }
    }

    private fun cleanupResources() {
        // Runs after super.onDestroy; afterwards the lists no longer hold the adapters, the layout
        // managers or the scroll listeners.
        searchJob?.cancel()
        searchJob = null

        infiniteScrollAnimator?.cleanup()
        infiniteScrollAnimator = null

        searchAdapter.cleanup()
        popularAssetsAdapter.cleanup()

        with(binding) {
            rvSearch.apply {
                adapter = null
                layoutManager = null
                clearOnScrollListeners()
            }

            rvPopularAssets.apply {
                adapter = null
                layoutManager = null
                clearOnScrollListeners()
            }
        }
    }

    companion object {
        private const val RECYCLER_VIEW_CACHE_SIZE = 20
        private const val POPULAR_RECYCLER_VIEW_CACHE_SIZE = 15
        /**
         * Number of rows before the end at which checkPagination requests the next page.
         */
        private const val PAGINATION_THRESHOLD = 5
        /**
         * Delays in milliseconds: resume after a drag settles, resume after a finger lifts, and
         * the first start after popular assets arrive.
         */
        private const val ANIMATION_RESUME_DELAY_SHORT = 1000L
        private const val ANIMATION_RESUME_DELAY_LONG = 2000L
        private const val ANIMATION_START_DELAY = 500L
    }
}
