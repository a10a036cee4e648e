/*
 * A plain holder for an Int title and an isProfitableInvestment flag.
 */
package com.Synovel.presentation.fuel

class ShowMoreDataHolder(val title : Int, val isProfitableInvestment : Boolean) {
}
