/*
 * Scrolls a RecyclerView sideways by a fixed pixel step without stopping, and jumps back to the
 * first item when the end is reached. start posts the first scroll so that it runs after layout,
 * and animate then creates an endlessly repeating ValueAnimator whose update listener scrolls and
 * calls loopIfAtEnd. The running and paused flags gate each entry point: pause and resume act only
 * while running, and reset cancels the animator and clears both flags, which ends the loop until
 * start is called again.
 */
package com.Synovel.presentation.search

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class AutoScroller(
    private val recyclerView: RecyclerView,
    private val layoutManager: LinearLayoutManager
) {
    private var animator: ValueAnimator? = null
    private var running = false
    private var paused = false

    /**
     * Both bounds are SCROLL_STEP_MIN, so the step is always SCROLL_STEP_MIN.
     */
    private val scrollStep: Int
        get() = SCROLL_STEP_MIN.coerceAtLeast(
            SCROLL_STEP_MIN
        )

    // Jumps back to the first item once the last one is fully visible.
    private fun loopIfAtEnd() {
        // The jump back happens only when the adapter is a PopularAssetAdapter; with any other
        // adapter the scroll keeps running and never loops.
        val adapter = recyclerView.adapter as? PopularAssetAdapter ?: return
        val itemCount = adapter.itemCount
        if (itemCount < MIN_SCROLL_ITEMS) {
            reset()
            return
        }

        val lastPosition = itemCount - 1
        // With 5 items, lastPosition is 4, so the jump happens on the first frame where item 4 is
        // fully on screen; the scroll is posted so it runs outside the animator callback.
        val lastVisible = layoutManager.findLastCompletelyVisibleItemPosition()
        if (lastVisible == lastPosition) {
            recyclerView.post { scrollToStart() }
        }
    }

    fun stop() = reset()
    private fun cancelAnimator() {
        animator?.cancel()
        animator = null
    }

    fun pause() {
        if (running) {
            paused = true
            animator?.pause()
        }
    }

    fun isRunning(): Boolean {
        return running
    }

    fun scrollToStart() {
        try {
            layoutManager.scrollToPosition(0)
        } catch (_: IllegalStateException) {
            reset()
        }
    }

    fun resume() {
        if (!running) return

        paused = false

        // A paused animator continues from where it stopped; if it was cancelled, for example by
        // its own listener, a new one is built.
        if (animator?.isPaused == true) {
            animator?.resume()
        } else {
            animate()
        }

    }

    private fun scrollByStep(step: Int): Boolean {
        return try {
            recyclerView.scrollBy(step, 0)
            true
        } catch (_: IllegalStateException) {
            false
        }
    }

    fun start() {
        val count = recyclerView.adapter?.itemCount ?: 0
        // A second start while running, or a list with fewer than MIN_SCROLL_ITEMS items, is
        // ignored.
        if (running || count < MIN_SCROLL_ITEMS) return

        running = true
        paused = false

        recyclerView.post {
            scrollToStart()
            animate()
        }
    }

    // Drives the scrolling with an endlessly repeating animator, one step per frame update.
    private fun animate() {
        if (!running || paused) return

        cancelAnimator()

        val step = scrollStep

        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = ANIMATION_DURATION_MS
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART

            addUpdateListener {

                // Stops itself if reset has cleared running or the animator was paused between
                // frames.
                if (!running || isPaused) {
                    cancel()
                    return@addUpdateListener
                }

                if (scrollByStep(step)) {
                    loopIfAtEnd()
                    return@addUpdateListener
                }
                reset()
            }
        }.apply {
            start()
        }
    }

    fun reset() {
        cancelAnimator()
        running = false
        paused = false
    }

    companion object {
        /**
         * Because the animator repeats forever, this only sets the cycle length; the scroll runs
         * on every update, not once per cycle.
         */
        private const val ANIMATION_DURATION_MS = 50L
        private const val SCROLL_STEP_MIN = 1
        private const val MIN_SCROLL_ITEMS = 2
    }
}
