/*
 * Shows an asset's latest, lowest and highest values for one of three periods chosen by tabs, and
 * animates a range indicator to where the value sits in that range. The tabs are built once in
 * init and report the chosen period to onTabSelectedListener. bind either shows a loading shimmer
 * or selects the matching tab and calls updateValues, which fills the texts and calls
 * setupValuesIndicator. That method posts a runnable so measured widths are available, then
 * animates margins and a width over 300 ms. currentAnimatorSet and pendingPostRunnable hold the
 * work in flight, so a newer update or onRecycled can cancel it.
 */
package com.Synovel.presentation.asset_detail.home.viewholders

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import com.Synovel.R
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.common.utils.remove
import com.Synovel.common.utils.show
import com.Synovel.databinding.ItemLayoutAssetDetailValuesBinding
import com.Synovel.presentation.asset_detail.home.AssetValuesTime
import com.Synovel.presentation.asset_detail.home.AssetValuesUIModel
import com.google.android.material.tabs.TabLayout

class AssetDetailHomeValuesViewHolder(
    private val binding: ItemLayoutAssetDetailValuesBinding,
    private val onTabSelectedListener: ((AssetValuesTime) -> Unit)? = null,
) :
    BaseViewHolder<AssetValuesUIModel>(binding) {
    /**
     * Animator started by the latest indicator update, kept so the next update or recycling can
     * cancel it mid-run.
     */
    private var currentAnimatorSet: AnimatorSet? = null
    /**
     * Runnable posted to frameLayoutDailyRange that may not have run yet, kept so it can be
     * removed from the message queue.
     */
    private var pendingPostRunnable: Runnable? = null

    init {
        // One tab is added per array entry, in array order, and positions 0, 1 and 2 are mapped to
        // DAILY, MONTHLY and YEARLY below, so the array order has to follow that mapping.
        itemView.context.resources.getStringArray(R.array.asset_detail_values).forEach { item ->
            binding.tabBarLowHighValues.apply {
                addTab(newTab().setText(item))
            }
        }

        binding.tabBarLowHighValues.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                onTabSelectedListener?.invoke(
                    when (tab?.position) {
                        1 -> AssetValuesTime.MONTHLY
                        2 -> AssetValuesTime.YEARLY
                        else -> AssetValuesTime.DAILY
                    }
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // NO-OP
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // NO-OP
            }
        })
    }

    override fun bind(item: AssetValuesUIModel) {
        binding.apply {
            // While loading, only the shimmer is shown, and the tab selection and value texts keep
            // whatever they showed before.
            if (item.isLoadingState) {
                viewLayer.show()
                shimmerFrameLayout.show()
                shimmerFrameLayout.startShimmer()
            } else {
                viewLayer.remove()
                shimmerFrameLayout.stopShimmer()
                shimmerFrameLayout.remove()

                val index = when (item.assetValuesTime) {
                    AssetValuesTime.DAILY -> 0
                    AssetValuesTime.MONTHLY -> 1
                    AssetValuesTime.YEARLY -> 2
                }
                // selectTab notifies onTabSelected when the index differs from the current tab, so
                // a bind can call onTabSelectedListener. Selecting the tab that is already current
                // goes to the no-op onTabReselected.
                tabBarLowHighValues.selectTab(binding.tabBarLowHighValues.getTabAt(index))
                updateValues(item)
            }
        }
    }

    /**
     * Public so a caller can refresh the texts and indicator without rerunning the loading toggles
     * and tab selection.
     */
    fun updateValues(item: AssetValuesUIModel) {
        binding.tvLatestValue.setText(item.latestValueStr, true)
        setupValues(item)
    }

    private fun setupValues(item: AssetValuesUIModel) {
        binding.apply {
            when (item.assetValuesTime) {
                AssetValuesTime.DAILY -> {
                    tvHighestValue.setText(item.highestStr, true)
                    tvLowestValue.setText(item.lowestStr, true)
                    // The highest and lowest texts and the indicator position always come from the
                    // same period.
                    setupValuesIndicator(item.lowestIndicator)
                }

                AssetValuesTime.MONTHLY -> {
                    tvHighestValue.setText(item.oneMonthHighStr, true)
                    tvLowestValue.setText(item.oneMonthLowStr, true)
                    setupValuesIndicator(item.oneMonthLowIndicator)
                }

                AssetValuesTime.YEARLY -> {
                    tvHighestValue.setText(item.fiftyTwoWeekHighStr, true)
                    tvLowestValue.setText(item.fiftyTwoWeekLowStr, true)
                    setupValuesIndicator(item.fiftyTwoWeekLowIndicator)
                }
            }
        }
    }

    /**
     * positionInRange is a fraction of the free track. At 0 the indicator starts at the left edge,
     * and at 1 it sits flush right. Values outside 0..1 are not clamped.
     */
    private fun setupValuesIndicator(positionInRange: Double) {
        // Cancel any pending runnable and ongoing animation
        pendingPostRunnable?.let { binding.frameLayoutDailyRange.removeCallbacks(it) }
        currentAnimatorSet?.cancel()

        // Define the runnable with measurement logic
        pendingPostRunnable = Runnable {
            binding.apply {
                val indicatorParams =
                    imgRangeChangeIndicator.layoutParams as ViewGroup.MarginLayoutParams
                val tvLatestValueParams =
                    tvLatestValue.layoutParams as ViewGroup.MarginLayoutParams
                val viewIndicatorParams =
                    viewIndicator.layoutParams as ViewGroup.MarginLayoutParams

                // Calculate positions
                val indicatorStart =
                    ((frameLayoutDailyRange.measuredWidth - imgRangeChangeIndicator.measuredWidth) * positionInRange).toInt()
                val indicatorCenterX = indicatorStart + (imgRangeChangeIndicator.measuredWidth / 2)
                val textViewStart =
                    (indicatorCenterX - tvLatestValue.measuredWidth / 2).coerceIn(
                        0,
                        frameLayoutDailyRange.measuredWidth - tvLatestValue.measuredWidth
                    )

                // Store original values
                val originalIndicatorMargin = indicatorParams.marginStart
                val originalTextMarginStart = tvLatestValueParams.marginStart
                val originalImageWidth = viewIndicatorParams.width

                // Create and configure the animator
                ValueAnimator.ofFloat(0f, 1f).apply {
                    duration = 300L
                    interpolator = AccelerateDecelerateInterpolator()
                    addUpdateListener { animator ->
                        val fraction = animator.animatedFraction

                        // Interpolate values
                        indicatorParams.marginStart =
                            lerp(originalIndicatorMargin, indicatorStart, fraction)
                        tvLatestValueParams.marginStart =
                            lerp(originalTextMarginStart, textViewStart, fraction)
                        // viewIndicator's width grows to the indicator's center x, so it fills
                        // from the left edge up to the indicator.
                        viewIndicatorParams.width = lerp(
                            originalImageWidth,
                            indicatorCenterX,
                            fraction
                        )

                        // Apply updates
                        imgRangeChangeIndicator.layoutParams = indicatorParams
                        tvLatestValue.layoutParams = tvLatestValueParams
                        viewIndicator.layoutParams = viewIndicatorParams
                    }
                }.also { currentAnimatorSet = AnimatorSet().apply { play(it); start() } }
            }
        }

        // Run after the range layout has been measured
        binding.frameLayoutDailyRange.post(pendingPostRunnable!!)
    }

    /**
     * Clears both handles, so a queued runnable or running animator cannot keep changing views
     * after the holder is reused for another item.
     */
    fun onRecycled() {
        // Cancel pending runnable and animation on recycle
        pendingPostRunnable?.let { binding.frameLayoutDailyRange.removeCallbacks(it) }
        pendingPostRunnable = null
        currentAnimatorSet?.cancel()
        currentAnimatorSet = null
    }

    /**
     * Linear interpolation between two values.
     */
    private fun lerp(start: Int, end: Int, fraction: Float): Int {
        // Example: lerp(100, 200, 0.25f) gives 125. Fractional results are truncated toward zero
        // by toInt.
        return (start + (end - start) * fraction).toInt()
    }
}
