/*
 * Picks dark or light widget layouts from AppSessionState.theme, falling back to the system night
 * mode when the theme is neither value. Both helpers apply the same rule, so the widget frame and
 * its list rows match.
 */
package com.Synovel.widget

import android.content.Context
import android.widget.RemoteViews
import com.Synovel.R
import com.Synovel.common.utils.AppSessionState
import com.Synovel.common.utils.extension.isSystemInDarkMode

/*
 * Widget RemoteViews oluşturma — light/dark mod desteği.
 *
 * Hem normal widget hem de liste içi item layout'larını
 * dark/light moda göre seçen yardımcılar.
 */

fun createRemoteViews(context: Context): RemoteViews {
    // Exact string match; any other value defers to isSystemInDarkMode.
    val isDark = when {
        AppSessionState.theme == "dark" -> true
        AppSessionState.theme == "light" -> false
        else -> context.isSystemInDarkMode()
    }
    val layoutId = if (isDark) R.layout.portfolio_widget_dark else R.layout.portfolio_widget
    return RemoteViews(context.packageName, layoutId)
}

fun getPortfolioItemLayout(context: Context): Int {
    val isDark = when {
        AppSessionState.theme == "dark" -> true
        AppSessionState.theme == "light" -> false
        else -> context.isSystemInDarkMode()
    }
    return if (isDark) {
        R.layout.layout_widget_portfolio_item_dark
    } else {
        R.layout.layout_widget_portfolio_item
    }
}
