/*
 * Collects the settings for one showcase in a ShowcaseConfig and turns them into a ShowcaseView
 * for the given activity. Each setter replaces the held config with a modified copy and returns
 * the same builder, so calls chain and a later call to the same setter wins. build() only creates
 * the view and hands it the current config. show() also attaches the view full-size to the
 * window's decor view and then calls the view's own show().
 */
package com.Synovel.common.showcase

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.FontRes
import androidx.annotation.StringRes

@Suppress("TooManyFunctions")
class ShowcaseBuilder(private val activity: Activity) {

    /**
     * Starts from ShowcaseConfig's defaults. Because setters assign a new copy, a view already
     * built keeps the config it received. onShow, showOnce, showOnceKey and animateTargetView have
     * no setter here, so they keep their defaults.
     */
    private var config = ShowcaseConfig()

// region Setters

    fun setTargetView(targetView: View): ShowcaseBuilder {
        config = config.copy(targetView = targetView)
        return this
    }

    fun setTitle(title: String): ShowcaseBuilder {
        // Text and resource titles are kept mutually exclusive: each setter resets the other to
        // its default, so only the most recent source survives. For example, setTitleRes then
        // setTitle leaves titleRes at 0. The content setters follow the same rule.
        config = config.copy(title = title, titleRes = 0)
        return this
    }

    fun setTitleRes(@StringRes titleRes: Int): ShowcaseBuilder {
        config = config.copy(titleRes = titleRes, title = "")
        return this
    }

    fun setContent(content: String): ShowcaseBuilder {
        config = config.copy(content = content, contentRes = 0)
        return this
    }

    fun setContentRes(@StringRes contentRes: Int): ShowcaseBuilder {
        config = config.copy(contentRes = contentRes, content = "")
        return this
    }

    fun setTitleFont(@FontRes fontRes: Int): ShowcaseBuilder {
        config = config.copy(titleFont = fontRes)
        return this
    }

    fun setContentFont(@FontRes fontRes: Int): ShowcaseBuilder {
        config = config.copy(contentFont = fontRes)
        return this
    }

    fun setTitleTextSize(sp: Float): ShowcaseBuilder {
        config = config.copy(titleTextSize = sp)
        return this
    }

    fun setContentTextSize(sp: Float): ShowcaseBuilder {
        config = config.copy(contentTextSize = sp)
        return this
    }

    fun setSpotlightShape(shape: SpotlightShape): ShowcaseBuilder {
        config = config.copy(spotlightShape = shape)
        return this
    }

    fun setOverlayColor(@ColorInt color: Int): ShowcaseBuilder {
        config = config.copy(overlayColor = color)
        return this
    }

    fun setSpotlightPadding(dp: Float): ShowcaseBuilder {
        config = config.copy(spotlightPadding = dp)
        return this
    }

    fun setSpotlightCornerRadius(dp: Float): ShowcaseBuilder {
        config = config.copy(spotlightCornerRadius = dp)
        return this
    }

    fun setDismissType(dismissType: DismissType): ShowcaseBuilder {
        config = config.copy(dismissType = dismissType)
        return this
    }

    fun setShowSpotlight(show: Boolean): ShowcaseBuilder {
        config = config.copy(showSpotlight = show)
        return this
    }

    fun setShowConnectingLine(show: Boolean): ShowcaseBuilder {
        config = config.copy(showConnectingLine = show)
        return this
    }

    fun setLineColor(@ColorInt color: Int): ShowcaseBuilder {
        config = config.copy(lineColor = color)
        return this
    }

    fun setMaxWidth(dp: Int): ShowcaseBuilder {
        config = config.copy(maxWidth = dp)
        return this
    }

    fun setOnDismiss(action: () -> Unit): ShowcaseBuilder {
        config = config.copy(onDismiss = action)
        return this
    }

// endregion

// region Build & Show

    fun build(): ShowcaseView {
        // The returned view is not attached anywhere, so a caller using build() must add it to a
        // hierarchy itself.
        return ShowcaseView(activity).also { it.config = config }
    }

    fun show(): ShowcaseView {
        val showcaseView = build()
        // The cast assumes the decor view is a ViewGroup and throws otherwise. The view is
        // attached with match-parent size before its show() runs, so it already has a parent by
        // then.
        val rootView = activity.window.decorView as ViewGroup
        rootView.addView(
            showcaseView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        showcaseView.show()
        return showcaseView
    }

// endregion

    companion object
}
