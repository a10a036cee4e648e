/*
 * Converts the portfolio response into a Wallets model by converting its summary and each
 * portfolio.
 */
package com.Synovel.data.remote.dto.wallet

import com.Synovel.domain.model.wallet.Wallets

import com.google.gson.annotations.SerializedName

data class PortfolioResponseDto(
    @SerializedName("summary") var summary: SummaryDto? = SummaryDto(),
    @SerializedName("portfolios") var portfolios: ArrayList<PortfolioDto> = arrayListOf()
) {
    fun toWallets(): Wallets {
        // A null summary falls back to a default SummaryDto's conversion, and the portfolios are
        // copied into a new ArrayList in their original order.
        return Wallets(
            summary = summary?.toSummaryModel() ?: SummaryDto().toSummaryModel(),
            portfolios = ArrayList(portfolios.map { it.toPortfolioModel() })
        )
    }
}
