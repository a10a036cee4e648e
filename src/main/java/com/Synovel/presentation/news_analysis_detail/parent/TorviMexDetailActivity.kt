/*
 * Shows a swipeable pager of news or analysis items, fed by the view model's event stream, under a
 * toolbar that shares the current item and changes the text zoom. onCreate connects the pager,
 * starts collecting events and sets up the toolbar, and each page change reports its position to
 * the view model. A zoom change goes from a bottom sheet into the view model, then to every
 * registered ReactionCountListener, and is then saved. Pages call back in to register listeners,
 * set the title, toggle the ad banner and fetch items by index.
 */
package com.Synovel.presentation.news_analysis_detail.parent

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.Synovel.R
import com.Synovel.common.SlideAnimator
import com.Synovel.common.base.AssetListEvent
import com.Synovel.common.utils.AnalyticsHelper
import com.Synovel.common.utils.AppSessionState
import com.Synovel.common.utils.ViewUtils
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow
import com.Synovel.common.utils.extension.shareNewOrAnalysisContent
import com.Synovel.databinding.ActivityNewsDetailABinding
import com.Synovel.presentation.news_analysis_detail.child.ReactionCountListener
import com.Synovel.presentation.news_analysis_detail.child.WebViewZoomSettingBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference

@AndroidEntryPoint
class TorviMexDetailActivity :
    Hilt_TorviMexDetailActivity<ActivityNewsDetailABinding>(ActivityNewsDetailABinding::inflate) {

    private val viewModel: NewsAnalyzesDetailParentViewModel by viewModels()
    /**
     * Built lazily, so the intent extra is read on first use, which is setupViewPager during
     * onCreate, when the intent is already set.
     */
    private val pagerAdapterLazy = lazy { createPagerAdapter() }
    private val pagerAdapter get() = pagerAdapterLazy.value
    lateinit var toolbarAnimationHelper: SlideAnimator
    /**
     * A weak reference keeps the activity from holding a dismissed sheet alive, and its isAdded
     * check lets the menu item toggle one sheet instead of stacking new ones.
     */
    private var zoomSheetRef: WeakReference<WebViewZoomSettingBottomSheet>? = null

    private fun createPagerAdapter(): TorviMexPagerAdapter {
        // A missing extra counts as false.
        val isSameCategory = intent.getBooleanExtra("news_analysis_same_category_key", false)
        return TorviMexPagerAdapter(this, sameCategory = isSameCategory)
    }

    private fun setupToolbar() {
        with(binding.toolbar) {
            setNavigationOnClickListener(::onNavigationClick)
            setOnMenuItemClickListener(::onMenuItemClick)
        }
    }

    private fun onNavigationClick(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_share -> {
                val analysis = viewModel.getCurrentAnalysis()
                // With no current analysis, both arguments are null.
                shareNewOrAnalysisContent(analysis?.mobileUrl, analysis?.title)
                AnalyticsHelper.logEvent("news_analysis_share")
                return true
            }

            R.id.menu_font_size -> {
                // Toggle the zoom setting sheet: close it if already shown, otherwise open a new one
                val sheet = zoomSheetRef?.get()
                if (sheet?.isAdded == true) {
                    sheet.dismissAllowingStateLoss()
                } else {
                    WebViewZoomSettingBottomSheet(viewModel.getZoomSize()).apply {
                        onZoomSizeChanged(::notifyZoomSizeChanged)
                        zoomSheetRef = WeakReference(this)
                        show(supportFragmentManager, tag)
                        AnalyticsHelper.logEvent("news_detail_zoom_size_setting")
                    }
                }
                return true
            }

            else -> return false
        }
    }

    /**
     * The view model is updated first, so listeners that read it see the new size, and saving
     * happens only after every listener has been told.
     */
    private fun notifyZoomSizeChanged(zoomSize: Int) {
        viewModel.setZoomSize(zoomSize)
        zoomSizeListeners.forEach { listener ->
            listener.onChanged(zoomSize)
        }
        viewModel.saveZoomSize()
    }

    private fun collectUiState() {
        collectLatestLifecycleFlow(viewModel.events) { event ->
            when (event) {
                is AssetListEvent.ValuesUpdate -> {
                    // Values are appended, never replaced, so each ValuesUpdate adds pages to the
                    // ones already there; other event types are ignored.
                    pagerAdapter.appendItems(event.values)
                }

                else -> {}
            }
        }
    }

    /**
     * Uses an ArrayList, so the same listener can be added twice and gets called twice; remove
     * drops only the first match.
     */
    private val zoomSizeListeners = arrayListOf<ReactionCountListener>()

    fun removeZoomSizeListener(zoomSizeListener: ReactionCountListener) {
        zoomSizeListeners.remove(zoomSizeListener)
    }

    fun addZoomSizeListener(zoomSizeListener: ReactionCountListener) {
        zoomSizeListeners.add(zoomSizeListener)
    }

    /**
     * The pager index is passed to getAnalysisById unchanged.
     */
    fun getAnalysisAt(index: Int) = viewModel.getAnalysisById(index)

    fun setupViewPager() {
        binding.vpNews.apply {
            adapter = pagerAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    viewModel.selectPosition(position)
                    super.onPageSelected(position)
                }
            })
        }
    }

    fun hideAdBanner() {
        with(binding.adContainer) {
            ViewUtils.gone(root)
        }
    }

    fun showAdBanner() {
        // In a premium session this does nothing, while hideAdBanner hides the banner whatever the
        // session.
        if (!AppSessionState.premium) {
            with(binding.adContainer) {
                ViewUtils.show(root)
            }
        }
    }

    fun setTitle(title: String) {
        binding.tvToolbarNewsName.text = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViewPager()
        collectUiState()
        setupToolbar()
        // This lateinit field is assigned last, so reading it before onCreate finishes throws
        // UninitializedPropertyAccessException.
        toolbarAnimationHelper = SlideAnimator(binding.tvToolbarNewsName)
    }

    override fun onDestroy() {
        // With the list cleared, a late zoom change from the sheet reaches no page, and the open
        // sheet is dismissed before the activity finishes its teardown.
        zoomSizeListeners.clear()
        zoomSheetRef?.get()?.dismissAllowingStateLoss()
        zoomSheetRef?.clear()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }
}
