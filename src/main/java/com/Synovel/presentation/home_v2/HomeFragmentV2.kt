/*
 * Builds the home screen as a single RecyclerView in a two-column grid and turns the adapter's
 * click callbacks into navigation or view-model calls. onViewCreated sets things up in a fixed
 * order: first the view pool, then the adapter with its callbacks, then the RecyclerView,
 * pull-to-refresh and toolbar, and last the observer on viewModel.uiState. Each Success state
 * pushes the current view mode and the new item list into HomeFragmentAdapter, then hides the
 * shimmer. Opening a wallet goes through a login check and an optional SecurityActivity step,
 * whose result comes back through launchers registered when the fragment is built. Fields tied to
 * the view are filled in onViewCreated and cleared in onDestroyView.
 */
package com.Synovel.presentation.home_v2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.R
import com.Synovel.common.base.BaseFragment
import com.Synovel.common.base.Failure
import com.Synovel.common.base.Success
import com.Synovel.common.bottom_sheet.ContentBottomSheet
import com.Synovel.common.utils.DataStoreManager
import com.Synovel.common.utils.FirebaseAnalyticsHelper
import com.Synovel.common.utils.ShimmerHelper
import com.Synovel.common.utils.User
import com.Synovel.common.utils.enums.AssetType
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow
import com.Synovel.common.utils.extension.putParcelableExtra
import com.Synovel.common.utils.extension.showSnackBar
import com.Synovel.common.utils.quickScrollToTop
import com.Synovel.databinding.FragmentHomeV2Binding
import com.Synovel.domain.model.ipo.IpoType
import com.Synovel.domain.model.news_analysis.TorviMex
import com.Synovel.presentation.asset_detail.AssetDetailActivity
import com.Synovel.presentation.authentication.AuthActions
import com.Synovel.presentation.authentication.AuthenticationActivity
import com.Synovel.presentation.dividends_capital_gains.DividendSplitsActivity
import com.Synovel.presentation.economic_calendar.GarraDexActivity
import com.Synovel.presentation.gainer_looser.GainerLooserActivity
import com.Synovel.presentation.home_v2.settings.HomeSettingsActivity
import com.Synovel.presentation.home_v2.watchlist.GridSideMarginDecoration
import com.Synovel.presentation.home_v2.watchlist.SettingsOptionBottomSheet
import com.Synovel.presentation.home_v2.watchlist.WatchlistOrderBottomSheet
import com.Synovel.presentation.home_v2.watchlist.WatchlistUIModel
import com.Synovel.presentation.initial.InitialActivityV2
import com.Synovel.presentation.ipo.detail.IpoDetailActivity
import com.Synovel.presentation.ipo.list.IpoListActivity
import com.Synovel.presentation.liquid.FuelActivity
import com.Synovel.presentation.news_analysis_detail.NewsAnalyzesChipCategory
import com.Synovel.presentation.news_analysis_detail.parent.TorviMexDetailActivity
import com.Synovel.presentation.search.SearchActivityV2
import com.Synovel.presentation.security.SecurityActivity
import com.Synovel.presentation.wallet.Wallet
import com.Synovel.presentation.wallet.detail.WalletDetailActivity
import com.Synovel.presentation.wallet.wallets.WalletActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * HomeFragment with RecyclerView-based single-scrollable layout
 */
@AndroidEntryPoint
class HomeFragmentV2 : BaseFragment<FragmentHomeV2Binding>(FragmentHomeV2Binding::inflate) {

    /**
     * Scoped to this fragment, so the same view model and its uiState survive view recreation
     * while the fragment instance lives.
     */
    private val viewModel: HomeViewModelV2 by viewModels()

    // RecyclerView - Main and only scrollable content
    private var homeAdapter: HomeFragmentAdapter? = null

    // RecycledViewPool for the home RecyclerView
    private var mainViewPool: RecyclerView.RecycledViewPool? = null

