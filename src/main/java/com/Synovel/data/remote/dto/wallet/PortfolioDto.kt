/*
 * Converts a Gson-parsed portfolio into a PortfolioModel, filling defaults for nulls and
 * converting each item through toWalletAsset.
 */
package com.Synovel.data.remote.dto.wallet

import com.Synovel.common.utils.extension.toIntOrZero
import com.Synovel.domain.model.wallet.PortfolioModel

import com.google.gson.annotations.SerializedName

data class PortfolioDto(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("summary") var summary: PortfolioSummaryDto? = PortfolioSummaryDto(),
    @SerializedName("items") val items: List<WalletAssetDto> = emptyList()
) {
    fun toPortfolioModel(): PortfolioModel {
        // An explicit JSON null can replace the default summary, so a null summary falls back to
        // the conversion of a fresh PortfolioSummaryDto; the id goes through toIntOrZero.
        return PortfolioModel(
            id = id.toIntOrZero(),
            name = name.orEmpty(),
            summary = summary?.toPortfolioSummary() ?: PortfolioSummaryDto().toPortfolioSummary(),
            items = items.map { it.toWalletAsset() }
        )
    }
}
