/*
 * Runs a tabbed asset detail screen in which a ViewPager2 starts with a single general tab and
 * gains its other tabs only when showTabs is called. showTabs rebuilds the list from the
 * relatedAssetKey, selectedAssetType, assetName, showRelatedAssets and showWallet fields, so those
 * must be set before it runs. The adapter's fragmentList is the one shared source for tab titles,
 * analytics event names and the tab lookups used by the scroll helpers. Public methods let other
 * code bind toolbar values, switch pager swiping, show or hide the banner ad, and show or hide the
 * bottom toolbar layout. That layout either animates or snaps, with two flags keeping animations
 * from overlapping.
 */
package com.Synovel.presentation.asset_detail

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.Synovel.R
import com.Synovel.common.utils.AnalyticsHelper
import com.Synovel.common.utils.AppSessionState
import com.Synovel.common.utils.ViewUtils
import com.Synovel.common.ad.SynovelAdManager
import com.Synovel.common.bottom_sheet.OnboardingBottomSheet
import com.Synovel.common.bottom_sheet.OnboardingBottomSheetData
import com.Synovel.common.utils.DataStoreManager
import com.Synovel.common.utils.extension.getDrawableById
import com.Synovel.common.utils.extensions.setChangeRate
import com.Synovel.databinding.ActivityAssetDetailV2Binding
import com.Synovel.presentation.asset_detail.archive.AssetDetailArchiveFragment
import com.Synovel.presentation.asset_detail.home.AssetDetailHomeFragment
import com.Synovel.presentation.asset_detail.home.AssetToolbarUIModel
import com.Synovel.presentation.asset_detail.news.AssetDetailNewsFragment
import com.Synovel.presentation.asset_detail.related_asset.AssetDetailRelatedAssetsFragment
import com.Synovel.presentation.asset_detail.wallet.AssetDetailWalletFragment
import com.Synovel.presentation.comments.CommentsFragment
import com.Synovel.presentation.wallet.detail.WalletDetailActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class AssetDetailActivity : Hilt_AssetDetailActivity<ActivityAssetDetailV2Binding>(ActivityAssetDetailV2Binding::inflate) {
    @Inject
    lateinit var dataStoreManager: DataStoreManager

    var relatedAssetKey: String? = null

    var walletId: Int? = null
    var walletName: String? = null

    var showRelatedAssets = true
    var showWallet = true
    var assetName: String = ""

    /**
     * Read once, on first access, from the launching intent's extras; it is passed to every tab
     * fragment.
     */
    val assetKey by lazy { intent.getStringExtra("assetDetailAssetKeyParam").orEmpty() }

    private fun putWalletExtras(intent: Intent) {
        intent.putExtra("wallet_id", walletId)
        intent.putExtra("wallet_name", walletName)
    }

    private fun onWalletResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val editIntent = Intent(this, WalletDetailActivity::class.java).apply {
                putWalletExtras(this)
            }
            startActivity(editIntent)
        }
    }

    /**
     * Registered in a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED; a successful result then opens WalletDetailActivity
     * with the current walletId and walletName.
     */
    val walletLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onWalletResult(it) }

    /**
     * The pager begins with only the general tab, built from assetKey; buildTabs supplies the rest
     * later.
     */
    private fun createAdapter() = AssetDetailViewPagerAdapter(
        fragmentActivity = this,
        fragmentList = mutableListOf<Pair<String, Fragment>>().apply {
            add(getString(R.string.general) to AssetDetailHomeFragment.newInstance(assetKey))
        },
    )

    /**
     * Lazy so that getString and the intent are first touched inside onCreate, through
     * setupViewPager, and not during construction.
     */
    private val adapter by lazy { createAdapter() }

    var selectedAssetType = ""

    private fun buildTabs(): MutableList<Pair<String, Fragment>> =
        mutableListOf<Pair<String, Fragment>>().apply {
            // The comments tab needs the numeric id that the already attached home fragment holds;
            // if that fragment is not found yet, 0 is passed.
            val assetId = supportFragmentManager.fragments.filterIsInstance<AssetDetailHomeFragment>()
                .firstOrNull()?.getAssetId() ?: 0
            // The related assets tab uses relatedAssetKey when set and otherwise the page's own
            // assetKey.
            val relatedKey = relatedAssetKey ?: assetKey
            if (showRelatedAssets) {
                add(
                    getString(R.string.banks) to AssetDetailRelatedAssetsFragment.newInstance(
                        relatedKey,
                        selectedAssetType,
                        assetKey
                    )
                )
            }

            // Comments, news and archive are always added, so with both flags true there are six
            // tabs (general, banks, comments, news, wallet, archive), and with both false there
            // are four.
            add(getString(R.string.comments_activity_title) to CommentsFragment.newInstance("asset", assetId))

            add(getString(R.string.news_title) to AssetDetailNewsFragment.newInstance(assetKey))

            if (showWallet) {
                add(getString(R.string.wallet) to AssetDetailWalletFragment.newInstance(assetKey, assetName))
            }

            add(getString(R.string.archive) to AssetDetailArchiveFragment.newInstance(assetKey))
        }

    private fun buildOnboardingItems(): List<OnboardingBottomSheetData> {
        // Each image URL gets a "_dark" suffix only when the stored theme is exactly "dark".
        val isDarkMode = AppSessionState.theme == "dark"

        return listOf(
            OnboardingBottomSheetData(
                imageURL = "https://cdn.app.example/app-assets/android/onboarding_asset_detail_general${if (isDarkMode) "_dark" else ""}.png",
                title = getString(R.string.onboarding_asset_detail_general_title),
                content = R.string.onboarding_asset_detail_general_content,
                actionText = getString(R.string.start_action),
                actionDrawableRes = R.drawable.icon_chevron_right
            ),
            OnboardingBottomSheetData(
                imageURL = "https://cdn.app.example/app-assets/android/onboarding_asset_detail_tab${if (isDarkMode) "_dark" else ""}.png",
                title = getString(R.string.onboarding_asset_detail_tab_title),
                content = R.string.onboarding_asset_detail_tab_content,
                actionText = getString(R.string.continue_to_action)
            ),
            OnboardingBottomSheetData(
                imageURL = "https://cdn.app.example/app-assets/android/onboarding_asset_detail_chart${if (isDarkMode) "_dark" else ""}.png",
                title = getString(R.string.onboarding_asset_detail_chart_title),
                content = R.string.onboarding_asset_detail_chart_content,
                actionText = getString(R.string.continue_to_action)
            ),
            OnboardingBottomSheetData(
                imageURL = "https://cdn.app.example/app-assets/android/onboarding_asset_detail_alarm${if (isDarkMode) "_dark" else ""}.png",
                title = getString(R.string.onboarding_asset_detail_alarm_title),
                content = R.string.onboarding_asset_detail_alarm_content,
                actionText = getString(R.string.finish_action)
            ),
        )
    }

    private val onboardingItems by lazy { buildOnboardingItems() }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setNavigationOnClickListener { onBackClicked(it) }

            setOnMenuItemClickListener { onMenuItemClicked(it) }
        }
    }

    private fun setupViewPager() {
        binding.viewPager.adapter = adapter
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            configureTab(tab, position)
        }.attach()

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // On the general tab, the home fragment's scroll check decides the bottom view;
                // every other tab forces it visible at once, without animation.
                if (position == 0) {
                    supportFragmentManager.fragments
                        .filterIsInstance<AssetDetailHomeFragment>()
                        .firstOrNull()?.checkRecyclerViewScrollPosition()
                } else {
                    setBottomViewVisible(true)
                }
                trackTabSelected(position)
            }
        })
    }

    /**
     * True while an animateBottomView run is in progress; showBottomView and hideBottomView ignore
     * calls until it clears.
     */
    private var isAnimating = false

    /**
     * Starts false and is only changed through setBottomViewVisible, including at the end of an
     * animation.
     */
    private var bottomViewVisible = false

    fun setViewPagerInputEnabled(isInteracting: Boolean) {
        binding.viewPager.isUserInputEnabled = isInteracting
    }

    fun showBannerAdIfNeeded() {
        if (!AppSessionState.premium) {
            ViewUtils.show(binding.adBanner.root)
            SynovelAdManager.attachBannerAd(this, binding.adBanner.root)
        }
    }

    fun hideBannerAd() {
        ViewUtils.gone(binding.adBanner.root)
    }

    // Snaps the bottom view to its shown or hidden state without animating.
    fun setBottomViewVisible(value: Boolean) {
        bottomViewVisible = value
        binding.toolbarLayout.apply {
            alpha = if (value) 1f else 0f
            // Hidden means fully transparent and shifted 100 pixels down; shown means opaque and
            // at rest.
            translationY = if (!value) 100f else 0f
        }
    }

    fun showBottomView() {
        // Only animates when the state would change and no animation is running, so repeated calls
        // while scrolling do nothing.
        if (!bottomViewVisible && !isAnimating) {
            isAnimating = true
            animateBottomView(100f, 0f, 0f, 1f, true)
        }
    }

    fun hideBottomView() {
        if (bottomViewVisible && !isAnimating) {
            isAnimating = true
            // Hiding runs the same animation in reverse: translation 0 to 100 and alpha 1 to 0.
            animateBottomView(0f, 100f, 1f, 0f, false)
        }
    }

    private fun animateBottomView(
        startTranslationY: Float,
        endTranslationY: Float,
        startAlpha: Float,
        endAlpha: Float,
        visible: Boolean
    ) {
        val translation = ObjectAnimator.ofFloat(binding.toolbarLayout, "translationY", startTranslationY, endTranslationY).apply {
            duration = 300
        }
        val fade = ObjectAnimator.ofFloat(binding.toolbarLayout, "alpha", startAlpha, endAlpha).apply {
            duration = 300
        }
        AnimatorSet().apply {
            playTogether(translation, fade)
            addListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationStart(animation: android.animation.Animator) {}
                // The visibility flag is only committed here, after the animation finishes, by
                // snapping to the final values through setBottomViewVisible.
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    isAnimating = false
                    setBottomViewVisible(visible)
                }
                override fun onAnimationCancel(animation: android.animation.Animator) {
                    // A cancel only clears the guard, so a later show or hide call can run again.
                    isAnimating = false
                }
                override fun onAnimationRepeat(animation: android.animation.Animator) {}
            })
            start()
        }
    }

    /**
     * Makes bindToolbar set the name and images only on its first call; value, change rate and
     * favorite icon are refreshed on every call.
     */
    private var toolbarBound = false

    fun setMenuItemsVisible(isVisible: Boolean) {
        binding.toolbar.menu.run {
            // Expects the toolbar menu to hold at least two items; index 0 is also the item whose
            // star icon bindToolbar and updateFavoriteIcon swap.
            getItem(0).isVisible = isVisible
            getItem(1).isVisible = isVisible
        }
    }

    fun bindToolbar(model: AssetToolbarUIModel) {
        if (!toolbarBound) {
            toolbarBound = true
            binding.toolbarAssetName.text = model.fullName
            model.image.loadAssetImage(this@AssetDetailActivity, binding.icon, binding.baseIcon, binding.quoteIcon)
        }
        binding.toolbarLatestValue.setText(model.latestValueStr, true)
        binding.toolbarChangeRate.setChangeRate(model.changeRate)
        // A filled star means the asset is a favorite and the outlined star means it is not.
        binding.toolbar.menu.getItem(0).setIcon(
            if (model.isFavorite) getDrawableById(R.drawable.ic_star_filled)
            else getDrawableById(R.drawable.ic_star_24_dp)
        )
    }

    fun updateFavoriteIcon(isFavorite: Boolean) {
        binding.toolbar.menu.getItem(0).setIcon(
            if (isFavorite) getDrawableById(R.drawable.ic_star_filled)
            else getDrawableById(R.drawable.ic_star_24_dp)
        )
    }

    fun showTabs() {
        // The general tab stays first and the other tabs are appended after it.
        adapter.updateFragments(buildTabs())
        // The shimmer placeholder is stopped and removed only once the full tab list is in place.
        binding.shimmerLayout.stopShimmer()
        ViewUtils.gone(binding.shimmerLayout)
        showOnboardingIfNeeded()
    }

    /**
     * The onboarding pages are shown once, the first time an asset's tabs are shown.
     */
    private fun showOnboardingIfNeeded() {
        lifecycleScope.launch {
            // The flag is saved before the sheet is shown, and the same key doubles as the sheet's
            // fragment tag.
            if (dataStoreManager.readBoolean(ONBOARDING_SHOWN_KEY)) return@launch
            dataStoreManager.saveBoolean(ONBOARDING_SHOWN_KEY, true)
            OnboardingBottomSheet.newInstance(onboardingItems).show(supportFragmentManager, ONBOARDING_SHOWN_KEY)
        }
    }

    private fun onBackClicked(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun trackTabSelected(position: Int) {
        // getOrNull skips unknown positions; for a title like "Rates & Charts", spaces become
        // underscores to give "asset_detail_Rates_&_Charts", then "&" becomes "_" and the text is
        // lowercased with Locale.ROOT, logging "asset_detail_rates___charts".
        adapter.fragmentList.getOrNull(position)?.first?.let { s ->
            AnalyticsHelper.logEvent("asset_detail_${ if (s.contains(" ")) { s.replace(" ", "_")} else s }".replace("&", "_").lowercase(
                Locale.ROOT))
        }
    }

    fun scrollToNewsTab() {
        // Finds the tab by fragment type instead of by a fixed index, because the positions shift
        // with the showRelatedAssets and showWallet flags; before showTabs, no match is found and
        // nothing happens.
        val index = adapter.fragmentList.indexOfFirst { it.second is AssetDetailNewsFragment }
        if (index != -1) {
            binding.viewPager.setCurrentItem(index, true)
        }
    }

    fun scrollToCommentsTab() {
        // Same lookup as scrollToNewsTab, smoothly scrolling to the comments tab when it exists.
        val index = adapter.fragmentList.indexOfFirst { it.second is CommentsFragment }
        if (index != -1) {
            binding.viewPager.setCurrentItem(index, true)
        }
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // The title comes from the same index of fragmentList that the adapter uses for the page.
        tab.text = adapter.fragmentList[position].first
    }

    private fun onMenuItemClicked(item: MenuItem): Boolean {
        // Both actions go through the home fragment; if it is not attached, the favorite action
        // does nothing and sharing only logs its event, yet both still report the click as
        // handled.
        val fragment = supportFragmentManager.fragments
            .filterIsInstance<AssetDetailHomeFragment>()
            .firstOrNull()
        when (item.itemId) {
            R.id.menu_add_favorite -> {
                fragment?.handleAssetFavoriteAction()
                return true
            }
            R.id.menu_share -> {
                AnalyticsHelper.logEvent("asset_detail_share")
                fragment?.getAssetUrl()?.let { assetUrl ->
                    val sendIntent: Intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, assetUrl)
                    }
                    // A chooser with no title lets the user pick which app receives the plain-text
                    // asset URL.
                    val shareIntent = Intent.createChooser(sendIntent, null)
                    startActivity(shareIntent)
                }
                return true
            }
            else -> return false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The pager is set up before the toolbar and the banner, which makes this the first access
        // to the lazy adapter.
        setupViewPager()
        setupToolbar()
        showBannerAdIfNeeded()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        // The launcher is unregistered and the shared tab list emptied before the superclass
        // teardown.
        walletLauncher.unregister()
        adapter.fragmentList.clear()
        super.onDestroy()
    }

    companion object {
        /**
         * Persisted in the DataStore as the once-only onboarding flag.
         */
        private const val ONBOARDING_SHOWN_KEY = "asset_detail_onboarding_shown"
    }
}
