/*
 * Extension functions for Android views and dialogs: snackbars, expand and collapse height
 * animations, ripple backgrounds, dp margins, loading spinners on buttons, images and chips, a
 * synthetic touch, visibility-change callbacks and dialog margins. Each function acts directly on
 * its receiver and keeps no state of its own, except visibilityChanged, which stores the last seen
 * visibility in the view's tag. expand and collapse share the view's single ViewPropertyAnimator,
 * so any listener one of them leaves on it stays in effect until another call replaces it.
 */
package com.Synovel.common.utils.extension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.drawable.RippleDrawable
import android.os.SystemClock
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageView

import androidx.annotation.DimenRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.Synovel.R
import com.Synovel.common.utils.show
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.progressindicator.CircularProgressIndicatorSpec
import com.google.android.material.progressindicator.IndeterminateDrawable
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

fun View.showSnackBar(
    message: String,
    length: Int = Snackbar.LENGTH_LONG,
    actionText: String = "",
    action: (() -> Unit)? = null,
    dismissedAction: (() -> Unit)? = null,
    actionTextColor: Int? = null
): Snackbar? {
    // An empty message returns null and shows nothing; null is also returned, after the stack
    // trace is printed, when building or showing the bar throws.
    if (message.isEmpty()) return null
    return try {
        val snackBar = Snackbar.make(this, message, length)
        // The action button is added only when a callback is passed, using actionText as its
        // label.
        action?.let {
            snackBar.setAction(actionText) {
                action.invoke()
            }
        }
        dismissedAction?.let {
            // The callback runs once the bar is dismissed, whatever the dismiss event code is.
            snackBar.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    super.onDismissed(transientBottomBar, event)
                    dismissedAction.invoke()
                }
            })
        }
        actionTextColor?.also {
            snackBar.setActionTextColor(actionTextColor)
        }
        // The shown Snackbar is returned so the caller can dismiss or change it later.
        snackBar.show()
        snackBar
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun View.rotateAnimation(degree: Float, animDuration: Long) {
    animate().rotation(degree).setDuration(animDuration).start()
}

fun View.expand(durations: Long = 200) {
    // A view that is already visible is left alone, so repeated calls do not restart the
    // animation.
    if (visibility == View.VISIBLE) return
    val matchParentMeasureSpec =
        View.MeasureSpec.makeMeasureSpec((parent as View).width, View.MeasureSpec.EXACTLY)
    val wrapContentMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    measure(matchParentMeasureSpec, wrapContentMeasureSpec)
    val targetHeight = measuredHeight
    // Height starts at 1 px so the view takes almost no space once made visible, and the animation
    // grows it from there.
    layoutParams.height = 1
    visibility = View.VISIBLE
    alpha = 0f
    visibility = View.VISIBLE
    // setListener(null) clears any listener left on this view's shared animator by collapse, which
    // would otherwise set the view to GONE when this fade ends.
    animate().alpha(1f).setDuration(durations).setListener(null)
    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // With targetHeight 300 and interpolatedTime 0.5, height is 150 px; at exactly 1 it
            // switches to WRAP_CONTENT so later content changes still resize the view.
            layoutParams.height = if (interpolatedTime == 1f)
                ViewGroup.LayoutParams.WRAP_CONTENT
            else
                (targetHeight * interpolatedTime).toInt()
            requestLayout()
        }

        // Returning true tells the framework that this animation changes layout bounds rather than
        // only drawing.
        override fun willChangeBounds(): Boolean {
            return true
        }
    }
    animation.duration = durations
    startAnimation(animation)

}

fun View.collapse(durations: Long = 200) {
    if (visibility == View.GONE) return
    // Uses the last measured height; with 200 px and interpolatedTime 0.25, the height becomes 200
    // - 50 = 150 px.
    val initialHeight = measuredHeight
    val animation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // At the end the view is hidden instead of being set to height 0, so
            // layoutParams.height keeps its last shrunken value until expand resets it.
            if (interpolatedTime == 1f) {
                visibility = View.GONE
            } else {
                layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                requestLayout()
            }

        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }
    alpha = 1f
    // The fade-out also hides the view when it ends, then restores alpha to 1 so a later show is
    // not invisible.
    animate()?.alpha(0f)?.setDuration(durations)?.setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            visibility = View.GONE
            alpha = 1f
        }
    })
    animation.duration = durations
    startAnimation(animation)
}

/**
 * Resolves the theme's borderless selectable background to a resource id and replaces any existing
 * background with it.
 */
fun View.addBackgroundCircleRipple() {
    val outValue = TypedValue()
    context.theme.resolveAttribute(
        android.R.attr.selectableItemBackgroundBorderless,
        outValue,
        true
    )
    setBackgroundResource(outValue.resourceId)

}

fun View.showRipple() {
    addBackgroundCircleRipple()
    // Forces the pressed and enabled state so the ripple draws without a real touch; nothing
    // happens if the resolved background is not a RippleDrawable.
    if (background is RippleDrawable) {
        (background as RippleDrawable).state =
            intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled)
    }
}

fun View.setMargins(
    leftMarginDp: Int? = null,
    topMarginDp: Int? = null,
    rightMarginDp: Int? = null,
    bottomMarginDp: Int? = null

) {
    // Works only when the layout params support margins; otherwise the call does nothing. A null
    // argument leaves that margin unchanged, and 16 dp at density 2.0 becomes 32 px.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        leftMarginDp?.also {
            params.leftMargin = it.dpToPx(context)
        }
        topMarginDp?.also {
            params.topMargin = it.dpToPx(context)
        }
        rightMarginDp?.also {
            params.rightMargin = it.dpToPx(context)
        }
        bottomMarginDp?.also {
            params.bottomMargin = it.dpToPx(context)
        }
        requestLayout()
    }
}

