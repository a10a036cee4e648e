/*
 * Runs the home screen: a two-column RecyclerView grid fed by HomeViewModelV2, plus a toolbar,
 * pull-to-refresh and a premium banner that can be dismissed. onViewCreated builds a shared view
 * pool first, then the adapter and its click callbacks, then the list, refresh layout and toolbar,
 * and starts collecting view model events only after that. Each SuccessState replaces the
 * adapter's list. Adapter callbacks come back into the fragment's selection and navigation
 * helpers, which log an analytics event and then either start an activity or change a view model
 * setting. Wallet screens pass through a login check and an optional security screen, whose OK
 * result reopens the wallet flow from wallet fields kept on the fragment.
 */
package com.Synovel.presentation.home_v2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.R
import com.Synovel.common.base.Failure
import com.Synovel.common.base.SuccessState
import com.Synovel.common.bottom_sheet.ContentBottomSheet
import com.Synovel.common.utils.AppSessionState
import com.Synovel.common.utils.AnalyticsHelper
import com.Synovel.common.utils.DataStoreManager
import com.Synovel.common.utils.ShimmerHelper
import com.Synovel.common.utils.gone
import com.Synovel.common.utils.hide
import com.Synovel.common.utils.quickScrollToTop
import com.Synovel.common.utils.show
import com.Synovel.common.showcase.ShowcaseBuilder
import com.Synovel.common.utils.enums.AssetType
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow
import com.Synovel.common.utils.extension.putParcelableExtra
import com.Synovel.common.utils.extension.showSnackbar
import com.Synovel.databinding.FragmentHomeBinding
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
import com.Synovel.presentation.initial.InitialActivity
import com.Synovel.presentation.initial.NavigationTab
import com.Synovel.presentation.ipo.detail.IpoDetailActivity
import com.Synovel.presentation.ipo.list.IpoListActivity
import com.Synovel.presentation.liquid.FuelActivity
import com.Synovel.presentation.news_analysis_detail.parent.TorviMexDetailActivity
import com.Synovel.presentation.premium.PremiumSubscriptionActivity
import com.Synovel.presentation.search.SearchActivityV2
import com.Synovel.presentation.security.SecurityActivity
import com.Synovel.presentation.wallet.detail.WalletDetailActivity
import com.Synovel.presentation.wallet.wallets.WalletActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate) {

    /**
     * viewModels() scopes the view model to the fragment rather than its view, so selections and
     * periods survive onDestroyView and a later onViewCreated.
     */
    private val viewModel: HomeViewModelV2 by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The order matters: setupRecyclerView reads mainViewPool and homeAdapter, so both must
        // exist before setupViews runs, or the list gets a null pool and a null adapter.
        setupViewPools()
        setupAdapter()
        setupViews()
        setupPremiumBanner()
        // Observation starts last so that every emitted list reaches an adapter that is already
        // attached to the RecyclerView.
        observeViewModel()
    }

    /**
     * Launchers are registered in property initializers, during fragment construction, which
     * satisfies the rule that registerForActivityResult must be called before the fragment is
     * started.
     */
    private val walletSecurityLauncher: ActivityResultLauncher<Intent> =
        registerSecurityLauncher { launchWallet(this) }
    /**
     * When the security screen returns OK, this launcher rebuilds the detail intent from
     * selectedWalletId and selectedWalletName, not from the original wallet object.
     */
    private val walletDetailSecurityLauncher: ActivityResultLauncher<Intent> =
        registerSecurityLauncher { launchWalletDetail(this) }
    /**
     * Set by navigateToWalletDetail and cleared in onDestroyView. If the view is destroyed while
     * the security screen is open, both are null when the result arrives, and launchWalletDetail
     * returns without opening anything.
     */
    private var selectedWalletId: Int? = null
    private var selectedWalletName: String? = null
    /**
     * Non-null only between setupAdapter and onDestroyView. Callers use ?. because events or
     * callbacks can arrive outside that window.
     */
    private var homeAdapter: HomeAdapter? = null
    /**
     * A new pool is created for each view and cleared with it, so recycled holders never outlive
     * the view they were inflated for.
     */
    private var mainViewPool: RecyclerView.RecycledViewPool? = null

    override fun onDestroyView() {
        // Callbacks are cleared first so the adapter no longer holds closures that reference this
        // fragment. The list's adapter is then detached before the pool is emptied.
        homeAdapter?.clearCallbacks()
        homeAdapter = null
        binding.homeList.adapter = null
        mainViewPool?.clear()
        mainViewPool = null
        selectedWalletId = null
        selectedWalletName = null
        super.onDestroyView()
    }

    /**
     * onPause and onResume are forwarded every time the fragment leaves or returns to the
     * foreground, including the return from any activity started here.
     */
    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    /**
     * setMaxRecycledViews takes (viewType, max). The keys must match the adapter's getItemViewType
     * values. Type 4, the only half-width type in setupRecyclerView, has the largest cap of 12
     * because two of its items share a row.
     */
    private fun setupViewPools() {
        mainViewPool = RecyclerView.RecycledViewPool().apply {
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
     * Some callbacks are lambdas into private helpers. Others are closure objects built with this
     * fragment, which is why onDestroyView must call clearCallbacks before the adapter is dropped.
     */
    private fun setupAdapter() {
        homeAdapter = HomeAdapter().apply {
            onAssetIdClick = HomeFragmentSetupAdapterClosure1x1(this@HomeFragment)

            onWatchlistItemClick = HomeFragmentSetupAdapterClosure1x2(this@HomeFragment)

            onNewsClick = HomeFragmentSetupAdapterClosure1x3(this@HomeFragment)
            onCalendarRefresh = HomeFragmentSetupAdapterClosure1x4(this@HomeFragment)
            onFuelRefresh = HomeFragmentSetupAdapterClosure1x5(this@HomeFragment)

            // sectionId is not used further. The filter string goes straight to
            // navigateToAssetDetail as the asset key.
            dividendCallback = { sectionId, filter ->
                applyDividendSelection(sectionId, filter)
            }
            ipoCallback = HomeFragmentSetupAdapterClosure1x7(this@HomeFragment)
            onAssetTypeSelected = HomeFragmentSetupAdapterClosure1x14(this@HomeFragment)

            // The raw category string reaches the view model unchanged. applyWatchlistSelection
            // only derives an analytics slug from it.
            onWatchlistChipSelected = { category ->
                applyWatchlistSelection(category)
            }
            onPeriodSelected = { sectionId, period ->
                applySettingsSelection(sectionId, period)
            }
            onIpoFilterSelected = { type ->
                applyIpoSelection(type)
            }
            onHeaderTextClick = HomeFragmentSetupAdapterClosure1x13(this@HomeFragment)

            onHeaderTabSelected = HomeFragmentSetupAdapterClosure1x12(this@HomeFragment)

            onEmptyStateAction = HomeFragmentSetupAdapterClosure1x8(this@HomeFragment)
        }
    }

    // ═══════════════════════════════════════════════════════════════════════════
    // DATA STORE
    // ═══════════════════════════════════════════════════════════════════════════

    @Inject
    lateinit var dataStoreManager: DataStoreManager



    private fun setupPremiumBanner() {
        // The banner starts hidden. The premiumFlow collector in observeViewModel decides later
        // whether to show it.
        binding.explorePremiumLayout.gone()
        binding.closePremiumImage.setOnClickListener {
            AnalyticsHelper.logEvent("home_premium_banner_close")
            // The close block runs in the view lifecycle scope, so it is cancelled if the view is
            // destroyed before it finishes.
            viewLifecycleOwner.lifecycleScope.launch(
                block = HomeFragmentSetupPremiumBannerClosure1x1(this)
            )
        }
        binding.explorePremiumLayout.setOnClickListener {
            AnalyticsHelper.logEvent("home_premium_banner_clicked")
            startActivity(
                Intent(
                    requireContext(),
                    PremiumSubscriptionActivity::class.java
                )
            )
        }
    }

    private fun setupViews() {
        setupRecyclerView()
        setupRefreshLayout()
        setupToolbar()
    }


    /**
     * Every type except 4 spans the full width. For example, view types 4, 4, 0 lay out as two
     * half-width cells on one row, then one full-width row. Up to 12 off-screen holders are cached
     * before anything goes to the shared pool.
     */
    private fun setupRecyclerView() =
        with(binding.homeList) {
            setRecycledViewPool(mainViewPool)
            setItemViewCacheSize(12)
            val layoutManager = GridLayoutManager(requireContext(), 2)
                .apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // With no adapter, the fallback type 2 is not 4, so the position gets
                            // the full span.
                            val viewType = homeAdapter?.getItemViewType(position) ?: 2
                            // 4 → yarım span, diğerleri tam span
                            return if (viewType == 4) SINGLE_SPAN
                            else GRID_SPAN_COUNT
                        }
                    }
                    // The initial prefetch count only takes effect when this layout manager's list
                    // is nested inside another RecyclerView.
                    setItemPrefetchEnabled(true)
                    setInitialPrefetchItemCount(4)
                }

            setLayoutManager(layoutManager)

            // The decoration receives four dimension sizes and the set {4}, the same half-span
            // type used by the span lookup. Keep the two in sync if that type changes.
            addItemDecoration(
                GridSideMarginDecoration(
                    resources.getDimensionPixelSize(R.dimen.dp16),
                    resources.getDimensionPixelSize(R.dimen.dp4),
                    resources.getDimensionPixelSize(R.dimen.dp8),
                    resources.getDimensionPixelSize(R.dimen.dp12),
                    setOf(4)
                )
            )

            // With no item animator, each submitted list updates in place without change
            // animations.
            itemAnimator = null
            setHasFixedSize(false)
            adapter = homeAdapter
        }


    private fun setupRefreshLayout() {
        binding.swipeRefresh.setOnRefreshListener {
            onPullToRefresh()
        }
    }

    private fun setupToolbar() {
        // Returning true marks the menu item as handled. Unknown ids return false so other
        // handlers can still act on them.
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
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
     * Options are string resource ids, turned into text here. An empty list means no sheet is
     * shown. The chosen index goes back through applyOrderChange to applySelectionFor for this
     * section title.
     */
    private fun showOptionsBottomSheet(sectionTitleRes: Int) {
        val options = viewModel.getOptionsFor(sectionTitleRes)
        if (options.isEmpty()) return
        SettingsOptionBottomSheet.show(
            fragmentManager = childFragmentManager,
            title = getString(sectionTitleRes),
            optionList = options.map { getString(it) },
            selectedIndex = viewModel.getSelectedIndexFor(sectionTitleRes)
        ) { selectedIndex ->
            applyOrderChange(sectionTitleRes, selectedIndex)
        }
    }

    /**
     * ACTIVE and DRAFT IPOs open IpoDetailActivity by id. Every other IpoType opens the asset
     * detail screen by assetKey instead.
     */
    fun handleIpoClick(ipoId: Int, assetKey: String, type: IpoType) {
        AnalyticsHelper.logEvent("home_ipo_clicked")
        when (type) {
            IpoType.ACTIVE, IpoType.DRAFT -> navigateToIpoDetail(ipoId)
            else -> navigateToAssetDetail(assetKey)
        }
    }

    private fun showOrderBottomSheet(sectionTitleRes: Int) {
        // The tag lookup keeps a double tap from stacking two order sheets on top of each other.
        if (childFragmentManager.findFragmentByTag(TAG_ORDER) != null) return  // zaten açık

        WatchlistOrderBottomSheet().apply {
            // The sheet opens with the view model's current index preselected and applies the
            // result through the same path as the options sheet.
            selectedOption = viewModel.getSelectedIndexFor(sectionTitleRes)
            onApply = { selectedIndex ->
                applyOrderChange(sectionTitleRes, selectedIndex)
            }
        }.show(childFragmentManager, TAG_ORDER)
    }

    /**
     * Both bottom sheets use this method, so every selection is keyed by the section title
     * resource.
     */
    private fun applyOrderChange(sectionTitleRes: Int, selectedIndex: Int) {
        viewModel.applySelectionFor(sectionTitleRes, selectedIndex)
    }

    private fun applySettingsSelection(sectionId: Int, selectedValue: String) {
        // The event name uses the lowercased period, so a value of "Weekly" logs
        // home_period_weekly.
        AnalyticsHelper.logEvent("home_period_${selectedValue.lowercase()}")
        viewModel.setPeriodForList(
            sectionId,
            selectedValue
        )
    }

    private fun applyWatchlistSelection(selectedValue: String) {
        // The analytics slug is chosen in order: "favorites" is kept as is, then the lowercased
        // enum name of the AssetType whose type equals the value, for example home_wl_stock for
        // STOCK's type string, then the raw value if nothing matches.
        val analyticsSlug = if (selectedValue == "favorites") {
            "favorites"
        } else {
            AssetType.entries
                .find { it.type == selectedValue }
                ?.name?.lowercase() ?: selectedValue
        }
        AnalyticsHelper.logEvent("home_wl_$analyticsSlug")
        viewModel.setCategory(selectedValue)
    }

    private fun applyIpoSelection(selectedType: IpoType) {
        // The event uses IpoType.value, not the enum name.
        AnalyticsHelper.logEvent("home_ipo_${selectedType.value}")
        viewModel.setHomeIpoType(selectedType)
    }

    private fun applyDividendSelection(sectionTitle: Int, selectedValue: String) {
        // The selected value is treated as an asset key for the detail screen.
        AnalyticsHelper.logEvent("home_dividend_clicked")
        navigateToAssetDetail(selectedValue)
    }

    /**
     * onSuccess runs only for RESULT_OK. A cancel or any other result code does nothing.
     */
    private fun registerSecurityLauncher(onSuccess: () -> Unit) =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) onSuccess()
        }

    // ═══════════════════════════════════════════════════════════════════════════
    // VIEW MODEL OBSERVERS
    // ═══════════════════════════════════════════════════════════════════════════

    private fun observeViewModel() {
        collectLatestLifecycleFlow(viewModel.events) { event ->
            when (event) {
                is SuccessState -> {
                    // Premium users have the banner hidden on every success. bindingOrNull skips
                    // this when no binding is available.
                    if (AppSessionState.premium) {
                        bindingOrNull?.explorePremiumLayout?.gone()
                    }

                    // The view mode is set before submitList so the new list binds with the
                    // current mode.
                    homeAdapter?.viewMode = viewModel.currentViewMode()
                    homeAdapter?.submitList(event.data)
                    // Runs on every success, but its in-memory flag limits it to one attempt per
                    // fragment instance.
                    showSettingsGuide()
                    ShimmerHelper.hideShimmer(binding.shimmerLayout, binding.homeList)
                }

                is Failure -> {
                    // Failures only show a snackbar. The list and shimmer are left as they were.
                    binding.root.showSnackbar(event.error)
                }
            }
        }

        // For non-premium users, banner visibility depends on a stored dismissal value that is
        // compared with the app's versionCode.
        collectLatestLifecycleFlow(AppSessionState.premiumFlow) { isPremium ->
            if (isPremium) {
                bindingOrNull?.explorePremiumLayout?.gone()
            } else {
                val result = dataStoreManager.readInt(
                    "premium_banner_dismissed_version", 0
                )
                // The banner stays hidden once the stored value equals the current versionCode.
                // For example, a stored 3 with a versionCode of 3 hides it, and a versionCode of
                // 4 shows it again. The default 0 means the banner shows whenever versionCode is
                // not 0.
                val shouldShow = result != AppSessionState.versionCode
                // bindingOrNull makes this a no-op when no binding is available after the read.
                bindingOrNull?.let { currentBinding ->
                    if (shouldShow) currentBinding.explorePremiumLayout.show()
                    else currentBinding.explorePremiumLayout.gone()
                }
            }
        }

    }

    // ═══════════════════════════════════════════════════════════════════════════
    // EMPTY STATE ACTIONS
    // ═══════════════════════════════════════════════════════════════════════════

    fun handleEmptyAction(action: WatchlistUIModel.EmptyActionType) {
        // NONE does nothing. EXPLORE_WATCHLIST logs two events before opening search, and
        // navigateToSearch then logs two more.
        when (action) {
            WatchlistUIModel.EmptyActionType.EXPLORE_WATCHLIST -> {
                AnalyticsHelper.logEvent("home_empty_explore_watchlist")
                AnalyticsHelper.logEvent("search_from_home_empty")
                navigateToSearch()
            }
            WatchlistUIModel.EmptyActionType.CREATE_WALLET -> {
                AnalyticsHelper.logEvent("home_empty_create_wallet")
                navigateToWallet()
            }
            WatchlistUIModel.EmptyActionType.NONE -> {}
        }
    }
    /**
     * headerViewType is compared against string resource ids, so callers pass the header's title
     * resource. Ids that match no branch are ignored.
     */
    fun handleHeaderClick(headerViewType: Int) {
        when (headerViewType) {
            R.string.my_wallets -> {
                AnalyticsHelper.logEvent("home_header_wallets_clicked")
                navigateToWallet()
            }
            R.string.ipos -> {
                AnalyticsHelper.logEvent("home_header_ipos_clicked")
                startActivity(
                    Intent(requireContext(), IpoListActivity::class.java)
                )
            }
            R.string.dividend -> {
                AnalyticsHelper.logEvent("home_header_dividend_clicked")
                startActivity(
                    Intent(requireContext(), DividendSplitsActivity::class.java)
                )
            }
            R.string.latest_news_analyzes_title -> {
                AnalyticsHelper.logEvent("home_header_news_clicked")
                // News is not a separate activity. It switches the host's bottom tab, and nothing
                // happens when the host is not an InitialActivity.
                navigateToNews()
            }
            R.string.economic_calendar -> {
                AnalyticsHelper.logEvent("home_header_calendar_clicked")
                navigateToGarraDex()
            }
        }
    }

    fun handleHeaderClickString(header: String) {
        // The event is logged before matching, so it is recorded even for a header text that
        // matches none of the three branches. Each matching branch passes a fixed negative list
        // ordinal that navigateToGainerLoser uses to look up the period.
        AnalyticsHelper.logEvent("home_header_gainer_clicked")
        when (header) {
            "Yükselen Dövizler" -> navigateToGainerLoser(AssetType.CURRENCY, -1001)
            "Yükselen Hisseler" -> navigateToGainerLoser(AssetType.STOCK, -1002)
            "Yükselen Kripto Paralar" -> navigateToGainerLoser(AssetType.COIN, -1003)
        }
    }

    // ═══════════════════════════════════════════════════════════════════════════
    // TOOLBAR NAVIGATION
    // ═══════════════════════════════════════════════════════════════════════════

    private fun navigateToSearch() {
        // Every search entry point from home logs both of these events.
        AnalyticsHelper.logEvent("home_search_clicked")
        AnalyticsHelper.logEvent("search_from_home")
        startActivity(Intent(requireContext(), SearchActivityV2::class.java))
    }

    private fun navigateToWallet() {
        AnalyticsHelper.logEvent("home_wallet_toolbar_clicked")
        // The checks run in order. An empty auth token sends the user to login first. The security
        // screen is shown only for a signed-in user when isWalletOpenSecurityEnabled is true.
        // Otherwise the wallet list opens directly.
        if (AppSessionState.authToken.isEmpty()) {
            navigateToAuthentication()
        } else if (AppSessionState.isWalletOpenSecurityEnabled) {
            // After a RESULT_OK from SecurityActivity, walletSecurityLauncher calls launchWallet,
            // which opens WalletActivity.
            walletSecurityLauncher.launch(Intent(requireContext(), SecurityActivity::class.java))
        } else {
            startActivity(Intent(requireContext(), WalletActivity::class.java))
        }
    }

    private fun navigateToAuthentication() {
        // The login action is attached as a parcelable extra so the authentication screen starts
        // in login mode.
        startActivity(Intent(requireContext(), AuthenticationActivity::class.java).apply {
            putAuthLoginExtra()
        })
    }

    private fun navigateToNews() {
        // The safe cast returns null for any other host, and the ?. call then skips the tab
        // change.
        val activity = requireActivity() as? InitialActivity
        activity?.selectTab(NavigationTab.NEWS)
    }

    // ═══════════════════════════════════════════════════════════════════════════
    // CALLBACK NAVIGATION HANDLERS
    // ═══════════════════════════════════════════════════════════════════════════

    private fun navigateToGainerLoser(assetType: AssetType, listOrdinal: Int) {
        // The period comes from the view model's stored choice for that list ordinal. With a
        // period of "Monthly" and a type string t, the event is home_gl_show_all_t_monthly, and
        // the intent carries "MONTHLY".
        val period = viewModel.getPeriodForList(listOrdinal)

        val assetTypeSlug = assetType.type
        val periodSlug = period.lowercase()

        AnalyticsHelper.logEvent("home_gl_show_all_${assetTypeSlug}_${periodSlug}")
        startActivity(Intent(requireContext(), GainerLooserActivity::class.java).apply {
            putGainerLoserListExtras(assetType, period)
        })
    }

    /**
     * Unlike navigateToGainerLoser, the caller supplies the period, and the event prefix is
     * home_gl_inline.
     */
    fun navigateToGainerLoserFromList(assetType: AssetType, period: String) {
        val assetTypeSlug = assetType.type
        val periodSlug = period.lowercase()

        AnalyticsHelper.logEvent("home_gl_inline_${assetTypeSlug}_${periodSlug}")
        startActivity(Intent(requireContext(), GainerLooserActivity::class.java).apply {
            putGainerLoserExtras(assetType, period)
        })
    }

    private fun navigateToIpoDetail(ipoId: Int) {
        startActivity(Intent(requireContext(), IpoDetailActivity::class.java).apply {
            putIpoIdExtra(ipoId)
        })
    }

    fun navigateToNewsDetail(news: TorviMex) {
        AnalyticsHelper.logEvent("home_news_clicked")
        // Only news.id is passed. The detail screen gets nothing else from the TorviMex object.
        startActivity(Intent(requireContext(), TorviMexDetailActivity::class.java).apply {
            putTorviMexIdExtra(news)
        })
    }

    internal fun navigateToWalletDetail(wallet: WatchlistUIModel.WalletUIModel) {
        AnalyticsHelper.logEvent("home_wallet_clicked")
        // The id and name are stored before the branch so the security path can rebuild the intent
        // after the result. They are also stored when the user is sent to login.
        selectedWalletId = wallet.id
        selectedWalletName = wallet.name
        if (AppSessionState.authToken.isEmpty()) {
            navigateToAuthentication()
        } else if (AppSessionState.isWalletOpenSecurityEnabled) {
            walletDetailSecurityLauncher.launch(Intent(requireContext(), SecurityActivity::class.java))
        } else {
            // The direct path builds its extras from the wallet object itself, using the same keys
            // as putWalletIdAndNameExtras.
            startActivity(Intent(requireContext(), WalletDetailActivity::class.java).apply {
                putWalletExtras(wallet)
            })
        }
    }

    internal fun navigateToAssetDetail(assetKey: String) {
        AnalyticsHelper.logEvent("home_asset_clicked")
        startActivity(Intent(requireContext(), AssetDetailActivity::class.java).apply {
            putAssetKeyExtra(assetKey)
        })
    }

    internal fun navigateToGarraDex() {
        AnalyticsHelper.logEvent("home_calendar_clicked")
        startActivity(Intent(requireContext(), GarraDexActivity::class.java))
    }

    internal fun navigateToFuel() {
        AnalyticsHelper.logEvent("home_fuel_clicked")
        startActivity(Intent(requireContext(), FuelActivity::class.java))
    }

    fun handleSettingsClick(position: Int) {
        // getOrNull ignores an out-of-range position. This relies on the sheet showing the same
        // getSelectionItems list that is indexed here.
        val selected = viewModel.getSelectionItems().getOrNull(position) ?: return

        when (selected.title) {
            R.string.edit_home -> {
                AnalyticsHelper.logEvent("home_settings_edit_home")
                startActivity(Intent(requireContext(), HomeSettingsActivity::class.java))
            }
            R.string.order -> {
                AnalyticsHelper.logEvent("home_settings_order")
                showOrderBottomSheet(selected.title)
            }
            else -> {
                // Any title other than edit_home and order opens the options sheet, which stays
                // closed when the view model has no options for it.
                AnalyticsHelper.logEvent("home_settings_option")
                showOptionsBottomSheet(selected.title)
            }
        }
    }

    private fun showSettingsBottomSheet() {
        AnalyticsHelper.logEvent("home_settings_clicked")
        // The contents and the click handler's position both come from getSelectionItems, so
        // changing that list changes what each position does.
        ContentBottomSheet(
            title = getString(R.string.settings),
            contents = viewModel.getSelectionItems(),
            clickedListener = HomeFragmentShowSettingsBottomSheetClosure(this)
        ).safeShow(childFragmentManager)
    }

    /**
     * Not reset in onDestroyView, so the guide is attempted at most once per fragment instance,
     * even across view recreation.
     */
    private var hasShownSettingsGuide = false

    private fun showSettingsGuide() {
        // The flag is set before the coroutine starts, so later SuccessState events return here
        // immediately.
        if (hasShownSettingsGuide) return
        hasShownSettingsGuide = true
        viewLifecycleOwner.lifecycleScope.launch {
            val alreadyShown = dataStoreManager.readBoolean(SETTINGS_GUIDE_SHOWN_KEY, false)
            if (alreadyShown) return@launch
            // The key is saved before the showcase is built. A failure while showing therefore
            // still counts as shown, and it is not retried.
            dataStoreManager.saveBoolean(SETTINGS_GUIDE_SHOWN_KEY, true)

            val currentActivity = activity ?: return@launch
            try {
                // ensureActive stops before the showcase is built if the view scope is already
                // cancelled. Exceptions from building it are printed and not rethrown.
                ensureActive()
                ShowcaseBuilder(currentActivity)
                    .setTitle(getString(R.string.tooltip_home_settings_title))
                    .setContent(getString(R.string.tooltip_home_settings_description))
                    .setTargetView(binding.toolbar.findViewById(R.id.menu_settings))
                    .show()
            } catch (e : Exception){
                e.printStackTrace()
            }

        }
    }

    fun scrollToTop() {
        // viewLifecycleOwner throws when there is no view, so this check must come before the
        // launch.
        if (!isAdded || view == null) return

        viewLifecycleOwner.lifecycleScope.launch {
            binding.homeList.quickScrollToTop()
        }
    }

    // ═══════════════════════════════════════════════════════════════════════════
    // COMPANION
    // ═══════════════════════════════════════════════════════════════════════════

    companion object {
        /**
         * The full-span value must equal the span count of 2 given to GridLayoutManager. Change
         * both together.
         */
        private const val GRID_SPAN_COUNT = 2

        private const val SINGLE_SPAN = 1   // yarım
        private const val FULL_SPAN = 2
        /**
         * This DataStore key is public, so other code can read or reset the guide state.
         */
        const val SETTINGS_GUIDE_SHOWN_KEY = "settings_guide_shown_key"
        /**
         * Each extra helper returns the same Intent, so it can be used inside apply blocks or
         * chained. The key strings are what the receiving screen looks up.
         */
        fun Intent.putAssetKeyExtra(assetKey: String) =
            apply { putExtra("assetDetailAssetKeyParam", assetKey) }

        fun Intent.putTorviMexIdExtra(news: TorviMex) =
            apply { putExtra("news_analysis_id_key", news.id) }

        fun Intent.putWalletExtras(wallet: WatchlistUIModel.WalletUIModel) =
            apply {
                putExtra("wallet_id", wallet.id)
                putExtra("wallet_name", wallet.name)
            }

        /**
         * Writes the same two keys as putWalletExtras, for the security path where only the id and
         * name are kept.
         */
        fun Intent.putWalletIdAndNameExtras(
            walletId: Int,
            walletName: String
        ) = apply {
            putExtra("wallet_id", walletId)
            putExtra("wallet_name", walletName)
        }

        /**
         * Both gainer/loser helpers write the same two extras, and the period is normalised by
         * mapPeriodToTimePeriod.
         */
        fun Intent.putGainerLoserExtras(assetType: AssetType, period: String) = apply {
            putExtra("gainer_loser_extra_asset_type", assetType.type)
            putExtra("gainer_loser_extra_period", mapPeriodToTimePeriod(period))
        }

        fun Intent.putGainerLoserListExtras(assetType: AssetType, period: String) = apply {
            putExtra("gainer_loser_extra_asset_type", assetType.type)
            putExtra("gainer_loser_extra_period", mapPeriodToTimePeriod(period))
        }

        /**
         * Matching ignores case, so "Weekly" becomes "WEEKLY". Any unrecognised value, such as
         * "quarterly", falls back to "DAILY".
         */
        private fun mapPeriodToTimePeriod(period: String): String {
            return when (period.lowercase()) {
                "daily" -> "DAILY"
                "weekly" -> "WEEKLY"
                "monthly" -> "MONTHLY"
                "yearly" -> "YEARLY"
                else -> "DAILY"
            }
        }
        fun Intent.putIpoIdExtra(ipoId: Int) =
            apply { putExtra("ipo_id_key", ipoId) }
        private fun Intent.putAuthLoginExtra() =
            apply { putParcelableExtra("auth_via_mail_action_type", AuthActions.LOGIN) }

        /**
         * Companion functions cannot use the fragment implicitly, so it is passed in from the
         * launcher callback.
         */
        private fun launchWallet(fragment: HomeFragment) {
            fragment.startActivity(Intent(fragment.requireContext(), WalletActivity::class.java))
        }

        private fun launchWalletDetail(fragment: HomeFragment) {
            // Both stored fields are required. If either is null, nothing opens.
            val id = fragment.selectedWalletId ?: return
            val name = fragment.selectedWalletName ?: return
            fragment.startActivity(Intent(fragment.requireContext(), WalletDetailActivity::class.java).apply {
                putWalletIdAndNameExtras(id, name)
            })
        }

        /**
         * The tag that showOrderBottomSheet checks to avoid opening the order sheet twice.
         */
        private const val TAG_ORDER = "order_sheet"
    }

    private fun onPullToRefresh() {
        AnalyticsHelper.logEvent("home_pull_to_refresh")
        // The spinner is turned off at once, before the refresh is requested. Loading progress is
        // not tied to the swipe indicator.
        binding.swipeRefresh.isRefreshing = false
        viewModel.refreshAllData()
    }

}
