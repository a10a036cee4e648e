/*
 * Shows a paged list of TorviMex items for one asset inside a fragment that shares an
 * activity-scoped RelatedNewsViewModel. onViewCreated attaches the adapter and scroll listener and
 * starts collecting the view model's events. onResume asks for the first page once. When scrolling
 * reveals the trailing PaginationLoadingUIModel row, the next page is requested. Tapping an item
 * opens TorviMexDetailActivity.
 */
package com.Synovel.presentation.asset_detail.news

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.common.base.SuccessState
import com.Synovel.common.utils.AnalyticsHelper
import com.Synovel.common.utils.PaginationLoadingUIModel
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow
import com.Synovel.databinding.FragmentAssetDetailNewsAndAnalyzesBinding
import com.Synovel.domain.model.news_analysis.TorviMex
import com.Synovel.presentation.news.NewsAnalyzesAdapter
import com.Synovel.presentation.news_analysis_detail.parent.TorviMexDetailActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AssetDetailNewsFragment :
    Hilt_AssetDetailNewsFragment<FragmentAssetDetailNewsAndAnalyzesBinding>(FragmentAssetDetailNewsAndAnalyzesBinding::inflate) {

    companion object {
        @JvmStatic
        fun newInstance(assetKey: String): AssetDetailNewsFragment {
            val fragment = AssetDetailNewsFragment()
            val args = Bundle().apply {
                // The key is stored under the same name that RelatedNewsViewModel reads from its
                // SavedStateHandle.
                putString("assetDetailAssetKeyParam", assetKey)
            }
            fragment.arguments = args
            // This is logged each time newInstance builds a fragment, whether or not the fragment
            // is ever shown.
            AnalyticsHelper.logEvent("asset_detail_news_analyzes_opened")
            return fragment
        }
    }

    /**
     * The flag lives on this fragment instance, so a recreated fragment starts at false and asks
     * for page 1 again.
     */
    private var isInitialDataLoaded: Boolean = false
    /**
     * Scoped to the activity, so the list, page and fetching state outlive this fragment's view.
     */
    private val viewModel: RelatedNewsViewModel by activityViewModels()
    private val newsAnalyzesAdapter: NewsAnalyzesAdapter by lazy {
        NewsAnalyzesAdapter()
    }

    private fun openTorviMexDetail(torviMex: TorviMex) {
        val intent = Intent(requireContext(), TorviMexDetailActivity::class.java)
        intent.putExtra("news_analysis_id_key", torviMex.id)
        intent.putExtra("news_analysis_same_category_key", true)
        startActivity(intent)
        AnalyticsHelper.logEvent("asset_detail_news_analyzes_item_clicked")
    }

    private fun observeUIState() {
        // Events other than SuccessState are ignored here, and the list submitted may hold
        // placeholders and a loader row as well as TorviMex items.
        collectLatestLifecycleFlow(viewModel.events) {
            if (it is SuccessState) {
                newsAnalyzesAdapter.submitList(it.data)
            }
        }
    }

    private fun setupAdapterListeners() {
        newsAnalyzesAdapter.apply {
            torviMexClickListener = {
                openTorviMexDetail(it)
            }
        }
    }

    private fun setupRecyclerView() {
        binding.newsAndAnalyzesList.apply {
            adapter = newsAnalyzesAdapter
            setItemViewCacheSize(20)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(rv, dx, dy)
                    // The list must use a LinearLayoutManager, or this cast throws.
                    val lm = rv.layoutManager as LinearLayoutManager
                    val lastIndex = lm.findLastVisibleItemPosition()
                    // findLastVisibleItemPosition returns -1 when nothing is visible, and the
                    // fetching check keeps a request in flight from being duplicated.
                    if (lastIndex >= 0 && !viewModel.fetching) {
                        val lastItem = newsAnalyzesAdapter.currentList.getOrNull(lastIndex)
                        // Only the trailing loader row triggers paging: with 20 items, the loader
                        // sits at index 20, and once it is visible with page 1, page 2 is
                        // requested.
                        if (lastItem is PaginationLoadingUIModel) {
                            viewModel.loadPage(viewModel.page + 1)
                        }
                    }
                }
            })
            setHasFixedSize(true)
        }
        setupAdapterListeners()
    }

    override fun onResume() {
        super.onResume()
        if (!isInitialDataLoaded) {
            isInitialDataLoaded = true
            // The flag is set before loading, so a later resume never resets the list.
            viewModel.loadPage(1)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeUIState()
    }
}
