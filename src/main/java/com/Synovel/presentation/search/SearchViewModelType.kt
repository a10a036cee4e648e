/*
 * Makes the six search-screen modes Parcelable through kotlinx.parcelize, so one constant can be
 * written into a Bundle.
 */
package com.Synovel.presentation.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the legacy search screen was opened for; handed in as its `searchViewModelType` extra. */
@Parcelize
enum class SearchViewModelType : Parcelable {
    IDLE, SEARCH, ADD, CONVERTER, ALARM, WALLET
}
