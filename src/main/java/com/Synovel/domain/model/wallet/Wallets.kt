/*
 * Pairs a Summary with a mutable ArrayList of PortfolioModel entries.
 */
package com.Synovel.domain.model.wallet

import java.util.ArrayList

data class Wallets(
    var summary: Summary,
    var portfolios: ArrayList<PortfolioModel>
)
