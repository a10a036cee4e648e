/*
 * Calls fetchHomeNews only when needsNews is true, otherwise does nothing.
 */
package com.Synovel.presentation.home_v2

internal suspend fun HomeViewModelV2.fetchNewsIfNeeded(needsNews: Boolean) {
    if (needsNews) fetchHomeNews()
}
