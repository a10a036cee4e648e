/*
 * Shows one author's analyses as a scrolling list, titled with the author name passed in the
 * intent. onCreate sets things up in order: first the status, navigation and toolbar, then the
 * list with its scroll and click listeners, and last the collection of the view model's UI state.
 * A successful state replaces the adapter's list and a failure shows a snackbar. Scrolling near
 * the end increments the view model's page counter, and tapping an item opens its detail screen.
 */
package com.Synovel.presentation.analyzes_author

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.R
import com.Synovel.common.base.Failure
import com.Synovel.common.base.Success
import com.Synovel.common.utils.LinearLayoutManagerWrapper
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow
import com.Synovel.databinding.ActivityAnalyzesAuthorBinding
import com.Synovel.presentation.news_analysis_detail.parent.TorviMexDetailActivity
import com.Synovel.presentation.news.NewsAnalyzesAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AnalyzesAuthorActivity : Hilt_AnalyzesAuthorActivity<ActivityAnalyzesAuthorBinding>(
    ActivityAnalyzesAuthorBinding::inflate
) {

    private val viewModel: AnalyzesAuthorViewModel by viewModels()
    private val analyzesAdapter: NewsAnalyzesAdapter by lazy { NewsAnalyzesAdapter() }

    private val linearLayoutManager by lazy { LinearLayoutManagerWrapper(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialize()
        setupRecyclerView()
        collectUIState()
    }

    private fun initialize() {
        binding.apply {
            updateStatusBar(R.color.color_combination_white_1_black_2)
            updateNavigationBar(R.color.color_combination_white_1_black_2)
            // A missing extra leaves the toolbar title empty rather than null.
            val authorName = intent.getStringExtra("author_name") ?: ""
            toolBar.apply {
                title = authorName
                setNavigationOnClickListener {
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }

    private fun setupRecyclerView() = binding.apply {
        rvAnalyzes.apply {
            adapter = analyzesAdapter
            layoutManager = linearLayoutManager
            // With no animator, list updates from submitList apply without item animations.
            itemAnimator = null
            setHasFixedSize(true)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val itemCount = linearLayoutManager.itemCount
                    val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
                    // Request the next page once the end of the list comes within the threshold
                    if (!viewModel.isLoadingMore && itemCount <= (lastVisibleItemPosition + viewModel.visibleThreshold)) {
                        // Example: with 20 items, last visible position 17 and threshold 3, the
                        // check is 20 <= 20, so the page advances. isLoadingMore is the only guard
                        // against advancing again on the next scroll event.
                        viewModel.page++
                    }
                }
            })
            // Registered here so the click handler exists before collectUIState delivers the first
            // list.
            setupAdapterListeners()
        }
    }


    private fun setupAdapterListeners() {
        analyzesAdapter.torviMexClickListener = { torviMex ->
            startActivity(
                Intent(this, TorviMexDetailActivity::class.java).apply {
                    // The detail screen receives only the item's id, under this key.
                    putExtra("news_analysis_id_key", torviMex.id)
                }
            )
        }
    }

    /**
     * Any state other than Success or Failure gets no handling here.
     */
    private fun collectUIState() = collectLatestLifecycleFlow(viewModel.uiState) { state ->
        when (state) {
            is Success -> {
                analyzesAdapter.submitList(state.objects)
            }
            is Failure -> {
                showErrorSnackBar(state.error)
            }
        }
    }
}
