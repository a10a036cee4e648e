/*
 * Country filter row that labels its checkbox with the country's name; the adapter attaches the
 * check listener after bind.
 */
package com.Synovel.presentation.garraDex.viewHolders

import androidx.recyclerview.widget.RecyclerView
import com.Synovel.databinding.LayoutItemGarraDexFilterCountriesBinding
import com.Synovel.presentation.garraDex.model.GarraDexFilterCountry

class GarraDexFilterCountryViewHolder(
    val binding:LayoutItemGarraDexFilterCountriesBinding
):RecyclerView.ViewHolder(binding.root){
    fun bind(country: GarraDexFilterCountry){
        binding.checkBoxCountry.text = country.name
    }

}
