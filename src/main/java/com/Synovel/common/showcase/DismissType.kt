package com.Synovel.common.showcase

/**
 * Dismiss behavior for showcase.
 */
enum class DismissType {
    /** Dismiss when tapping anywhere on the screen */
    ANYWHERE,

    /** Dismiss only when tapping on the target view */
    TARGET_VIEW,

    /** Dismiss only when tapping on the tooltip */
    TOOLTIP,

    /** Never dismiss automatically */
    NONE
}
