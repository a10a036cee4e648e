/*
 * Shows a paginated list of news and analysis items under a row of category chips, and all loading
 * and filtering goes through NewsAnalyzesViewModel. Arguments written by newInstance are copied
 * into the view model when the view is created. After that, each uiState emission fills the
 * adapter, builds the chips or shows an error. Scrolling onto the pagination loading row requests
 * the next page, while pull-to-refresh and onResume ask for a refresh. Chip clicks or
 * updateWithCustomCategory change the category, and tapping an item opens TorviMexDetailActivity
 * with extras chosen from the current category.
 */
package com.Synovel.presentation.news_analyzes

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.common.base.Failure
import com.Synovel.common.base.NewsAnalyzesState
import com.Synovel.common.base.Success
import com.Synovel.common.base.UiState
import com.Synovel.common.utils.PaginationLoadingUIModel
import com.Synovel.common.utils.quickScrollToTop
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow
import com.Synovel.common.utils.extension.showSnackBar
import com.Synovel.databinding.FragmentNewsBinding
import com.Synovel.databinding.ItemNewsAnalyzesChipBinding
import com.Synovel.domain.model.news_analysis.TorviMexCategory
import com.Synovel.presentation.news_analysis_detail.NewsAnalyzesChipCategory
import com.Synovel.presentation.news_analysis_detail.parent.TorviMexDetailActivity
import com.google.android.material.chip.Chip
import com.safedk.android.utils.Logger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class NewsAnalyzesFragment : Hilt_NewsAnalyzesFragment<FragmentNewsBinding>(
    FragmentNewsBinding::inflate
) {

    /**
     * Scoped to this fragment, so category, type, includeRelatedAssets and isLoadingMore keep
     * their values while the view is recreated.
     */
    private val viewModel: NewsAnalyzesViewModel by viewModels()
    /**
     * Created once per fragment instance, so the same adapter and its list are reattached to each
     * new RecyclerView.
     */
    private val newsAnalyzesAdapter by lazy { NewsAnalyzesAdapter() }


    companion object {
        @JvmStatic
        fun newInstance(
            categoryId: String? = null,
            type: String? = null,
            includeRelatedAssets: Boolean = false
        ) = NewsAnalyzesFragment().apply {
            // These keys must match the ones read in getInitialArguments. A null categoryId or
            // type is stored as null and later leaves the matching view model field null.
            arguments = Bundle().apply {
                putString("news_analyzes_category_id", categoryId)
                putString("news_analyzes_type", type)
                putBoolean("news_analyzes_include_related_assets", includeRelatedAssets)
            }
        }

        // Logs the call before starting the activity; a null intent is ignored
        @JvmStatic
        fun safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            // A null intent returns without logging anything further or starting an activity.
            if (intent == null) {
                return
            }
            fragment.startActivity(intent)
        }
    }

    //region View lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection starts before the arguments are pushed into the view model and before the
        // list is wired, and all three need binding, which exists once onViewCreated runs.
        collectUIState()
        initialize()
        setupRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        // Check if caches are stale
        viewModel.checkAndRefreshIfNeeded()
    }
    //endregion

    //region Initialization
    private fun initialize() {
        getInitialArguments()

        // The spinner started by this gesture is turned off in collectUIState on either Success or
        // Failure.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.refreshNewsAnalyzesInPlace() }
    }

    private fun getInitialArguments() {
        // Without arguments, the view model keeps its current category, type and flag.
        // NewsAnalyzesType.valueOf throws IllegalArgumentException if the stored string is not an
        // exact constant name.
        arguments?.let { bundle ->
            // Restore category
            viewModel.category = bundle.getString("news_analyzes_category_id")?.let { categoryId ->
                NewsAnalyzesChipCategory.fromId(categoryId)
            }
            // Restore type filter
            viewModel.type = bundle.getString("news_analyzes_type")?.let { typeStr ->
                NewsAnalyzesType.valueOf(typeStr)
            }
            // Restore includeRelatedAssets flag
            viewModel.includeRelatedAssets = bundle.getBoolean("news_analyzes_include_related_assets")
        }
    }
    //endregion

    //region RecyclerView setups
    private fun setupRecyclerView() {
        binding.rvNews.apply {
            adapter = newsAnalyzesAdapter
            // Keeps up to 20 off-screen item views ready for reuse before they go back to the
            // shared pool.
            setItemViewCacheSize(20)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // The cast requires the list to use a LinearLayoutManager and throws
                    // ClassCastException otherwise.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                    // Paging is skipped while the view model reports isLoadingMore, so repeated
                    // scroll events do not stack page requests.
                    if (!viewModel.isLoadingMore) {
                        val items = newsAnalyzesAdapter.getObjects()
                        // getOrNull turns the -1 returned for no visible items into null, so
                        // nothing is requested. For example, with 21 objects whose index 20 is the
                        // loading row, the next page is requested once position 20 becomes
                        // visible.
                        if (items.getOrNull(lastVisibleItemPosition) is PaginationLoadingUIModel) {
                            viewModel.increaseNewsAnalyzesPage()
                        }
                    }
                }
            })

            // With no animator, setObjects changes show immediately without item animations.
            itemAnimator = null
            setHasFixedSize(true)
        }

        setupAdapterListeners()
    }

    /**
     * Setup listeners for adapter item clicks and interactions.
     */
    private fun setupAdapterListeners() {
        // A null category falls to the else branch, which passes categoryShortName and marks the
        // detail screen as same-category.
        newsAnalyzesAdapter.torviMexClickListener = { torviMex ->
            val intent = Intent(requireContext(), TorviMexDetailActivity::class.java)
            intent.putExtra("news_analysis_id_key", torviMex.id)
            // Determine navigation based on selected chip category
            when (viewModel.category) {
                // ALL tab: not limited to the same category
                NewsAnalyzesChipCategory.ALL -> {
                    intent.putExtra("news_analysis_same_category_key", false)
                }
                // ARTICLES tab: pass the ARTICLE type
                NewsAnalyzesChipCategory.ARTICLES -> {
                    // The enum constant is stored as a Serializable extra under the same key name
                    // this fragment uses for its own arguments.
                    intent.putExtra("news_analyzes_type", NewsAnalyzesType.ARTICLE)
                }
                // Specific category: stay within same category
                else -> {
                    intent.putExtra("news_and_analyzes_category_key", torviMex.categoryShortName)
                    intent.putExtra("news_analysis_same_category_key", true)
                }
            }
            safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(this, intent)
        }
    }
    //endregion

    //region Collecting flows
    private fun collectUIState() {
        collectLatestLifecycleFlow(viewModel.uiState) {
            // The when has no else branch, so any other UiState emission is ignored.
            when (it) {
                // News
                is Success -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    // Replaces the adapter's whole list with the emitted objects, including any
                    // pagination loading row.
                    newsAnalyzesAdapter.setObjects(it.objects)
                }
                // Categories
                is NewsAnalyzesState.CategoriesFetched -> setupCategoryChips(it.torviMexCategories)
                // Failure
                is Failure -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    // The safe call skips the snackbar when the view has already been destroyed.
                    view?.showSnackBar(it.error)
                }
            }
        }
    }
    //endregion

    private fun setupCategoryChips(categories: List<TorviMexCategory>) {
        // Custom "All" chip
        createChip(
            NewsAnalyzesChipCategory.ALL.id,
            NewsAnalyzesChipCategory.ALL.title
        )

        // Custom "Articles" chip
        createChip(
            NewsAnalyzesChipCategory.ARTICLES.id,
            NewsAnalyzesChipCategory.ARTICLES.title
        )

        // Fetched categories
        categories.forEach { category ->
            createChip(category.id, category.name)
        }

        // Select chip by matching current category title
        val currentCategoryTitle = viewModel.category?.title
        // Matching uses the chip's visible text, not the id. A null category title checks no chip.
        binding.cgCategory.children
            .firstOrNull { (it as Chip).text == currentCategoryTitle }
            ?.let { (it as Chip).isChecked = true }
    }

    private fun createChip(categoryId: String, categoryName: String): Chip {
        // Inflated without a parent, then added to the chip group below, which makes the chip
        // visible.
        val itemNewsAnalyzesChipBinding = ItemNewsAnalyzesChipBinding.inflate(layoutInflater).apply {
            rootChip.text = categoryName

            // Single selection is enforced by hand: every chip in the group is unchecked before
            // the clicked one is checked.
            rootChip.setOnClickListener {
                // Clear other selected categories
                binding.cgCategory.children.forEach { child -> (child as Chip).isChecked = false }

                // Mark current category as selected
                (it as Chip).isChecked = true

                // Find predefined category from enum
                val selectedCategory = NewsAnalyzesChipCategory.fromId(categoryId, categoryName)

                // Update category
                viewModel.updateNewsAnalyzesCategory(selectedCategory)
            }
        }

        binding.cgCategory.addView(itemNewsAnalyzesChipBinding.rootChip)

        return itemNewsAnalyzesChipBinding.rootChip
    }

    /**
     * Used from outside the fragment to select a category. If no chip title matches, all chips end
     * up unchecked, but the view model is still updated.
     */
    fun updateWithCustomCategory(category: NewsAnalyzesChipCategory) {
        // Clear other selected categories
        binding.cgCategory.children.forEach { child -> (child as Chip).isChecked = false }
        // Mark current category as selected
        binding.cgCategory.children.firstOrNull { (it as Chip).text == category.title }
            ?.let {
                Timber.e("category: " + category.title)
                (it as Chip).isChecked = true
            }

        viewModel.updateNewsAnalyzesCategory(category)
    }

    /**
     * Scroll to top of the news list.
     */
    fun scrollToTop() {
        // binding is only usable while a view exists, so calls made before creation or after
        // destruction are ignored.
        if (isAdded && view != null) {
            // Tied to the view lifecycle, so the scroll is cancelled if the view is destroyed
            // first.
            viewLifecycleOwner.lifecycleScope.launch {
                binding.rvNews.quickScrollToTop()
            }
        }
    }
}
