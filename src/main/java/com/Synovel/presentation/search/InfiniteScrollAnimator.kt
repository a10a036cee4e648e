/*
 * Auto-scrolls a RecyclerView sideways with a repeating ValueAnimator that moves it a few pixels
 * on each update, and jumps back to position 0 once a PopularAssetAdapter's last item is fully
 * visible. isAnimating and isPaused are shared by the public controls and the update listener,
 * which cancels itself when either says to stop. Call startInfiniteScroll once the adapter holds
 * at least two items, and call cleanup when done.
 */
package com.Synovel.presentation.search

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class InfiniteScrollAnimator(
    private val recyclerView: RecyclerView,
    private val layoutManager: LinearLayoutManager,
) {
    companion object {
        private const val SCROLL_SPEED_PX_PER_SECOND = 25f
        private const val ANIMATION_INTERVAL = 50L // 50ms her güncelleme
        private const val MIN_ITEMS_FOR_ANIMATION = 2
    }

    private var scrollAnimator: ValueAnimator? = null
    private var isPaused = false
    private var isAnimating = false

    fun startInfiniteScroll() {
        val adapter = recyclerView.adapter
        val itemCount = adapter?.itemCount ?: 0

        // A second start is ignored, as is a list with no adapter or fewer than two items.
        if (isAnimating || itemCount < MIN_ITEMS_FOR_ANIMATION) return

        isAnimating = true
        isPaused = false

        // Posting defers the reset and the first scroll until the RecyclerView's queued work, such
        // as layout, has run.
        recyclerView.post {
            resetScrollPosition()
            startScrollAnimation()
        }
    }

    fun stopInfiniteScroll() {
        cleanupAnimator()
        isAnimating = false
        isPaused = false
    }

    fun pauseAnimation() {
        if (isAnimating) {
            isPaused = true
            scrollAnimator?.pause()
        }
    }

    fun resumeAnimation() {
        if (isAnimating) {
            isPaused = false
            // Null or false means there is no animator or it isn't paused, so a fresh one is
            // built; a paused animator is resumed in place.
            if (scrollAnimator?.isPaused == null || scrollAnimator?.isPaused == false) {
                startScrollAnimation()
            } else {
                scrollAnimator?.resume()
            }
        }
    }

    fun isAnimating(): Boolean = isAnimating
    fun cleanup() = stopInfiniteScroll()

    private fun resetScrollPosition() {
        try {
            layoutManager.scrollToPosition(0)
        } catch (e: IllegalStateException) {
            stopInfiniteScroll()
        }
    }

    private fun startScrollAnimation() {
        if (!isAnimating || isPaused) return

        // Cancel any previous animator so that two never scroll the list at once.
        cleanupAnimator()

        val scrollDistance = calculateScrollDistance()

        scrollAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = ANIMATION_INTERVAL
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART

            addUpdateListener { animation ->
                // isPaused here is the animator's own paused state
                if (!isAnimating || isPaused) {
                    // These are the class's own flags, so stopInfiniteScroll or pauseAnimation
                    // halts the animator on its next update.
                    animation.cancel()
                    return@addUpdateListener
                }

                if (scrollByDistance(scrollDistance)) {
                    checkForEndAndLoop()
                } else {
                    stopInfiniteScroll()
                }
            }

            start()
        }
    }

    private fun calculateScrollDistance(): Int {
        // 25 px/s * 50 ms / 1000 = 1.25, truncated to 1. coerceAtLeast keeps the step at 1 px or
        // more.
        val distancePerInterval = (SCROLL_SPEED_PX_PER_SECOND * ANIMATION_INTERVAL) / 1000f

        return distancePerInterval.toInt().coerceAtLeast(1)
    }

    private fun scrollByDistance(distance: Int): Boolean {
        return try {
            recyclerView.scrollBy(distance, 0)
            true
        } catch (e: IllegalStateException) {
            // A failed scroll returns false, which stops the whole animation.
            false
        }
    }

    private fun checkForEndAndLoop() {
        // Looping only runs for PopularAssetAdapter; with any other adapter the list scrolls to
        // the end and stays there.
        val adapter = recyclerView.adapter as? PopularAssetAdapter ?: return
        val itemCount = adapter.itemCount

        if (itemCount < MIN_ITEMS_FOR_ANIMATION) {
            stopInfiniteScroll()
            return
        }

        val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()

        // When the last item is fully visible, the jump back to position 0 is posted rather than
        // run inside the animator callback.
        if (lastVisibleItemPosition == itemCount - 1) {
            recyclerView.post {
                resetScrollPosition()
            }
        }
    }

    private fun cleanupAnimator() {
        scrollAnimator?.cancel()
        scrollAnimator = null
    }
}
