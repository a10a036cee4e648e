/*
 * Works out dark mode from User.theme on every read, so a changed setting is seen on the next
 * read. "system" checks the night bits of the system-wide configuration, not the app's own.
 */
package com.Synovel.common.utils

import android.content.res.Configuration
import android.content.res.Resources

/**
 * The theme chosen in view settings; "system" follows the device's night mode, anything else is
 * light.
 */
object AppThemeManager {
    val isDarkMode: Boolean
        get() = when (User.theme) {
            "dark" -> true
            "system" -> Resources.getSystem().configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
            else -> false
        }
}
