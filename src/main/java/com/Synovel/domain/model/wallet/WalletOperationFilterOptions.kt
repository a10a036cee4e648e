/*
 * Groups the choices offered for filtering wallet operations: asset types, individual assets, and
 * a start date held as an Int.
 */
package com.Synovel.domain.model.wallet

data class WalletOperationFilterOptions(
    var assetTypes: List<WalletOperationFilterAssetTypes>,
    var assets: List<WalletOperationFilterAssets>,
    var startDate: Int
){

    data class WalletOperationFilterAssetTypes(
        var assetType: String,
        var assetTypeStr: String
    )

    data class WalletOperationFilterAssets(
        var assetKey: String,
        var sourceName: String,
        var assetName: String,
    )
}
