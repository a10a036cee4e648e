/*
 * Shows a snackbar whose stock content is swapped for an inflated custom layout, coloured and
 * given an icon by SnackbarType and placed at the top of its parent with a 100dp margin. The
 * object forwards to the top-level function, which builds, styles and repositions the view, wires
 * the callbacks, then shows it.
 */
package com.Synovel.common.utils

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.Synovel.R
import com.Synovel.common.utils.extensions.leftDrawable
import com.Synovel.databinding.LayoutCustomToastBinding
import com.google.android.material.snackbar.Snackbar

/**
 * The screens' entry to showCustomSnackbar.
 */
object CustomSnackbar {
    /**
     * Passes message as plain text and duration as the snackbar length, while the string-resource
     * and callback options keep their defaults.
     */
    fun showCustomSnackbar(
        view: View,
        message: String,
        snackbarType: SnackbarType = SnackbarType.SUCCESS,
        duration: Int = Snackbar.LENGTH_SHORT,
    ) = com.Synovel.common.utils.showCustomSnackbar(view, message, type = snackbarType, lengthLong = duration)
}

fun showCustomSnackbar(
    view: View,
    text: String,
    @StringRes message: Int? = null,
    args: String? = null,
    type: SnackbarType = SnackbarType.SUCCESS,
    lengthLong: Int = Snackbar.LENGTH_SHORT,
    animationMode: Int = Snackbar.ANIMATION_MODE_FADE,
    onSnackDismiss: () -> Unit = {},
    onSnackBarWithActionShown: () -> Unit = {},
) {
    val binding = LayoutCustomToastBinding.bind(View.inflate(view.context, R.layout.layout_custom_toast, null))

    // The text is empty because the default content views are removed and replaced by the custom
    // layout right after.
    val snack = Snackbar.make(view, "", lengthLong).apply {
        (this.view as ViewGroup).removeAllViews()
        (this.view as ViewGroup).addView(binding.root)
        this.view.elevation = 0f
        setAnimationMode(animationMode)
        setBackgroundTint(ContextCompat.getColor(view.context, android.R.color.transparent))
    }

    binding.toastMessage.setBackgroundColor(ContextCompat.getColor(view.context, type.colorResId))
    binding.toastMessage.leftDrawable(type.drawableResId)
    // A string resource, when given, wins over text and is formatted with args as its single
    // argument.
    binding.toastMessage.text = message?.let {view.context.getString(it, args)} ?: text


    try {
        // This is 100dp converted to pixels, e.g. a density of 2.75 gives 275 px.
        val marginInPx = (100 * view.context.resources.displayMetrics.density).toInt()
        val layoutParams = snack.view.layoutParams

        // Hem CoordinatorLayout hem de normal ViewGroup için aynı davranış
        when (layoutParams) {
            is CoordinatorLayout.LayoutParams -> {
                layoutParams.gravity = Gravity.TOP
                layoutParams.topMargin = marginInPx
                snack.view.layoutParams = layoutParams
            }
            is ViewGroup.MarginLayoutParams -> {
                layoutParams.topMargin = marginInPx
                snack.view.layoutParams = layoutParams

                // getDeclaredField finds only fields declared on this exact class; if none is
                // named gravity it throws, the catch below logs it, and the snackbar keeps its top
                // margin but not the top gravity.
                val gravityField = layoutParams.javaClass.getDeclaredField("gravity")
                gravityField.isAccessible = true
                gravityField.setInt(layoutParams, Gravity.TOP)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    snack.addCallback(object : Snackbar.Callback() {
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            super.onDismissed(transientBottomBar, event)
            onSnackDismiss.invoke()
        }

        override fun onShown(sb: Snackbar?) {
            super.onShown(sb)
            onSnackBarWithActionShown.invoke()
        }
    })

    snack.show()
}
