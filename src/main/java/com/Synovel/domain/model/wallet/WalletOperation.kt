/*
 * Describes one wallet operation for display: amounts arrive as preformatted strings beside a
 * numeric extra cost, with nested asset details.
 */
package com.Synovel.domain.model.wallet

import com.Synovel.domain.model.asset_model.Image

data class WalletOperation(
    var id: Int = -1,
    var asset: WalletOperationAsset = WalletOperationAsset(),
    var valueStr: String = "",
    var amountStr: String = "",
    var priceStr:String = "",
    var extraCostStr: String = "",
    var extraCost: Double = 0.0,
    var ts: Long = 0,
    var operation: Int = 0,
    var note: String = "",
    var isValuesVisible: Boolean = true
){

    /**
     * True only for the default id of -1, so a default-constructed instance counts as a loading
     * placeholder.
     */
    fun isLoadingState() = (id == -1)

    data class WalletOperationAsset(
        var assetKey: String = "",
        var assetName: String = "",
        var fullName: String = "",
        var image: Image = Image()
    )
}
