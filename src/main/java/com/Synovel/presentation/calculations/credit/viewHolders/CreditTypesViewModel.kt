/*
 * Holds the click listener that credit type items pass their clicks to.
 */
package com.Synovel.presentation.calculations.credit.viewHolders

import com.Synovel.presentation.calculations.credit.CreditTypeClickListener

class CreditTypesViewModel(var creditTypeClickListener: CreditTypeClickListener)
