/*
 * A suspending block that sends one informational snackbar event, carrying the volume-sort info
 * string resource, through the view model's sendOneTimeEvent.
 */
package com.Synovel.presentation.market

import com.Synovel.R
import com.Synovel.common.base.SnackbarEvent
import com.Synovel.common.utils.SnackbarType
import kotlinx.coroutines.CoroutineScope

internal class MarketViewModelShowVolumeSortInfoIfNeededClosure1x1(
    private val viewModel: MarketViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The event is built fresh on each invoke, so running the block twice sends two separate
        // events.
        viewModel.sendOneTimeEvent(
            SnackbarEvent(
                stringResId = R.string.volume_sort_info_message,
                snackbarType = SnackbarType.INFO
            )
        )
    }
}
