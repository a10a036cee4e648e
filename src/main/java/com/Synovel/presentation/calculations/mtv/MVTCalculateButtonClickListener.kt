/*
 * Callback that receives six integer vehicle inputs, with isHybrid passed as an Int rather than a
 * Boolean.
 */
package com.Synovel.presentation.calculations.mtv

interface MVTCalculateButtonClickListener {
    fun mvtCalculateButtonClicked(
        isHybrid: Int,
        vehicleType: Int,
        vehicleAge: Int,
        vehicleCC: Int,
        vehicleValue: Int,
        regYear: Int
    )
}
