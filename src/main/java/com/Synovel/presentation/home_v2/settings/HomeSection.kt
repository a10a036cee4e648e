/*
 * Holds a home section title and whether it is hidden; sections are visible by default.
 */
package com.Synovel.presentation.home_v2.settings

data class HomeSection(val title: String, val isHidden: Boolean = false)
