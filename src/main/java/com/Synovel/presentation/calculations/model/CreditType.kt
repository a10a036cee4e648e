/*
 * Pairs each credit type with a fixed apiValue string held alongside the enum constant.
 */
package com.Synovel.presentation.calculations.model

enum class CreditType(val apiValue: String) {
    CONSUMER("ihtiyac"),
    MORTGAGE("konut"),
    VEHICLE("tasit")
}
