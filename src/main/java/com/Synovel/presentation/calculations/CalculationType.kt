/*
 * Lists the four calculation kinds as plain enum constants.
 */
package com.Synovel.presentation.calculations

enum class CalculationType {
    INCOME_TAX,
    CREDIT,
    MTV,
    TIME_DEPOSIT
}
