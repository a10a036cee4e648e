/*
 * Holds the wallet asset response as parsed by Gson from the JSON keys named in the annotations.
 * toWalletAssetResponse turns it into the domain WalletAssetResponse, filling null fields through
 * orZero, orEmpty or a freshly built summary DTO.
 */
package com.Synovel.data.remote.dto.wallet

import com.Synovel.common.utils.extension.orZero
import com.Synovel.domain.model.wallet.WalletAssetResponse
import com.google.gson.annotations.SerializedName

data class WalletAssetResponseDto(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("items")
    val items: List<WalletAssetDto> = listOf(),
    @SerializedName("summary")
    var summary: PortfolioSummaryDto? = PortfolioSummaryDto()
) {
    /**
     * A null summary is replaced by mapping a new default PortfolioSummaryDto, so the domain
     * object is never built without a summary; each item is converted in its original order.
     */
    fun toWalletAssetResponse() = WalletAssetResponse(
        id.orZero(),
        name.orEmpty(),
        items.map { it.toWalletAsset() },
        summary?.toPortfolioSummary() ?: PortfolioSummaryDto().toPortfolioSummary(),
    )
}
