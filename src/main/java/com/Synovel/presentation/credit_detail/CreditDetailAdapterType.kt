/*
 * Fixed view type numbers the credit detail adapter switches on.
 */
package com.Synovel.presentation.credit_detail

enum class CreditDetailAdapterType(var viewType: Int) {
    CREDIT_INFO(1), CREDIT_PAYMENT(2);
}
