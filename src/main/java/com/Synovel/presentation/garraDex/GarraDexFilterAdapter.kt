/*
 * Shows a list of countries as checkboxes in a RecyclerView and reports each check or uncheck to a
 * listener. The adapter inflates one row per country, the view holder writes the name, and the
 * adapter then attaches the checkbox listener that forwards that row's country.
 */
package com.Synovel.presentation.garraDex

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.databinding.LayoutItemGarraDexFilterCountriesBinding
import com.Synovel.presentation.garraDex.model.GarraDexFilterCountry
import com.Synovel.presentation.garraDex.viewHolders.GarraDexFilterCountryViewHolder

class GarraDexFilterAdapter(
    private val filterObjects:ArrayList<GarraDexFilterCountry>,
    var onItemCheckListener: GarraDexFilterItemSelectedListener
) : RecyclerView.Adapter<GarraDexFilterCountryViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GarraDexFilterCountryViewHolder {
        return GarraDexFilterCountryViewHolder(
            LayoutItemGarraDexFilterCountriesBinding
                .inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(
        holder: GarraDexFilterCountryViewHolder,
        position: Int
    ) {
        val filterObject:GarraDexFilterCountry = filterObjects[position]
        holder.bind(filterObject)
        // A new listener replaces the old one on every bind, so a recycled row reports the country
        // at its current position, not an earlier one.
        holder.binding.checkBoxCountry.setOnCheckedChangeListener{
            _,_ ->
            if(holder.binding.checkBoxCountry.isChecked){
                onItemCheckListener.onItemSelected(filterObject)
            }
            else{
                onItemCheckListener.onItemUnSelected(filterObject)
            }
        }

    }

    override fun getItemCount(): Int {
        return filterObjects.size
    }

}
