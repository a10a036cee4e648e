package com.Synovel.presentation.economic_calendar.adapter.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.Synovel.databinding.LayoutItemGarraDexFilterCountriesBinding
import com.Synovel.domain.model.GarraDexFilterCountry

/**
 * selectedCodes is fixed at construction, so checks made after that are reported through the
 * callbacks but not written back here.
 */
class CountryFilterAdapter(
    private val selectedCodes: Set<String>,
    private val onItemSelected: (GarraDexFilterCountry) -> Unit,
    private val onItemUnSelected: (GarraDexFilterCountry) -> Unit,
) :
    ListAdapter<GarraDexFilterCountry, CountryFilterViewHolder>(CountryDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryFilterViewHolder {
        return CountryFilterViewHolder(
            LayoutItemGarraDexFilterCountriesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CountryFilterViewHolder, position: Int) {
        val item = getItem(position)
        // The initial check state comes from selectedCodes, and each later toggle calls either the
        // select or the unselect callback.
        holder.bind(item, selectedCodes.contains(item.code)) { isChecked ->
            if (isChecked) onItemSelected(item) else onItemUnSelected(item)
        }
    }

    /**
     * Countries are matched by code, and the row is rebound when any field differs, including the
     * name.
     */
    private class CountryDiffCallback : DiffUtil.ItemCallback<GarraDexFilterCountry>() {
        override fun areItemsTheSame(
            oldItem: GarraDexFilterCountry,
            newItem: GarraDexFilterCountry
        ): Boolean {
            return oldItem.code == newItem.code
        }

        override fun areContentsTheSame(
            oldItem: GarraDexFilterCountry,
            newItem: GarraDexFilterCountry
        ): Boolean {
            return oldItem == newItem
        }

    }
}
