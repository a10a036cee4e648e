/*
 * Callback that receives the year, base amount and wage income for a tax calculation.
 */
package com.Synovel.presentation.calculations.incomeTax

interface IncomeTaxCalculationListener {
    fun incomeTaxCalculateClicked(
        year: Int,
        base: Double,
        wageIncome: Int
    )
}