    /**
     * Kept on the fragment instance rather than the view, so showSettingsGuide starts its
     * persisted check at most once per fragment instance, even across view recreation.
     */
    private var hasShownSettingsGuide = false

    /**
     * Holds the wallet tapped in navigateToWalletDetail until walletDetailSecurityLauncher reports
     * success; both stay null when no wallet tap is pending.
     */
    private var selectedWalletId: Int? = null
    private var selectedWalletName: String? = null

    /**
     * Order matters: setupRecyclerView reads mainViewPool and homeAdapter, so both must exist
     * first, and observeViewModel runs last so the first emitted list reaches an attached adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViewPools()
        setupAdapter()
        setupViews()
        observeViewModel()
    }

    /**
     * Forwards the lifecycle to the view model so it can start and stop its own work in step with
     * the screen being visible.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    /**
     * Drops every view-scoped reference so the destroyed view tree is not kept alive;
     * onViewCreated rebuilds the pool and adapter from scratch. Clearing the wallet fields means a
     * SecurityActivity result that arrives after this point finds null and opens nothing.
     */
    override fun onDestroyView() {
        // Clean up adapter
        homeAdapter?.cleanup()
        homeAdapter = null

        // Clear RecyclerView references
        binding.rvHome.adapter = null

        // Clear viewPool
        mainViewPool?.clear()
        mainViewPool = null

        // Clear wallet navigation state
        selectedWalletName = null
        selectedWalletId = null

        super.onDestroyView()
    }

    /**
     * Setup RecycledViewPool for the home RecyclerView
     */
    private fun setupViewPools() {
        // Each call caps how many detached holders of one adapter view type id are kept for reuse;
        // types not listed keep RecyclerView's default cap of 5. The ids must match the values
        // HomeFragmentAdapter returns from getItemViewType, or the caps apply to nothing.
        mainViewPool = RecyclerView.RecycledViewPool().apply {
            // Max recycled views per view type
            setMaxRecycledViews(4, 12)
            setMaxRecycledViews(3, 10)
            setMaxRecycledViews(5, 6)
            setMaxRecycledViews(8, 3)
            setMaxRecycledViews(10, 3)
            setMaxRecycledViews(11, 3)
            setMaxRecycledViews(12, 2)
            setMaxRecycledViews(15, 1)
            setMaxRecycledViews(13, 2)
            setMaxRecycledViews(1, 2)
            setMaxRecycledViews(0, 8)
            setMaxRecycledViews(7, 3)
            setMaxRecycledViews(14, 2)
        }
    }

    /**
     * Setup main adapter with event callbacks
     */
    private fun setupAdapter() {
        // Every callback either navigates from this fragment or forwards the choice to the view
        // model; the adapter itself never starts activities.
        homeAdapter = HomeFragmentAdapter().apply {
            // Asset click
            onAssetClick = { assetKey ->
                navigateToAssetDetail(assetKey)
            }

            // Wallet click
            onWalletClick = { wallet ->
                navigateToWalletDetail(wallet)
            }


            // News click
            onNewsClick = { news ->
                navigateToNewsDetail(news)
            }


            onCalendarClick = { navigateToGarraDex() }

            onFuelClick = { navigateToFuel() }



            // The first argument is ignored; a dividend row opens the same asset detail screen as
            // a plain asset tap.
            onDividendClick = { _, assetKey ->
                navigateToAssetDetail(assetKey)
            }

            // IPO click
            onIpoClick = { ipoId, assetKey, ipoType ->
                handleIpoClick(ipoId, assetKey, ipoType)
            }

            // Empty action
            onEmptyActionClick = { actionType -> handleEmptyAction(actionType) }

            // These three selection callbacks change state in the view model and do not navigate.
            onWatchlistCategorySelected = { mode ->
                viewModel.onWatchlistCategorySelected(mode)
            }

            onListPeriodSelected = { listId, period ->
                viewModel.onListPeriodChanged(listId, period)
            }

            onIpoTypeSelected = { type ->
                viewModel.onIpoTypeChanged(type)
            }

            onHeaderClick = { titleRes ->
                handleHeaderClick(titleRes)
            }

            // Header click with string title (for gainer/looser lists)
            onHeaderClickString = { title ->
                handleHeaderClickString(title)
            }

            // List "Show All" click for dynamic gainer/looser lists
            onListShowAllClick = { assetType, period ->
                navigateToGainerLoserFromList(assetType, period)
            }
        }
    }

