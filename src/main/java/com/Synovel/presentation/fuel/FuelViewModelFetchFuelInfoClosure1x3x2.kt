/*
 * Fuel-request error handler: sets a Failure state with the message and ignores the nullable Int
 * argument.
 */
package com.Synovel.presentation.fuel

import com.Synovel.common.base.Failure

internal class FuelViewModelFetchFuelInfoClosure1x3x2(private val viewModel: FuelViewModel) : (String, Int?) -> Unit {
    override fun invoke(message: String, t: Int?) {
        viewModel.setState(Failure(message))
    }
}
