/*
 * Holds one titled list of assets under a numeric id; every field has a default, so it can be
 * built empty.
 */
package com.Synovel.domain.model.list_model

import com.Synovel.domain.model.asset_model.Asset

data class ListDetail(
    var id: Int = 0,
    var title: String = "",
    var assets: List<Asset> = ArrayList()
)
