package com.Synovel.presentation.economic_calendar.adapter.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.Synovel.databinding.LayoutItemGarraDexFilterCountriesBinding
import com.Synovel.domain.model.GarraDexFilterCountry

/**
 * selectedCodes seeds the check state at construction; checks made after that are reported through
 * the callbacks and kept in a local copy so rebound rows show them.
 */
class CountryFilterAdapter(
    private val selectedCodes: Set<String>,
    private val onItemSelected: (GarraDexFilterCountry) -> Unit,
    private val onItemUnSelected: (GarraDexFilterCountry) -> Unit,
) :
    ListAdapter<GarraDexFilterCountry, CountryFilterViewHolder>(CountryDiffCallback()) {

    private val checkedCodes: MutableSet<String> = selectedCodes.toMutableSet()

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
        // The check state comes from checkedCodes, and each later toggle updates it and calls either
        // the select or the unselect callback.
        holder.bind(item, checkedCodes.contains(item.code)) { isChecked ->
            if (isChecked) {
                checkedCodes.add(item.code)
                onItemSelected(item)
            } else {
                checkedCodes.remove(item.code)
                onItemUnSelected(item)
            }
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
