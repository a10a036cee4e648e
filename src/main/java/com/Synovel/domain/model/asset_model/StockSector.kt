/*
 * Sector with a nullable id, and isSelected sits in the body, outside equals and copy.
 */
package com.Synovel.domain.model.asset_model

data class StockSector(
    var id: Int?,
    var name: String
){
    var isSelected: Boolean = false
}
