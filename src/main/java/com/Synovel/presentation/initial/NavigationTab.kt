/*
 * Maps each tab to its menu item id. fromMenuId returns null for an id that no tab uses, and
 * analyticsName reuses the tag: MARKET gives "market".
 */
package com.Synovel.presentation.initial

import com.Synovel.R

/**
 * The launcher's bottom navigation tabs, in menu order; the tag names each tab's fragment.
 */
enum class NavigationTab(private val menuId: Int) {
    HOME(R.id.action_home),
    NEWS(R.id.action_news),
    MARKET(R.id.action_market),
    CONVERTER(R.id.action_converter),
    MENU(R.id.action_menu);

    fun menuItemId(): Int = menuId

    fun tag(): String = name.lowercase()

    fun analyticsName(): String = tag()

    companion object {
        fun fromMenuId(id: Int): NavigationTab? = entries.firstOrNull { it.menuId == id }
    }
}
