package com.Synovel.data

/**
 * Holds one income tax amount, which is 0.0 until it is assigned.
 */
class IncomeTaxResult {
    var amount: Double = 0.toDouble()
}
