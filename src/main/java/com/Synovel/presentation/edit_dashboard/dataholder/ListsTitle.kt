/*
 * Carries one mutable title, defaulting to an empty string when omitted.
 */
package com.Synovel.presentation.edit_dashboard.dataholder

data class ListsTitle(
    var title: String = ""
)
