/*
 * Shows a paged list of IPOs of one type, read from the launching intent, and opens a detail
 * screen when an item is tapped. onCreate passes the type to the view model, wires the adapter and
 * scroll listener, then collects the view model's UI state into the adapter. Paging is driven by
 * writing viewModel.page: pull-to-refresh sets it to 1 and scrolling near the end increments it.
 * Picking a sort or filter option sets shouldScrollToTop, so the next list change reported by the
 * adapter jumps back to the first row.
 */
package com.Synovel.presentation.ipo

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.R
import com.Synovel.common.ad.AdManager
import com.Synovel.common.base.Failure
import com.Synovel.common.base.Success
import com.Synovel.common.utils.LinearLayoutManagerWrapper
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow
import com.Synovel.common.utils.extension.showSnackBar
import com.Synovel.databinding.ActivityIpoListBinding
import com.Synovel.domain.model.ipo.IpoType
import com.Synovel.presentation.asset_detail.AssetDetailActivity
import com.Synovel.presentation.ipo.adapter.IpoListAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IpoListActivity : BaseBindingActivity<ActivityIpoListBinding>(ActivityIpoListBinding::inflate) {
    private val ipoListAdapter by lazy { IpoListAdapter() }

    /**
     * Set when the user picks an option in the bottom sheet, then read and cleared by the
     * adapter's list-changed listener, so only the first update after that choice scrolls to the
     * top.
     */
    private var shouldScrollToTop = false

    private val linearLayoutManager: LinearLayoutManagerWrapper by lazy { LinearLayoutManagerWrapper(this) }

    private val viewModel: IpoListViewModel by viewModels()

    // Typed getParcelableExtra is only available from API 33 on
    private val type: IpoType by lazy {
        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(IPO_TYPE_BUNDLE_KEY, IpoType::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(IPO_TYPE_BUNDLE_KEY) as? IpoType
        }
        // A missing or wrong-typed extra falls back to IpoType.INVALID, which gets an empty
        // toolbar title below.
        parcelable as? IpoType ?: IpoType.INVALID
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initialize()
        setupRecyclerView()
        collectUiState()
        handleClickEvents()
        setStickyBannerAd(AdManager.loadAdaptiveBannerAd(this, binding.adContainer.stickyBannerLayout))
    }

    private fun initialize() = with(binding) {
        viewModel.initialize(type)

        // Only PAST and DRAFT get a title and an initial label. PAST uses sort wording and DRAFT
        // uses filter wording, and both labels start from option 0.
        toolbar.title = when (type) {
            IpoType.PAST -> {
                updateSortTitle()
                getString(R.string.past_ipos)
            }

            IpoType.DRAFT -> {
                updateFilterTitle()
                getString(R.string.draft_ipos)
            }

            else -> ""
        }
        swipeRefreshLayout.setOnRefreshListener {
            // Refresh only resets the page. The spinner is turned off when the next Success state
            // arrives in collectUiState.
            viewModel.page = 1
        }
    }

    private fun setupRecyclerView() = with(binding) {
        rvIpoList.adapter = ipoListAdapter
        setAdAdapter(ipoListAdapter)
        rvIpoList.layoutManager = linearLayoutManager
        rvIpoList.itemAnimator = null
        rvIpoList.setHasFixedSize(true)
        rvIpoList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val totalItemCount = linearLayoutManager.itemCount
                val lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()

                // Requests the next page once the last visible row is within visibleThreshold rows
                // of the end. For example, with 20 items and a threshold of 5, last visible index
                // 15 gives 20 <= 20, so the page increments. The check is skipped while
                // viewModel.isLoadingMore is true.
                if (!viewModel.isLoadingMore && totalItemCount <= lastVisibleItem + viewModel.visibleThreshold) {
                    viewModel.page += 1
                }
            }
        })
        setupAdapterListeners()
    }

    private fun setupAdapterListeners() {
        ipoListAdapter.setIpoClickedListener {
            Intent(this, IpoDetailActivity::class.java).apply {
                putExtra("ipo_id", it)
                startActivity(this)
            }
        }
        ipoListAdapter.setPastIpoClickedListener {
            Intent(this, AssetDetailActivity::class.java).apply {
                putExtra("assetDetailAssetKeyParam", it)
                startActivity(this)
            }
        }
        // Runs after the adapter applies a new list. Scrolling here, rather than in the sheet
        // callback, makes the jump happen once the re-sorted or filtered data has arrived.
        ipoListAdapter.setOnListChangedListener {
            if (shouldScrollToTop) {
                binding.rvIpoList.scrollToPosition(0)
                shouldScrollToTop = false
            }
        }
    }

    private fun collectUiState() {
        collectLatestLifecycleFlow(viewModel.uiState) { state ->
            when (state) {
                is Success -> {
                    // A Success both stops the refresh indicator and replaces the adapter's items
                    // with state.objects.
                    binding.swipeRefreshLayout.isRefreshing = false
                    ipoListAdapter.setObjects(state.objects)
                }

                is Failure -> binding.root.showSnackBar(state.error)

                else -> {}
            }
        }
    }

    private fun handleClickEvents() = with(binding) {
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        cvSortSettings.setOnClickListener {
            // The sheet lists viewModel.contents and passes the chosen index to the lambda. For
            // PAST the index goes to sort, and for any other type it goes to filter.
            ContentBottomSheet(
                getString(if (type == IpoType.PAST) R.string.sort else R.string.filter),
                viewModel.contents
            ) {
                shouldScrollToTop = true
                if (type == IpoType.PAST) {
                    viewModel.sort(it)
                    updateSortTitle(it)
                } else {
                    viewModel.filter(it)
                    updateFilterTitle(it)
                }
            }.show(supportFragmentManager, "ContentBottomSheet")
        }
    }

    /**
     * Shows the title of contents[index] in tvSortSettings. An out-of-range index leaves the label
     * unchanged.
     */
    private fun updateSortTitle(index: Int = 0) {
        viewModel.contents.getOrNull(index)?.let { content ->
            getString(content.title)?.let { string ->
                binding.tvSortSettings.text = string
            }
        }
    }

    /**
     * Works like updateSortTitle and writes to the same tvSortSettings label, used for the draft
     * filter choice.
     */
    private fun updateFilterTitle(index: Int = 0) {
        viewModel.contents.getOrNull(index)?.let { content ->
            getString(content.title)?.let { string ->
                binding.tvSortSettings.text = string
            }
        }
    }

    companion object {
        const val IPO_TYPE_BUNDLE_KEY = "ipo_type"
    }
}
