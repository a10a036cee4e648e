/*
 * Lists three context kinds: application, activity and fragment.
 */
package com.Synovel.common.utils

enum class ContextType {
    APPLICATION,
    ACTIVITY,
    FRAGMENT
}
