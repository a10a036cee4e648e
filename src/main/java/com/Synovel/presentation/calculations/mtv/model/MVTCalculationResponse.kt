/*
 * Holds one calculated amount, which stays 0.0 until it is assigned.
 */
package com.Synovel.presentation.calculations.mtv.model

class MVTCalculationResponse {
    var amount: Double = 0.0
}
