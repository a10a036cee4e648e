/*
 * Maps each row kind to a distinct integer view type, zero through six.
 */
package com.Synovel.presentation.calculations

enum class CalculationViewType(val type: Int) {
    INCOME_TAX(0),
    CREDIT_TYPES(1),
    CREDIT_CALCULATION(2),
    CREDIT_HEADER(3),
    CREDIT_BANK(4),
    MTV(5),
    TIME_DEPOSIT(6)
}
