/*
 * Shows news and analysis items related to an asset in a paged list. The fragment shares an
 * activity-scoped view model, resets its page to 1 when the view is created, then renders each UI
 * state the view model emits into the adapter. Scrolling to the loading placeholder row bumps the
 * page, and tapping an item opens the detail activity with that item's id.
 */
package com.Synovel.presentation.asset_detail.news_analyzes

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.Synovel.common.base.BaseFragment
import com.Synovel.common.base.RelatedNewsAndAnalyzesState
import com.Synovel.common.base.Success
import com.Synovel.common.utils.FirebaseAnalyticsHelper
import com.Synovel.common.utils.PaginationLoadingUIModel
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow
import com.Synovel.databinding.FragmentAssetDetailNewsAndAnalyzesBinding
import com.Synovel.presentation.news_analysis_detail.parent.TorviMexDetailActivity
import com.Synovel.presentation.news_analyzes.NewsAnalyzesAdapter

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AssetDetailNewsAndAnalyzesFragment :
    BaseFragment<FragmentAssetDetailNewsAndAnalyzesBinding>(FragmentAssetDetailNewsAndAnalyzesBinding::inflate) {

    /**
     * Scoped to the host activity, so every fragment of that activity shares one instance, and its
     * page counter outlives this fragment's view.
     */
    private val viewModel by activityViewModels<RelatedNewsAndAnalyzesViewModel>()
    private val newsAnalyzesAdapter by lazy { NewsAnalyzesAdapter() }

    companion object {
        @JvmStatic
        fun newInstance(assetKey: String): AssetDetailNewsAndAnalyzesFragment {
            return AssetDetailNewsAndAnalyzesFragment().apply {
                arguments = Bundle().apply {
                    // Storing the key in arguments lets it survive fragment recreation, unlike a
                    // constructor parameter.
                    putString("assetDetailAssetKeyParam", assetKey)
                }
            }.also {
                // The event is logged when the instance is built, not when the fragment is
                // displayed.
                FirebaseAnalyticsHelper.logEvent("asset_detail_news_analyzes_opened")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Needed because the activity-scoped view model would otherwise keep the previous page
        // number across view recreation.
        viewModel.page = 1
        setupRecyclerView()
        observeUIState()
    }

    private fun setupRecyclerView() {
        with(binding.newsAndAnalyzesList) {
            adapter = newsAnalyzesAdapter
            setItemViewCacheSize(20)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // When nothing is visible this is -1, so getOrNull yields null and the check
                    // below fails instead of throwing.
                    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    // Request the next page once the loading placeholder row becomes visible
                    if (!viewModel.isLoadingMore && newsAnalyzesAdapter.getObjects().getOrNull(lastVisibleItem) is PaginationLoadingUIModel) {
                        // The isLoadingMore guard stops further increments while that flag is set,
                        // since onScrolled fires many times during one scroll.
                        viewModel.page++
                    }
                }
            })
            setHasFixedSize(true)
        }
        setupAdapterListeners()
        setAdAdapter(newsAnalyzesAdapter)
    }

    private fun setupAdapterListeners() {
        newsAnalyzesAdapter.torviMexClickListener = { torviMex ->
            Intent(requireContext(), TorviMexDetailActivity::class.java).apply {
                putExtra("news_analysis_id_key", torviMex.id)
                putExtra("news_analysis_same_category_key", true)
                startActivity(this)
            }
            FirebaseAnalyticsHelper.logEvent("asset_detail_news_analyzes_item_clicked")
        }
    }

    private fun observeUIState() = with(viewModel) {
        // Success and shimmer states replace the whole list, while any other state leaves it
        // unchanged.
        collectLatestLifecycleFlow(uiState) { uiState ->
            when (uiState) {
                is Success -> newsAnalyzesAdapter.setObjects(uiState.objects)
                is RelatedNewsAndAnalyzesState.ShimmerLoading -> newsAnalyzesAdapter.setObjects(uiState.loading)
                else -> Unit
            }
        }
    }

}
