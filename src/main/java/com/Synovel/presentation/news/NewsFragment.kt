/*
 * Shows a paged, category-filtered news list whose data and state live in NewsAnalyzesViewModel.
 * The view model emits events: success events fill the adapter, category events build a ChipGroup
 * of filters, and failures show a snackbar. Chip taps and the pull-to-refresh gesture call back
 * into the view model, and scrolling onto the loading row asks it for the next page. The chip
 * whose text equals DUNYA_CHIP_NAME gets a pulsing animation until it is tapped, which stores a
 * DataStore flag, and it also gets a showcase. Animator, showcase and scroll listener are released
 * in onDestroyView.
 */
package com.Synovel.presentation.news

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.R
import com.Synovel.common.base.BaseFragment
import com.Synovel.common.base.CategoryEvent
import com.Synovel.common.base.Failure
import com.Synovel.common.base.SuccessState
import com.Synovel.common.showcase.DismissType
import com.Synovel.common.showcase.ShowcaseConfig
import com.Synovel.common.showcase.ShowcaseManager
import com.Synovel.common.utils.AnalyticsHelper
import com.Synovel.common.utils.DataStoreManager
import com.Synovel.common.utils.PaginationLoadingUIModel
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow as collectInFragment
import com.Synovel.common.utils.extension.showSnackBar as showErrorMessage
import com.Synovel.common.utils.quickScrollToTop
import com.Synovel.databinding.FragmentNewsBinding
import com.Synovel.databinding.ItemNewsAnalyzesChipBinding
import com.Synovel.domain.model.news_analysis.TorviMex
import com.Synovel.domain.model.news_analysis.TorviMexCategory
import com.Synovel.presentation.news_analysis_detail.NewsAnalyzesChipCategory
import com.Synovel.presentation.news_analysis_detail.parent.TorviMexDetailActivity
import com.google.android.material.chip.Chip
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewsFragment : Hilt_NewsFragment<FragmentNewsBinding>(FragmentNewsBinding::inflate) {

    /**
     * The argument keys used in newInstance must match the strings read back in
     * getInitialArguments.
     */
    companion object {
        private const val DUNYA_ANIMATION_KEY = "dunya_chip_animation_shown"
        private const val DUNYA_SHOWCASE_KEY = "dunya_chip_showcase_shown"
        private const val DUNYA_CHIP_NAME = "Dünya"

        @JvmStatic
        fun newInstance(
            categoryId: String? = null,
            type: String? = null,
            includeRelatedAssets:Boolean = false,
        ) = NewsFragment().apply {
            arguments = Bundle().apply {
                putString("news_analyzes_category_id", categoryId)
                putString("news_analyzes_type", type)
                putBoolean("news_analyzes_include_related_assets", includeRelatedAssets)
            }
        }
    }

    /**
     * Scoped to this fragment, so filters and pages set on it outlive a view recreation.
     */
    private val viewModel: NewsAnalyzesViewModel by viewModels()

    @Inject
    lateinit var dataStoreManager: DataStoreManager

    /**
     * Stays null unless the chip named DUNYA_CHIP_NAME exists when the chips are built.
     */
    private var showcaseManager: ShowcaseManager? = null

    /**
     * Lives on the fragment, not the view, so the same adapter and its list are reattached after
     * the view is recreated.
     */
    private val newsAnalyzesAdapter by lazy { createAdapter() }
    /**
     * Keeps the running set so it can be cancelled, because it repeats forever and never stops on
     * its own.
     */
    private var dunyaChipAnimator: AnimatorSet? = null

    private fun checkAndStartDunyaChipAnimation(chip: Chip) {
        // Launched in the fragment's lifecycleScope, so the chip starts pulsing only after the
        // DataStore read returns, and only if the stored flag is still false.
        lifecycleScope.launch {
            val hasAnimationBeenShown = dataStoreManager.readBoolean(DUNYA_ANIMATION_KEY, false)
            if (!hasAnimationBeenShown) {
                startDunyaChipAnimation(chip)
            }
        }
    }

    private var scrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Cleanup runs before super.onDestroyView so that binding is still available for removing the
     * scroll listener.
     */
    override fun onDestroyView() {
        // RecyclerView scroll listener'ı temizle
        scrollListener?.let { binding.rvNews.removeOnScrollListener(it) }
        scrollListener = null

        // Showcase manager'ı temizle
        showcaseManager?.clearAll()
        showcaseManager = null

        // Çalışan animator'leri temizle
        stopDunyaChipAnimation()
        super.onDestroyView()
    }

    private fun createAdapter() = NewsAnalyzesAdapter()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the detail activity.
        viewModel.checkAndRefreshIfNeeded()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collector is registered before emitCachedCategories is called, and the arguments are
        // copied into the view model before that call too.
        collectUIState()
        initialize()
        setupRecyclerView()
        viewModel.emitCachedCategories()
    }

    private fun collectUIState() = collectInFragment(viewModel.events) { event ->
        when (event) {
            is SuccessState -> {
                binding.swipeRefreshLayout.isRefreshing = false
                newsAnalyzesAdapter.submitList(event.data)
            }

            is CategoryEvent.CategoriesFetched -> {
                // setupCategoryChips ignores this event once the group already has children, so
                // repeated category events do not add duplicate chips.
                setupCategoryChips(event.categories)
            }

            is Failure -> {
                // Unlike the success branch, this branch does not clear the refresh spinner.
                view?.showErrorMessage(event.error)
            }

            else -> {}
        }
    }

    private fun initialize() {
        getInitialArguments()
        binding.swipeRefreshLayout.setOnRefreshListener {
            onPullToRefresh()
        }
    }

    private fun getInitialArguments() {
        arguments?.apply {
            val categoryId = getString("news_analyzes_category_id")
            // A null id leaves chipCategory null, and in that case no chip is pre-checked later.
            viewModel.chipCategory = categoryId?.let { NewsAnalyzesChipCategory.fromId(it) }

            val typeString = getString("news_analyzes_type")
            // Enum valueOf throws IllegalArgumentException if the stored string is not exactly one
            // of the NewsAnalyzesType constant names.
            viewModel.newsType = typeString?.let { NewsAnalyzesType.valueOf(it) }

            // getBoolean returns false when the key is missing.
            val includeRelatedAssets = getBoolean("news_analyzes_include_related_assets")
            viewModel.filterFlag = includeRelatedAssets

        }
    }

    private fun setupCategoryChips(categories: List<TorviMexCategory>) {
        // Eğer chip'ler zaten varsa, yeniden oluşturma
        if ((bindingOrNull?.cgCategory?.childCount ?: 0) != 0) return

        // Chip order is ALL, then each fetched category, then ARTICLES. For example, categories
        // [A, B] give four chips: ALL, A, B, ARTICLES.
        categories.apply {
            createChip(NewsAnalyzesChipCategory.ALL.id, NewsAnalyzesChipCategory.ALL.title)
            forEach { category ->
                createChip(category.id, category.name)
            }
            createChip(NewsAnalyzesChipCategory.ARTICLES.id, NewsAnalyzesChipCategory.ARTICLES.title)
        }

        // Mevcut seçili kategoriyi ayarla
        bindingOrNull?.cgCategory?.children?.filter { it is Chip }
            ?.find {
                (it as Chip).text == viewModel.chipCategory?.title
            }
            ?.let {
                (it as? Chip)?.isChecked = true
            }

        // Dünya chip'i için tanıtım göster
        showDunyaChipShowcase()
    }

    /**
     * The chip is added to cgCategory here, so callers can ignore the returned value.
     */
    private fun createChip(categoryId: String, categoryName: String): Chip {
        val itemBinding = ItemNewsAnalyzesChipBinding.inflate(layoutInflater)

        itemBinding.rootChip.text = categoryName

        // Check state is managed by hand: every chip is unchecked, then the tapped one is checked.
        // A chip with id "Markets" logs "news_markets".
        itemBinding.rootChip.setOnClickListener { view ->
            AnalyticsHelper.logEvent("news_${categoryId.lowercase()}")
            binding.cgCategory.children.filter { it is Chip }
                .forEach { cc -> (cc as Chip).isChecked = false }

            (view as? Chip)?.isChecked = true

            // Dünya chip'ine tıklandığında animasyonu durdur ve animasyonun gösterildiğini kaydet
            if (categoryName == DUNYA_CHIP_NAME) {
                // Stops the pulse and saves the flag, so checkAndStartDunyaChipAnimation skips the
                // animation from then on.
                stopAndSaveDunyaChipAnimation()
            }

            viewModel.updateNewsAnalyzesCategory(
                NewsAnalyzesChipCategory.fromId(categoryId, categoryName),
            )
        }

        // Dünya chip'i için animasyonu gerekirse başlat
        if (categoryName == DUNYA_CHIP_NAME) {
            checkAndStartDunyaChipAnimation(itemBinding.rootChip)
        }

        // Added to the group synchronously. The animation check started above may finish later.
        binding.cgCategory.addView(itemBinding.rootChip)
        return itemBinding.rootChip
    }

    private fun setupRecyclerView() {
        binding.rvNews.apply {
            adapter = newsAnalyzesAdapter
            // Keeps up to 20 off-screen item views cached before they are recycled.
            setItemViewCacheSize(20)

            // Scroll listener'ı değişkene ata
            scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val lm = recyclerView.layoutManager as LinearLayoutManager
                    val visibleItemCount = lm.findLastVisibleItemPosition()

                    // Paging starts when the last visible position holds the loading row. The
                    // isLoading check stops the many onScrolled calls of a single fling from
                    // requesting the same next page repeatedly.
                    if (!viewModel.isLoading && newsAnalyzesAdapter.getItemAt(visibleItemCount) is PaginationLoadingUIModel) {
                        viewModel.increaseNewsAnalyzesPage()
                    }
                }
            }

            // Stored in a field so onDestroyView can remove exactly this listener.
            addOnScrollListener(scrollListener!!)

            // Turns off item change animations when submitted lists replace rows.
            itemAnimator = null

            setHasFixedSize(true)
            setupAdapterListeners()
        }
    }

    private fun setupAdapterListeners() {
        // Wired after the adapter is attached, and again on every view creation because the
        // adapter instance is reused.
        newsAnalyzesAdapter.torviMexClickListener = { onTorviMexClicked(it) }
    }

    private fun onTorviMexClicked(item: TorviMex) {
        AnalyticsHelper.logEvent("news_item_clicked")

        val intent = Intent(requireContext(), TorviMexDetailActivity::class.java)
        intent.putExtra("news_analysis_id_key", item.id)

        // With ALL selected, the detail screen is told not to keep to one category. With ARTICLES,
        // the article type is passed instead. Any other selection, including a null chipCategory,
        // passes the item's categoryShortName with the same-category flag set to true.
        if (viewModel.chipCategory?.isAll == true) {
            intent.putExtra("news_analysis_same_category_key", false)
        } else if (viewModel.chipCategory?.isArticles == true) {
            intent.putExtra("news_analyzes_type", NewsAnalyzesType.ARTICLE)
        } else {
            intent.putExtra("news_and_analyzes_category_key", item.categoryShortName)
            intent.putExtra("news_analysis_same_category_key", true)
        }
        startActivity(intent)
    }

    private fun onPullToRefresh() {
        AnalyticsHelper.logEvent("news_pull_to_refresh")
        viewModel.refreshNewsAnalyzesInPlace()
    }

    fun scrollToTop() {
        // viewLifecycleOwner throws when the fragment has no view, so the call is skipped when the
        // fragment is detached or its view is destroyed.
        if (isAdded && view != null) {
            viewLifecycleOwner.lifecycleScope.launch {
                binding.rvNews.quickScrollToTop()
            }
        }
    }

    /**
     * Chips are matched by title text, so a category with no matching chip leaves every chip
     * unchecked, while the view model is still updated. Unlike a tap, this path logs no analytics
     * and does not stop the pulse animation.
     */
    fun updateWithCustomCategory(category: NewsAnalyzesChipCategory) {
        // seçili chipleri unchecked yaptım
        binding.cgCategory.children
            .filter { it is Chip }
            .forEach { cc -> (cc as Chip).isChecked = false }

        // verilen kategorinin chip'ini seç
        binding.cgCategory.children
            .filter { it is Chip }
            .find {
                (it as Chip).text == category.title
            }?.let {
                (it as? Chip)?.isChecked = true
            }

        viewModel.updateNewsAnalyzesCategory(category, true)
    }

    /**
     * Dünya chip'i için tanıtım ekranını göster
     */
    private fun showDunyaChipShowcase() {
        // Needs a host activity and an existing chip. Otherwise no ShowcaseManager is created and
        // the field stays null.
        activity?.let { hostActivity ->
            // Category chip group'undaki tüm chip'lerden "Dünya" chip'ini bul
            val dunyaChip = bindingOrNull?.cgCategory?.children
                ?.filter { it is Chip }
                ?.find { (it as Chip).text == DUNYA_CHIP_NAME } as? Chip

            dunyaChip?.let { chip ->
                showcaseManager = ShowcaseManager(
                    host = hostActivity,
                    dataStore = dataStoreManager,
                    scope = lifecycleScope
                )

                // The entry is built by copying the default ShowcaseConfig, then tagged with
                // DUNYA_SHOWCASE_KEY and started. The manager also holds the DataStore manager and
                // the lifecycleScope.
                showcaseManager?.enqueue {
                    configureDunyaShowcase(chip, this)
                }?.setKey(DUNYA_SHOWCASE_KEY)?.start()
            }
        }
    }

    /**
     * Only the target, the text and the dismiss type change. Every other field keeps the value of
     * the config passed in.
     */
    private fun configureDunyaShowcase(chip: Chip, config: ShowcaseConfig): ShowcaseConfig =
        config.copy(
            targetView = chip,
            content = getString(R.string.dunya_chip_showcase_message),
            dismissType = DismissType.TARGET_VIEW
        )

    /**
     * Dünya chip'i için animasyonu başlat
     */
    private fun startDunyaChipAnimation(chip: Chip) {
        // Scale animasyonu - chip büyür ve küçülür
        val scaleX = ObjectAnimator.ofFloat(chip, View.SCALE_X, 1f, 1.08f, 1f).apply {
            // Each cycle scales 1 → 1.08 → 1 over 800 ms, so the chip grows 8% at its peak. Both
            // axes use the same timing so the chip keeps its shape.
            duration = 800
            repeatCount = ObjectAnimator.INFINITE
            interpolator = AccelerateDecelerateInterpolator()
        }

        val scaleY = ObjectAnimator.ofFloat(chip, View.SCALE_Y, 1f, 1.08f, 1f).apply {
            duration = 800
            repeatCount = ObjectAnimator.INFINITE
            interpolator = AccelerateDecelerateInterpolator()
        }

        // Animasyonları birleştir
        val animatorSet = AnimatorSet().apply {
            playTogether(scaleX, scaleY)
        }

        // The reference is stored after start. A second call would replace the field and leave the
        // earlier set running.
        animatorSet.start()
        dunyaChipAnimator = animatorSet
    }

    /**
     * Dünya chip'i animasyonunu durdur ve animasyonun gösterildiğini kaydet
     */
    private fun stopAndSaveDunyaChipAnimation() {
        // The animation stops at once, while the flag is written asynchronously in lifecycleScope.
        stopDunyaChipAnimation()
        lifecycleScope.launch {
            dataStoreManager.saveBoolean(DUNYA_ANIMATION_KEY, true)
        }
    }

    /**
     * Dünya chip'i animasyonunu durdur
     */
    private fun stopDunyaChipAnimation() {
        // Cancelling leaves the chip at whatever scale it had reached. A null animator makes this
        // a no-op, so onDestroyView can always call it.
        dunyaChipAnimator?.cancel()
        dunyaChipAnimator = null
    }
}