    /**
     * Setup view components
     */
    private fun setupViews() {
        setupRecyclerView()
        setupRefreshLayout()
        setupToolbar()
    }

    /**
     * Configure RecyclerView with GridLayoutManager and performance optimizations
     */
    private fun setupRecyclerView() {
        binding.rvHome.apply {
            setRecycledViewPool(mainViewPool)
            
            // Keeps up to 12 off-screen holders still bound, so scrolling back a short way shows
            // them again without rebinding.
            setItemViewCacheSize(12)
            
            val spanCount = GRID_SPAN_COUNT
            // With two spans, an item of view type 4 takes one span and sits beside another type-4
            // item, while every other type takes both spans. For example, the types [0, 4, 4, 4,
            // 3] lay out as a full row, a pair, a half row with the second column empty, and a
            // full row.
            val layoutManager = GridLayoutManager(requireContext(), spanCount).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // While homeAdapter is null the when gets null and falls to FULL_SPAN.
                        return when (homeAdapter?.getItemViewType(position)) {
                            4 -> SINGLE_SPAN
                            else -> FULL_SPAN
                        }
                    }
                }
                
                // Enable prefetch for RecyclerView items
                isItemPrefetchEnabled = true
                initialPrefetchItemCount = 4
            }

            this.layoutManager = layoutManager
            // Type 4 is listed in skipSpacingViewTypes, which lines up with the type that
            // getSpanSize places in half-width columns.
            addItemDecoration(
                GridSideMarginDecoration(
                    sideMarginPx = resources.getDimensionPixelSize(R.dimen.dp16),
                    dualColumnSpacingPx = resources.getDimensionPixelSize(R.dimen.dp4),
                    dualColumnGapPx = resources.getDimensionPixelSize(R.dimen.dp8),
                    defaultVerticalSpacingPx = resources.getDimensionPixelSize(R.dimen.dp12),
                    skipSpacingViewTypes = setOf(4)
                )
            )

            // With no item animator, each submitList applies its changes at once without the
            // default change animations.
            itemAnimator = null
            setHasFixedSize(false)
            adapter = homeAdapter
        }
    }

    /**
     * Pull-to-refresh
     */
    private fun setupRefreshLayout() {
        binding.swipeRefresh.setOnRefreshListener {
            // The spinner is dismissed at once, so the refresh indicator does not stay up while
            // refreshAllData works; the new content shows up later through uiState.
            binding.swipeRefresh.isRefreshing = false
            viewModel.refreshAllData()
        }
    }

    /**
     * Setup Toolbar menu actions
     */
    private fun setupToolbar() {
        // Returning true marks the menu item as handled; ids not listed return false so the
        // toolbar can pass them on.
        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_search -> {
                    navigateToSearch()
                    true
                }
                R.id.menu_wallet -> {
                    navigateToWallet()
                    true
                }
                R.id.menu_settings -> {
                    showSettingsBottomSheet()
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Observe ViewModel state
     */
    private fun observeViewModel() {
        collectLatestLifecycleFlow(viewModel.uiState) { state ->
            when(state) {
                is Failure -> {
                    // A Failure only shows a snackbar and leaves the list that is already shown
                    // unchanged.
                    binding.root.showSnackBar(state.error)
                }
                is Success -> {
                    // The view mode is set before submitList, so the items in this emission are
                    // bound with the mode that matches them.
                    homeAdapter?.updateViewMode(viewModel.currentViewMode)
                    homeAdapter?.submitList(state.objects)
                    // Runs on every Success, but the hasShownSettingsGuide flag stops it after the
                    // first call.
                    showSettingsGuide()
                    ShimmerHelper.hideShimmer(binding.shimmerLayout, binding.rvHome)
                }
            }
        }
    }

    // ==================== NAVIGATION ====================

    private fun navigateToSearch() {
        val intent = Intent(requireContext(), SearchActivityV2::class.java)
        startActivity(intent)
    }

    /**
     * The login action is passed as a parcelable extra, so the authentication screen opens in
     * login mode.
     */
    private fun navigateToAuthentication() {
        val intent = Intent(requireContext(), AuthenticationActivity::class.java).apply {
            putParcelableExtra("auth_via_mail_action_type", AuthActions.LOGIN)
        }
        startActivity(intent)
    }
    

    internal fun navigateToAssetDetail(assetKey: String) {
        val intent = Intent(requireContext(), AssetDetailActivity::class.java).apply {
            putExtra("assetDetailAssetKeyParam", assetKey)
        }
        startActivity(intent)
    }

    /**
     * Navigate to wallets screen with security check
     * - If user not logged in → navigate to authentication
     * - If user logged in but security enabled → show SecurityActivity
     * - If security not enabled → navigate directly to WalletActivity
     */
    private fun navigateToWallet() {
        // The checks run in order: an empty User.email is treated as logged out before the
        // security flag is looked at, so a logged-out user never sees SecurityActivity.
        when {
            User.email.isEmpty() -> {
                // User not logged in - navigate to authentication
                navigateToAuthentication()
            }
            User.isWalletOpenSecurityEnabled -> {
                // User logged in with security enabled - show security screen
                val securityIntent = Intent(requireContext(), SecurityActivity::class.java)
                walletSecurityLauncher.launch(securityIntent)
            }
            else -> {
                // User logged in without security - navigate directly to wallets
                val intent = Intent(requireContext(), WalletActivity::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * Navigate to wallet detail screen with security check
     * - If user not logged in → navigate to authentication
     * - If user logged in but security enabled → show SecurityActivity
     * - If security not enabled → navigate directly to WalletDetailActivity
     */
    internal fun navigateToWalletDetail(wallet: WatchlistUIModel.WalletUIModel) {
        // Store wallet information for navigation after successful authentication
        selectedWalletId = wallet.id
        selectedWalletName = wallet.name

        // The wallet was stored before branching because, when security is on, the detail screen
        // is opened later from walletDetailSecurityLauncher's callback, which no longer has the
        // wallet argument.
        when {
            User.email.isEmpty() -> {
                // User not logged in - navigate to authentication
                navigateToAuthentication()
            }
            User.isWalletOpenSecurityEnabled -> {
                // User logged in with security enabled - show security screen
                val securityIntent = Intent(requireContext(), SecurityActivity::class.java)
                walletDetailSecurityLauncher.launch(securityIntent)
            }
            else -> {
                // User logged in without security - navigate directly to wallet detail
                val intent = Intent(requireContext(), WalletDetailActivity::class.java).apply {
                    putExtra("wallet_id", wallet.id)
                    putExtra("wallet_name", wallet.name)
                }
                startActivity(intent)
            }
        }
    }

    internal fun navigateToNewsDetail(news: TorviMex) {
        val intent = Intent(requireContext(), TorviMexDetailActivity::class.java).apply {
            putExtra("news_analysis_id_key", news.id)
        }
        startActivity(intent)
    }

    private fun navigateToIpoDetail(ipoId: Int) {
        val intent = Intent(requireContext(), IpoDetailActivity::class.java).apply {
            putExtra("ipo_id_key", ipoId)
        }
        startActivity(intent)
    }

    internal fun navigateToGarraDex() {
        val intent = Intent(requireContext(), GarraDexActivity::class.java)
        startActivity(intent)
    }

    internal fun navigateToFuel() {
        val intent = Intent(requireContext(), FuelActivity::class.java)
        startActivity(intent)
    }

    /**
     * The safe cast makes this a no-op when the fragment is hosted by any activity other than
     * InitialActivityV2.
     */
    private fun navigateToNews() {
        // InitialActivityV2 → news screen with ALL category
        (requireActivity() as? InitialActivityV2)?.showNewsFragment(NewsAnalyzesChipCategory.ALL)
    }

    /**
     * Handle section header clicks for special navigation
     */
    internal fun handleHeaderClick(titleRes: Int) {
        // The match is on the section's string resource id; any other header id is ignored.
        when (titleRes) {
            R.string.my_wallets -> {
                // Navigate to wallets screen (same behavior as toolbar wallet menu)
                navigateToWallet()
            }
            R.string.ipos -> {
                // Navigate to IPO List screen
                val intent = Intent(requireContext(), IpoListActivity::class.java)
                startActivity(intent)
            }
            R.string.dividend -> {
                // Navigate to Dividend Splits screen
                val intent = Intent(requireContext(), DividendSplitsActivity::class.java)
                startActivity(intent)
            }
            R.string.latest_news_analyzes_title -> {
                // Navigate to News screen
                navigateToNews()
            }
            R.string.economic_calendar -> {
                // Navigate to Economic Calendar screen
                navigateToGarraDex()
            }
        }
    }

    /**
     * Handle section header clicks for gainer/looser lists (String-based)
     * Maps the Turkish title to the appropriate asset type and navigates
     */
    internal fun handleHeaderClickString(title: String) {
        // The title must equal one of these three literal strings exactly; anything else returns
        // without navigating or logging.
        val assetType = when (title) {
            "Yükselen Hisseler" -> AssetType.STOCK
            "Yükselen Kripto Paralar" -> AssetType.COIN
            "Yükselen Dövizler" -> AssetType.CURRENCY
            else -> return // Unknown title, do nothing
        }

        // Get the real list ID based on asset type
        val realListId = when (assetType) {
            // The id only selects which stored period getListPeriod returns in
            // navigateToGainerLoser; it is not passed to the next screen.
            AssetType.STOCK -> -1002
            AssetType.COIN -> -1003
            AssetType.CURRENCY -> -1001
            else -> return
        }

        navigateToGainerLoser(assetType, realListId)
    }

    /**
     * Navigate to Gainer/Looser screen with explicit asset type
     */
    private fun navigateToGainerLoser(assetType: AssetType, listId: Int) {
        // Get the list's selected period
        val selectedPeriod = viewModel.getListPeriod(listId)

        // Analytics: track homepage show-all click
        FirebaseAnalyticsHelper.logEvent(
            "home_gl_show_all_${assetType.type}_${selectedPeriod.lowercase()}"
        )

        // For example, if the stored period is "monthly", the event name ends in "_monthly" and
        // the extra sent is "MONTHLY".
        val intent = Intent(requireContext(), GainerLooserActivity::class.java).apply {
            // Add asset type
            putExtra("gainer_loser_extra_asset_type", assetType.type)
            // Pass the selected period
            val timePeriod = mapPeriodToTimePeriod(selectedPeriod)
            putExtra("gainer_loser_extra_period", timePeriod)
        }
        startActivity(intent)
    }


    /**
     * Navigate to Gainer/Looser screen from a dynamic list
     * with explicit asset type and period
     */
    internal fun navigateToGainerLoserFromList(assetType: AssetType, period: String) {
        // Analytics: track inline period selection + show-all click
        FirebaseAnalyticsHelper.logEvent(
            "home_gl_inline_${assetType.type}_${period.lowercase()}"
        )

        // Unlike navigateToGainerLoser, the period comes straight from the adapter's list item
        // instead of being read from the view model, and the event uses the "inline" prefix.
        val intent = Intent(requireContext(), GainerLooserActivity::class.java).apply {
            // Add asset type
            putExtra("gainer_loser_extra_asset_type", assetType.type)
            // Pass the selected period
            val timePeriod = mapPeriodToTimePeriod(period)
            putExtra("gainer_loser_extra_period", timePeriod)
        }
        startActivity(intent)
    }

    /**
     * Maps UI period string to GainerLooser TabPeriod
     * "weekly" -> "WEEKLY"
     * "monthly" -> "MONTHLY"
     * "yearly" -> "YEARLY"
     * anything else -> "DAILY"
     */
    private fun mapPeriodToTimePeriod(period: String): String {
        // Matching is not case-sensitive: "Weekly" and "WEEKLY" both give "WEEKLY", while "daily",
        // "" or an unknown value give "DAILY".
        return when (period.lowercase()) {
            "weekly" -> "WEEKLY"
            "monthly" -> "MONTHLY"
            "yearly" -> "YEARLY"
            else -> "DAILY" // Default fallback
        }
    }

    /**
     * Handle IPO click with type-aware navigation
     * - ACTIVE/DRAFT type -> IpoDetailActivity
     * - other types -> AssetDetailActivity
     */
    internal fun handleIpoClick(ipoId: Int, assetKey: String, ipoType: IpoType) {
        // Active and draft IPOs are opened by ipoId and the assetKey is not used; every other type
        // ignores ipoId.
        when (ipoType) {
            IpoType.ACTIVE, IpoType.DRAFT -> {
                // Active or Draft IPOs should show IPO detail screen
                navigateToIpoDetail(ipoId)
            }
            else -> {
                // Other IPOs should show asset detail screen
                navigateToAssetDetail(assetKey)
            }
        }
    }

    /**
     * The when covers every EmptyActionType; NONE deliberately does nothing.
     */
    internal fun handleEmptyAction(action: WatchlistUIModel.EmptyActionType) {
        when (action) {
            WatchlistUIModel.EmptyActionType.EXPLORE_WATCHLIST -> navigateToSearch()
            WatchlistUIModel.EmptyActionType.CREATE_WALLET -> navigateToWallet()
            WatchlistUIModel.EmptyActionType.NONE -> {}
        }
    }

    private fun showSettingsBottomSheet() {
        // The sheet gets the same content list that handleSettingsClick reads again by index.
        val sheet = ContentBottomSheet(
            getString(R.string.settings),
            viewModel.getBottomSheetContents()
        ) { selectedContentIndex ->
            handleSettingsClick(selectedContentIndex)
        }
        sheet.safeShow(childFragmentManager)
    }

    internal fun handleSettingsClick(index: Int) {
        // The selected index is looked up again in a fresh getBottomSheetContents() list; an index
        // outside that list returns quietly instead of throwing.
        val content = viewModel.getBottomSheetContents().getOrNull(index) ?: return
        // Dispatch uses the content's title resource id: edit_home opens a screen, order opens the
        // order sheet, and every other title goes to the generic options sheet.
        when (content.title) {
            R.string.edit_home -> {
                val intent = Intent(requireContext(), HomeSettingsActivity::class.java)
                startActivity(intent)
            }

            R.string.order -> {
                showOrderBottomSheet(content.title)
            }

            else -> {
                showOptionsBottomSheet(content.title)
            }
        }
    }
    private fun showOrderBottomSheet(titleRes: Int) {
        // The tag check stops a quick second tap from stacking a second order sheet on the first.
        if (childFragmentManager.findFragmentByTag(TAG_ORDER) != null) return

        val sheet = WatchlistOrderBottomSheet().apply {
            // The sheet starts on the view model's current choice for this title, and onApply
            // hands the picked index back under the same title.
            selectedOption = viewModel.getSelectedIndexFor(titleRes)
            onApply = { index ->
                viewModel.applySelectionFor(titleRes, index)
            }
        }
        sheet.show(childFragmentManager, TAG_ORDER)
    }

    private fun showOptionsBottomSheet(titleRes: Int) {
        val options = viewModel.getOptionsFor(titleRes)
        // A title with no options shows nothing. The options are string resource ids turned into
        // text before display.
        if (options.isEmpty()) return

        SettingsOptionBottomSheet.show(
            childFragmentManager,
            getString(titleRes),
            options.map { getString(it) },
            viewModel.getSelectedIndexFor(titleRes)
        ) { index ->
            viewModel.applySelectionFor(titleRes, index)
        }
    }

    /**
     * Register for security activity result before opening WalletActivity.
     */
    private val walletSecurityLauncher = registerSecurityLauncher {
        // Registered as a property initializer, so registerForActivityResult runs while the
        // fragment is being constructed, which the Activity Result API requires before the
        // fragment is created.
        val intent = Intent(requireContext(), WalletActivity::class.java)
        startActivity(intent)
    }

    /**
     * Register for security activity result before opening WalletDetailActivity.
     */
    private val walletDetailSecurityLauncher = registerSecurityLauncher {
        // Reads the wallet saved by navigateToWalletDetail. If either value is null, for example
        // after onDestroyView cleared them, nothing opens.
        val walletId = selectedWalletId
        val walletName = selectedWalletName
        if (walletId != null && walletName != null) {
            val intent = Intent(requireContext(), WalletDetailActivity::class.java).apply {
                putExtra("wallet_id", walletId)
                putExtra("wallet_name", walletName)
            }
            startActivity(intent)
        }
    }

    /**
     * Helper to register security activity launcher with success callback.
     */
    private fun registerSecurityLauncher(onSuccess: () -> Unit): ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Any result other than RESULT_OK, such as the user backing out of
                // SecurityActivity, skips onSuccess.
                onSuccess()
            }
        }

    private fun showSettingsGuide() {
        // The flag is set before the coroutine starts, so later Success emissions do not launch
        // more DataStore checks.
        if (hasShownSettingsGuide) return
        hasShownSettingsGuide = true

        viewLifecycleOwner.lifecycleScope.launch {
            // The persisted flag makes the tooltip appear once across app launches, not just once
            // per fragment.
            val hasShownGuide = dataStoreManager.readBoolean(SETTINGS_GUIDE_SHOWN_KEY, false)
            if (hasShownGuide) return@launch
            // The flag is saved before the tooltip is built, so if showing it then fails or is
            // cancelled, it is not tried again on a later launch.
            dataStoreManager.saveBoolean(SETTINGS_GUIDE_SHOWN_KEY, true)

            // Returns if the fragment is no longer attached to an activity, because the showcase
            // builder needs one.
            val activity = activity ?: return@launch
            try {
                // Throws if the view's lifecycle scope was cancelled while the DataStore calls
                // were suspended, so binding is not touched after the view is gone. That
                // CancellationException is an Exception and is caught and printed below.
                ensureActive()

                Wallet.getDefaultShowcaseBuilder(activity)
                    .setTitle(getString(R.string.tooltip_home_settings_title))
                    .setContentText(getString(R.string.tooltip_home_settings_description))
                    .setTargetView(binding.toolbar.findViewById(R.id.menu_settings))
                    .show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Scroll RecyclerView to top
     */
    fun scrollToTop() {
        // viewLifecycleOwner throws when there is no view, so this public method is guarded for
        // calls made while the fragment is detached or its view is destroyed.
        if (isAdded && view != null) {
            viewLifecycleOwner.lifecycleScope.launch {
                binding.rvHome.quickScrollToTop()
            }
        }
    }

    /**
     * Hilt fills this field when the fragment attaches, so it is ready before showSettingsGuide
     * first uses it.
     */
    @Inject
    lateinit var dataStoreManager: DataStoreManager

    companion object {
        const val SETTINGS_GUIDE_SHOWN_KEY = "settings_guide_shown_key"
        private const val TAG_ORDER = "order_sheet"

        // Dual column configuration
        private const val GRID_SPAN_COUNT = 2
        /**
         * FULL_SPAN equals GRID_SPAN_COUNT, so an item with it fills the whole row; SINGLE_SPAN
         * fills half.
         */
        private const val FULL_SPAN = 2
        private const val SINGLE_SPAN = 1
    }
}
