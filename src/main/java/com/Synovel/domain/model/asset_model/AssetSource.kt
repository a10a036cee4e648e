/*
 * Pairs a nullable source id with a name.
 */
package com.Synovel.domain.model.asset_model

data class AssetSource(
    var sourceId: Int?,
    var sourceName: String
){
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var isSelected: Boolean = false
}
