/*
 * Holds the header row's current province and district titles and the choices offered for each,
 * which FuelHeaderViewHolder turns into popup menus.
 */
package com.Synovel.presentation.fuel.adapters.models

import com.Synovel.data.remote.dto.fuel.Districts
import com.Synovel.data.remote.dto.fuel.Provinces

data class FuelHeader(
    var provinceTitle: String = "",
    var districtTitle: String = "",
    var provinces: List<Provinces> = mutableListOf(),
    val districts: List<Districts> = mutableListOf(),
)
