/*
 * Bundles the selectable years, the calculate callback and a result that stays null until it is
 * set.
 */
package com.Synovel.presentation.calculations.incomeTax

import com.Synovel.data.IncomeTaxResult

class IncomeTaxCalculationViewModel(
    var incomeTaxYears: ArrayList<Int>,
    var incomeTaxCalculationListener: IncomeTaxCalculationListener,
    var incomeTaxResult: IncomeTaxResult? = null
)
