/*
 * View helpers for loading states, snackbars, animation and synthetic input. The two loading
 * helpers build a Material indeterminate circular drawable in the given color. If building it
 * throws, they fall back to an androidx CircularProgressDrawable, and clearIcon removes such an
 * icon from a button. showSnackbar returns the shown Snackbar or null, and slideFadeIn drives the
 * view's property animator.
 */
package com.Synovel.common.utils.extension

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.Synovel.R
import com.Synovel.common.utils.ViewUtils
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicatorSpec
import com.google.android.material.progressindicator.IndeterminateDrawable
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

internal fun MaterialButton.clearIcon() {
    icon = null
}

/**
 * Sends a fake touch-down event to the view.
 */
internal fun View.sendFakeTouch() = run {
    // Down time and event time are set 500 ms apart, and the touch lands at the view's top-left
    // corner (0, 0); the result of dispatchTouchEvent is returned.
    val motionEvent = MotionEvent.obtain(
            SystemClock.uptimeMillis(),
            SystemClock.uptimeMillis() + 500,
            MotionEvent.ACTION_DOWN,
            0f,
            0f,
            0
    )
    dispatchTouchEvent(motionEvent)
}

internal fun ImageView.setLoadingDrawable(context: Context, @ColorInt drawableColor: Int) {
    try {
        // Uses the Material3 extra-small circular indicator style with a single indicator color.
        val indicatorSpec = CircularProgressIndicatorSpec(
            context,
            null,
            0,
            com.google.android.material.R.style.Widget_Material3_CircularProgressIndicator_ExtraSmall
        ).apply {
            indicatorColors = intArrayOf(drawableColor)
        }
        val loadingDrawable = IndeterminateDrawable.createCircularDrawable(context, indicatorSpec)
        setImageDrawable(loadingDrawable)
    } catch (e: Exception) {
        e.printStackTrace()
        val loadingDrawable = CircularProgressDrawable(context)
        loadingDrawable.setColorSchemeColors(drawableColor)

        setImageDrawable(loadingDrawable)
    }
}

internal fun MaterialButton.setLoadingIcon(
        context: Context,
        @ColorInt drawableColor: Int = ContextCompat.getColor(context, R.color.white),
) {
    try {
        val indicatorSpec = CircularProgressIndicatorSpec(
            context,
            null,
            0,
            com.google.android.material.R.style.Widget_Material3_CircularProgressIndicator_ExtraSmall
        ).apply {
            indicatorColors = intArrayOf(drawableColor)
        }
        val loadingDrawable = IndeterminateDrawable.createCircularDrawable(context, indicatorSpec)
        icon = loadingDrawable
    } catch (e: Exception) {
        e.printStackTrace()

        val loadingDrawable = CircularProgressDrawable(context)
        loadingDrawable.setColorSchemeColors(drawableColor)
        icon = loadingDrawable
    }
}


/**
 * Lint's WrongConstant check is suppressed because duration is passed as a plain Int rather than
 * one of Snackbar's annotated LENGTH_ constants.
 */
@SuppressLint("WrongConstant")
internal fun View.showSnackbar(
        message: String,
        duration: Int = Snackbar.LENGTH_LONG,
        actionText: String = "",
        actionCallback: (() -> Unit)? = null,
        dismissCallback: (() -> Unit)? = null,
        anchorId: Int? = null,
) = run {
    // An empty message shows nothing and returns null, the same result as a failure below.
    if (message.isEmpty()) {
        return@run null
    }
    try {
        val snackbar: Snackbar = Snackbar.make(this, message, duration).apply {
            // The action button is added only when a callback is given.
            actionCallback?.run {
                setAction(actionText) { invoke() }
            }
            dismissCallback?.let { onDismiss ->
                addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                    // Runs the callback on every kind of dismissal, whether by timeout, swipe,
                    // action or a call to dismiss.
                    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                        super.onDismissed(transientBottomBar, event)
                        onDismiss.invoke()
                    }
                })
            }
            anchorId?.let {
                // Places the snackbar above the view with this id.
                this.setAnchorView(it)
            }
        }

        snackbar.show()
        // The shown snackbar is returned so callers can dismiss or update it.
        snackbar
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

internal fun View.slideFadeIn(
        translationY: Float = 0f,
        duration: Long = 200,
) {
    // Animates translationY to the given value and alpha to 1. With the defaults, a view that was
    // offset and faded out beforehand slides back to its layout position and fades in over 200 ms.
    animate()
            ?.setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // ViewUtils.show is called when the animation starts, not when it is
                    // requested.
                    ViewUtils.show(this@slideFadeIn)
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            ?.translationY(translationY)
            ?.alpha(1f)
            ?.setDuration(duration)
            ?.start()
}
