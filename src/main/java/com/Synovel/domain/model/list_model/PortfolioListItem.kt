/*
 * One asset row in a portfolio list; rates, amounts and values are all kept as strings.
 */
package com.Synovel.domain.model.list_model

data class PortfolioListItem(
    var assetType: String,
    var assetKey: String,
    var assetName: String,
    var changeRate: String,
    var amount: String,
    var value: String
)
