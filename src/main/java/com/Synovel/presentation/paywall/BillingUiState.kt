/*
 * UI states for the paywall billing flow. Only ProductsReady carries data, the two display prices,
 * and Error carries a message.
 */
package com.Synovel.presentation.paywall

sealed class BillingUiState {
    object Loading : BillingUiState()
    data class ProductsReady(
        val monthlyPrice: String,
        val yearlyPrice: String,
    ) : BillingUiState()

    object PurchaseInProgress : BillingUiState()
    object PurchaseSuccess : BillingUiState()
    object PurchasePending : BillingUiState()
    object PurchaseCanceled : BillingUiState()
    data class Error(val message: String) : BillingUiState()
}
