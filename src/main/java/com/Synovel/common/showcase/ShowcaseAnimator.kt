/*
 * Runs fade and scale animations for a showcase overlay and its optional tooltip, plus an endless
 * pulse on a highlighted view. animateIn and animateOut each gather ObjectAnimators into a list.
 * They play them together for 250 ms in one AnimatorSet, then call the completion callback when
 * the set ends, or at once if the list is empty. startTargetPulseAnimation returns its running
 * set, and the caller must keep it and later pass it to stopTargetPulseAnimation. That call
 * cancels the set and restores the target's scale to 1. The object itself keeps no state between
 * calls.
 */
package com.Synovel.common.showcase

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator

/**
 * Handles showcase animations.
 */
object ShowcaseAnimator {

    /**
     * Used by both the entry and exit sets, so both take 250 ms.
     */
    private const val ANIMATION_DURATION = 250L
    /**
     * One full 1.0 → 1.08 → 1.0 pulse cycle lasts 800 ms, so the target grows 8% and shrinks back.
     */
    private const val PULSE_DURATION = 800L
    private const val PULSE_SCALE_MIN = 1.0f
    private const val PULSE_SCALE_MAX = 1.08f
    /**
     * The tooltip grows from 85% to full size on entry and shrinks back to 85% on exit.
     */
    private const val SCALE_START = 0.85f
    private const val SCALE_END = 1.0f

    /**
     * Animates the showcase entry.
     * Uses a simple fade for spotlight and a quick scale + fade for tooltip.
     */
    fun animateIn(
        overlayView: View,
        tooltipView: View?,
        showSpotlight: Boolean,
        onComplete: (() -> Unit)? = null
    ) {
        val animators = mutableListOf<Animator>()

        // Spotlight fade in
        if (showSpotlight) {
            // Alpha is set to 0 up front so the overlay is hidden before the set starts running.
            overlayView.alpha = 0f
            animators.add(ObjectAnimator.ofFloat(overlayView, View.ALPHA, 0f, 1f))
        } else {
            // Without a spotlight the overlay gets no fade and is shown at full opacity right
            // away.
            overlayView.alpha = 1f
        }

        // Tooltip scale + fade in
        tooltipView?.let {
            it.alpha = 0f
            it.scaleX = SCALE_START
            it.scaleY = SCALE_START

            animators.add(ObjectAnimator.ofFloat(it, View.ALPHA, 0f, 1f))
            animators.add(ObjectAnimator.ofFloat(it, View.SCALE_X, SCALE_START, SCALE_END))
            animators.add(ObjectAnimator.ofFloat(it, View.SCALE_Y, SCALE_START, SCALE_END))
        }

        // With no spotlight and no tooltip nothing animates, so the callback runs synchronously
        // instead of waiting on an empty set.
        if (animators.isEmpty()) {
            onComplete?.invoke()
            return
        }

        AnimatorSet().apply {
            playTogether(animators)
            duration = ANIMATION_DURATION
            // onAnimationEnd also fires when the set is cancelled, so onComplete runs in that case
            // too.
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onComplete?.invoke()
                }
            })
            start()
        }
    }

    /**
     * Animates the showcase exit with a quick fade out.
     */
    fun animateOut(
        overlayView: View,
        tooltipView: View?,
        showSpotlight: Boolean,
        onComplete: () -> Unit
    ) {
        val animators = mutableListOf<Animator>()

        if (showSpotlight) {
            // Starts from the current alpha rather than 1, so an exit begun mid-entry continues
            // from where the view is without a jump.
            animators.add(ObjectAnimator.ofFloat(overlayView, View.ALPHA, overlayView.alpha, 0f))
        }

        tooltipView?.let {
            animators.add(ObjectAnimator.ofFloat(it, View.ALPHA, it.alpha, 0f))
            animators.add(ObjectAnimator.ofFloat(it, View.SCALE_X, it.scaleX, SCALE_START))
            animators.add(ObjectAnimator.ofFloat(it, View.SCALE_Y, it.scaleY, SCALE_START))
        }

        // As on entry, with nothing to fade the callback is called immediately.
        if (animators.isEmpty()) {
            onComplete()
            return
        }

        AnimatorSet().apply {
            playTogether(animators)
            duration = ANIMATION_DURATION
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onComplete()
                }
            })
            start()
        }
    }

    /**
     * Starts a repeating scale pulse animation on the target view.
     * Returns the AnimatorSet so it can be stopped later.
     */
    fun startTargetPulseAnimation(targetView: View): android.animation.AnimatorSet {
        // The keyframes 1.0, 1.08, 1.0 make each cycle end where it began, so the infinite repeat
        // loops without a visible snap.
        val scaleXAnimator = android.animation.ObjectAnimator.ofFloat(targetView, View.SCALE_X, PULSE_SCALE_MIN, PULSE_SCALE_MAX, PULSE_SCALE_MIN).apply {
            duration = PULSE_DURATION
            // Repeats forever, so the set never ends by itself and must be cancelled through
            // stopTargetPulseAnimation.
            repeatCount = android.animation.ValueAnimator.INFINITE
            interpolator = AccelerateDecelerateInterpolator()
        }

        val scaleYAnimator = android.animation.ObjectAnimator.ofFloat(targetView, View.SCALE_Y, PULSE_SCALE_MIN, PULSE_SCALE_MAX, PULSE_SCALE_MIN).apply {
            duration = PULSE_DURATION
            repeatCount = android.animation.ValueAnimator.INFINITE
            interpolator = AccelerateDecelerateInterpolator()
        }

        // Both axes run in one set so they grow in step and stop with a single cancel.
        return android.animation.AnimatorSet().apply {
            playTogether(scaleXAnimator, scaleYAnimator)
            start()
        }
    }

    /**
     * Stops the pulse animation and resets the target view scale.
     */
    fun stopTargetPulseAnimation(animator: android.animation.AnimatorSet?, targetView: View?) {
        // Cancelling leaves the view at whatever scale it had reached, which is why scale is reset
        // to 1 below. Either argument may be null and each is handled on its own.
        animator?.cancel()
        targetView?.apply {
            scaleX = 1f
            scaleY = 1f
        }
    }
}
