@file:JvmName("ShowcaseBuilderKt")

package com.Synovel.common.showcase

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * Helper function to build and show a showcase directly from an Activity.
 *
 * Example:
 * ```
 * showcase {
 *     setTargetView(myButton)
 *     setTitle("Hello")
 *     setContentText("This is a button")
 * }
 * ```
 */
fun Activity.showcase(block: ShowcaseBuilder.() -> Unit): ShowcaseView {
    // The block configures the builder before show, so every setter applies to the displayed view.
    return ShowcaseBuilder(this).apply(block).show()
}

/**
 * Helper function to build and show a showcase directly from a Fragment.
 *
 * Example:
 * ```
 * fragment.showcase {
 *     setTargetView(myButton)
 *     setTitle("Hello")
 *     setContentText("This is a button")
 * }
 * ```
 */
fun Fragment.showcase(block: ShowcaseBuilder.() -> Unit): ShowcaseView {
    // Uses the hosting activity's window; throws if the fragment is not attached.
    return ShowcaseBuilder(requireActivity()).apply(block).show()
}
