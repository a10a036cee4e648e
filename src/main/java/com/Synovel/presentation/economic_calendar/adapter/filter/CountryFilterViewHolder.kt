/*
 * Binds one country checkbox: it shows the name and the given check state, then passes later user
 * toggles to onCheckedChange. The listener is set again on every bind, so a recycled row reports
 * to the callback for its current country.
 */
package com.Synovel.presentation.economic_calendar.adapter.filter

import androidx.recyclerview.widget.RecyclerView
import com.Synovel.databinding.LayoutItemGarraDexFilterCountriesBinding
import com.Synovel.domain.model.GarraDexFilterCountry

class CountryFilterViewHolder(
    private val binding: LayoutItemGarraDexFilterCountriesBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        country: GarraDexFilterCountry,
        isSelected: Boolean,
        onCheckedChange: (Boolean) -> Unit
    ) {
        with(binding){
            // Detach the old listener so restoring the checked state doesn't fire a callback
            checkBoxCountry.setOnCheckedChangeListener(null)
            checkBoxCountry.text = country.name
            checkBoxCountry.isChecked = isSelected
            checkBoxCountry.setOnCheckedChangeListener { _, isChecked ->
                onCheckedChange(isChecked)
            }
        }
    }
}
