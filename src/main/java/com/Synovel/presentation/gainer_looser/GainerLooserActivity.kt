/*
 * Shows a list of gainer/loser pairs filtered by an asset-type tab and a time-period chip, and
 * renders whatever list state GainerLoserViewModel emits on its events flow. onCreate reads
 * optional intent extras before building the views, so the matching tab and chip can be
 * preselected and the view model seeded before observing starts. Scrolling near the end asks for
 * the next page, swipe-to-refresh asks for a reload, and a tap opens the asset detail screen. Most
 * of these actions also log analytics events built from the view model's current asset type and
 * period.
 */
package com.Synovel.presentation.gainer_looser

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.R
import com.Synovel.common.base.SuccessState
import com.Synovel.common.utils.AnalyticsHelper
import com.Synovel.common.utils.enums.AssetType
import com.Synovel.databinding.ActivityGainerLooserBinding
import com.Synovel.presentation.asset_detail.AssetDetailActivity
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GainerLooserActivity :
    Hilt_GainerLooserActivity<ActivityGainerLooserBinding>({ inflater -> ActivityGainerLooserBinding.inflate(inflater) }) {
    private val viewModel: GainerLoserViewModel by viewModels()
    private val adapter by lazy {
        GainerLoserAdapter(
            assetClickListener = ::navigateToAssetDetail
        )
    }
    // Held as a field so onDestroy can detach the same instance that setupRecyclerView attached.
    private var scrollListener: RecyclerView.OnScrollListener? = null
    // The first onTabSelected call is not logged, and it clears this flag so that every later
    // selection is logged.
    private var ignoreTabEvent = true

    // Both stay null when the extra is missing or matches no entry, and trackScreenView treats
    // both being null as a direct open.
    private var assetType: AssetType? = null
    private var period: TimePeriod? = null

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before initViews, because setupTabs and setupPeriodChips read assetType and
        // period to preselect the UI.
        readIntentExtras()
        initViews()
        observeViewModel()
        trackScreenView()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        scrollListener?.also { binding.gainerLooserList.removeOnScrollListener(it) }
        scrollListener = null
        binding.ipoTypeTabs.removeOnTabSelectedListener(tabListener)
        super.onDestroy()
    }

    private fun readIntentExtras() {
        val assetTypeKey = intent.getStringExtra("gainer_loser_extra_asset_type")
        val periodKey = intent.getStringExtra("gainer_loser_extra_period")

        if (assetTypeKey != null) {
            // Matches each entry's type string, while the period extra below matches the exact
            // enum name, so "weekly" finds nothing but "WEEKLY" finds TimePeriod.WEEKLY.
            AssetType.entries.firstOrNull { it.type == assetTypeKey }?.let { assetType = it }
        }

        if (periodKey != null) {
            TimePeriod.entries.firstOrNull { it.name == periodKey }?.let { period = it }
        }
    }

    private fun trackScreenView() {
        // With no extras the event is "gl_screen_direct_currency_daily"; with only a WEEKLY period
        // it is "gl_screen_home_currency_weekly".
        val source = if (assetType == null && period == null) "direct" else "home"
        val atValue = assetType?.type ?: "currency"
        val periodValue = period?.name?.lowercase() ?: TimePeriod.DAILY.name.lowercase()
        AnalyticsHelper.logEvent("gl_screen_${source}_${atValue}_$periodValue")
    }

    private fun initViews() {
        setupToolbar()
        setupRecyclerView()
        setupTabs()
        setupPeriodChips()
        setupSwipeRefresh()
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collects only while the activity is at least STARTED, and a new emission cancels
                // handling of the previous one; the refresh spinner is cleared for every state,
                // not only success.
                viewModel.events.collectLatest { state ->
                    binding.refreshLayout.isRefreshing = false
                    if (state is SuccessState) {
                        val items = state.data
                        val itemCount = items.filterIsInstance<GainerLoserPairUIModel>().size
                        // Only GainerLoserPairUIModel rows are counted. If 15 pair rows arrive,
                        // the list jumps to the top; if 40 arrive while the adapter already holds
                        // items, the scroll position is kept.
                        val shouldScrollToStart = adapter.itemCount == 0 || itemCount <= 20
                        // The scroll runs in the commit callback so that it happens after the
                        // diffed list has been applied.
                        adapter.submitList(items) {
                            if (shouldScrollToStart) {
                                binding.gainerLooserList.scrollToPosition(0)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    private fun setupTabs() {
        binding.ipoTypeTabs.addOnTabSelectedListener(tabListener)

        // Set initial selected tab from intent extra
        assetType?.let { initialType ->
            val tabIndex = when (initialType) {
                AssetType.CURRENCY -> 0
                AssetType.STOCK -> 1
                AssetType.COIN -> 2
                else -> 0
            }
            // Asset types other than the three listed select tab 0, but the view model still
            // receives the original type.
            binding.ipoTypeTabs.getTabAt(tabIndex)?.select()
            viewModel.assetType = initialType
        }
    }

    // As a property initializer, this is created at construction, before onCreate adds or removes
    // it.
    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab or a position outside 0 to 2 returns without touching the view model.
            val newType = when (tab?.position) {
                0 -> AssetType.CURRENCY
                1 -> AssetType.STOCK
                2 -> AssetType.COIN
                else -> return
            }
            viewModel.assetType = newType
            if (!ignoreTabEvent) AnalyticsHelper.logEvent(
                "gl_tab_${newType.type}_${viewModel.period.name.lowercase()}"
            )
            ignoreTabEvent = false
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    private fun setupPeriodChips() {
        // Set initial checked chip from intent extra
        val initialChipId = when (period) {
            TimePeriod.DAILY -> R.id.chipDaily
            TimePeriod.WEEKLY -> R.id.chipWeekly
            TimePeriod.MONTHLY -> R.id.chipMonthly
            TimePeriod.YEARLY -> R.id.chipYearly
            else -> R.id.chipDaily
        }
        // The chip is checked before the listener is attached below, so the initial selection
        // neither logs nor overwrites the view model's period.
        binding.categoryGroup.check(initialChipId)
        // Without a period extra, the view model keeps its own period.
        period?.let { viewModel.period = it }

        binding.categoryGroup.setOnCheckedStateChangeListener { _, checkedIds ->
            val selectedPeriod = when (checkedIds.firstOrNull()) {
                R.id.chipDaily -> TimePeriod.DAILY
                R.id.chipWeekly -> TimePeriod.WEEKLY
                R.id.chipMonthly -> TimePeriod.MONTHLY
                R.id.chipYearly -> TimePeriod.YEARLY
                else -> TimePeriod.DAILY
            }
            viewModel.period = selectedPeriod
            AnalyticsHelper.logEvent(
                "gl_period_${selectedPeriod.name.lowercase()}_${viewModel.assetType.type}"
            )
        }
    }

    private fun setupRecyclerView() {
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Upward and purely horizontal scrolls never load more.
                if (dy <= 0) return

                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                val totalItemCount = layoutManager.itemCount
                // With 50 items, a last visible position of 47 triggers loading, and every further
                // downward scroll inside that range calls loadNextPage again.
                if (lastVisibleItem >= totalItemCount - 3) {
                    viewModel.loadNextPage()
                }
            }
        }

        binding.gainerLooserList.apply {
            adapter = this@GainerLooserActivity.adapter
            // With no item animator, changes from submitList are applied without animations.
            itemAnimator = null
            setHasFixedSize(false)
            setItemViewCacheSize(20)
            scrollListener?.also(::addOnScrollListener)
        }
    }

    private fun setupSwipeRefresh() {
        binding.refreshLayout.setOnRefreshListener {
            refreshData()
        }
    }

    private fun refreshData() {
        // The spinner started by the swipe stays visible until observeViewModel receives the next
        // event.
        viewModel.refresh()

        AnalyticsHelper.logEvent(
            "gl_refresh_${viewModel.assetType.type}_${viewModel.period.name.lowercase()}"
        )
    }

    // The key is passed through unchanged as the detail screen's extra, and the event is logged
    // before navigation.
    private fun navigateToAssetDetail(assetKey: String) {
        AnalyticsHelper.logEvent(
            "gl_click_${viewModel.assetType.type}_${viewModel.period.name.lowercase()}"
        )
        val intent = Intent(this, AssetDetailActivity::class.java)
        intent.putExtra("assetDetailAssetKeyParam", assetKey)
        startActivity(intent)
    }
}
