/*
 * Turns RecyclerView vertical scroll deltas into onHide and onShow callbacks, which subclasses
 * implement.
 */
package com.Synovel.common.utils

import androidx.recyclerview.widget.RecyclerView

abstract class HidingScrollListener : RecyclerView.OnScrollListener() {
    private var scrolledDistance = 0
    private var controlsVisible = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // The check runs before the current dy is added. Resetting the distance makes the opposite
        // direction count from zero.
        if (scrolledDistance > HIDE_THRESHOLD && controlsVisible) {
            onHide()
            controlsVisible = false
            scrolledDistance = 0
        } else if (scrolledDistance < -HIDE_THRESHOLD && !controlsVisible) {
            onShow()
            controlsVisible = true
            scrolledDistance = 0
        }
        // Only movement against the current state accumulates. For example, dy 15 then 10 gives
        // 25, so the next call fires onHide.
        if (controlsVisible && dy > 0 || !controlsVisible && dy < 0) {
            scrolledDistance += dy
        }
    }

    abstract fun onShow()

    abstract fun onHide()

    companion object {
        private const val HIDE_THRESHOLD = 20
    }
}
