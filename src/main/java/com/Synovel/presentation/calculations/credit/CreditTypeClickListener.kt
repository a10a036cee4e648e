package com.Synovel.presentation.calculations.credit

/**
 * Listener handed to CreditTypesViewModel; the credit-type row reports its clicks through the
 * adapter's onEvent, so no member is called on it.
 */
interface CreditTypeClickListener