/**
 * Converts integer dp to int px
 */
fun Int.dpToPx(context: Context): Int {
    // Scales by screen density and truncates; 3 dp at density 1.5 gives 4.5, stored as 4.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        context.resources.displayMetrics
    ).toInt()

}

//region ------------ CircularProgressIndicatorSpec -------------

fun MaterialButton.showLoading(
    context: Context,
    progressTintColor: Int = ContextCompat.getColor(context, R.color.white)
) {
    // Uses the extra-small Material3 spinner style and falls back to CircularProgressDrawable if
    // building it throws. Either way the existing icon is replaced, and hideLoading clears it to
    // null rather than restoring the old icon.
    try {
        val indicatorSpec = CircularProgressIndicatorSpec(
            context,
            null,
            0,
            R.style.Widget_Material3_CircularProgressIndicator_ExtraSmall
        )
        indicatorSpec.indicatorColors = intArrayOf(progressTintColor)
        icon = IndeterminateDrawable.createCircularDrawable(context, indicatorSpec)
    } catch (e: Exception) {
        e.printStackTrace()
        icon = CircularProgressDrawable(context).apply {
            setColorSchemeColors(progressTintColor)
        }
    }


}

fun ImageView.showLoading(
    context: Context,
    progressTintColor: Int = ContextCompat.getColor(context, R.color.white)
) {
    // Same spinner and fallback as the button version, set as the image drawable; this file has no
    // matching hideLoading for ImageView.
    try {
        val indicatorSpec = CircularProgressIndicatorSpec(
            context,
            null,
            0,
            R.style.Widget_Material3_CircularProgressIndicator_ExtraSmall
        )
        indicatorSpec.indicatorColors = intArrayOf(progressTintColor)
        setImageDrawable(IndeterminateDrawable.createCircularDrawable(context, indicatorSpec))
    } catch (e: Exception) {
        e.printStackTrace()
        setImageDrawable(CircularProgressDrawable(context).apply {
            setColorSchemeColors(progressTintColor)
        })
    }

}

fun Chip.showLoading(
    context: Context,
    progressTintColor: Int = ContextCompat.getColor(context, R.color.white)
) {
    // Same as the button version, applied to chipIcon.
    try {
        val indicatorSpec = CircularProgressIndicatorSpec(
            context,
            null,
            0,
            R.style.Widget_Material3_CircularProgressIndicator_ExtraSmall
        )
        indicatorSpec.indicatorColors = intArrayOf(progressTintColor)
        chipIcon = IndeterminateDrawable.createCircularDrawable(context, indicatorSpec)
    } catch (e: Exception) {
        e.printStackTrace()
        chipIcon = CircularProgressDrawable(context).apply {
            setColorSchemeColors(progressTintColor)
        }
    }
}

fun Chip.hideLoading() {
    chipIcon = null
}

fun MaterialButton.hideLoading() {
    icon = null
}

//endregion

fun View.performTouchDown(): Boolean {
    // Dispatches a synthetic ACTION_DOWN at local (0, 0) with an event time 500 ms after the down
    // time. No matching ACTION_UP is sent, and the result is whether the view handled the event.
    return dispatchTouchEvent(
        MotionEvent.obtain(
            SystemClock.uptimeMillis(),
            SystemClock.uptimeMillis() + 500,
            MotionEvent.ACTION_DOWN,
            0f,
            0f,
            0
        )
    )

}

fun View.visibilityChanged(action: (View) -> Unit) {
    // Every global layout compares the current visibility with the value stored in the tag. The
    // first pass, with a null tag, always fires. Each call adds another listener and overwrites
    // the view's tag.
    viewTreeObserver.addOnGlobalLayoutListener {
        val currentVisibility = visibility
        val previousVisibility = tag as Int?

        if (previousVisibility == null || previousVisibility != currentVisibility) {
            tag = visibility
            action.invoke(this)
        }
    }
}

fun View.translationYTo(value: Float = 0f, duration: Long = 200) {
    // Setting this listener replaces any listener previously left on the view's animator, such as
    // the one from collapse. The animation also fades alpha to 1.
    this.animate()?.setListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            this@translationYTo.show()
        }

        override fun onAnimationEnd(animation: Animator) {
            //Do Nothing
        }

        override fun onAnimationCancel(animation: Animator) {
            //Do Nothing
        }

        override fun onAnimationRepeat(animation: Animator) {
            //Do Nothing
        }

    })?.translationY(value)?.alpha(1.0f)?.setDuration(duration)?.start()
}


fun AlertDialog.setTransparentBackgroundAndMargins(
    @DimenRes margin: Int,
    context: Context
) {
    // show() must come before the lookup because the dialog's content view exists only after the
    // dialog has been created.
    window?.setBackgroundDrawableResource(android.R.color.transparent)
    show()
    val layoutParams = findViewById<View>(android.R.id.content)
        ?.layoutParams as ViewGroup.MarginLayoutParams
    val dimensionPixelSize = context.resources.getDimensionPixelSize(margin)
    // The same pixel margin from the dimension resource is applied to all four sides.
    layoutParams.setMargins(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize)
    // Assigning the params back makes the content view apply the new margins.
    findViewById<View>(android.R.id.content)?.layoutParams = layoutParams
}
