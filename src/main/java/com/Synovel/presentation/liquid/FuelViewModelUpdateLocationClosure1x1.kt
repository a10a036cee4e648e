/*
 * Suspending function object that branches on the district id captured when it is built. The
 * CoroutineScope argument is unused, and the captured view model supplies both the district list
 * and the call that emits the event.
 */
package com.Synovel.presentation.liquid

import com.Synovel.common.base.ProvinceState
import kotlinx.coroutines.CoroutineScope

internal class FuelViewModelUpdateLocationClosure1x1(
    private val districtId: Int?,
    private val viewModel: FuelViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without a district, publish the district list; otherwise refresh the UI state.
        if (districtId == null) {
            viewModel.emitEvent(
                ProvinceState.ProvinceUpdated(
                    viewModel.districts,
                ),
            )
        } else {
            viewModel.publishUiState()
        }
    }
}
