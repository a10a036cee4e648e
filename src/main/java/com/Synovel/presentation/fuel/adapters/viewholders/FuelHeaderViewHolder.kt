/*
 * Shows the selected province and district and lets the user pick new ones from two popup menus.
 * Each bind rebuilds both menus from the header's lists and rewires every click listener. The
 * chosen item's id travels back through locationSelected, together with a LocationType saying
 * which menu was used.
 */
package com.Synovel.presentation.fuel.adapters.viewholders

import android.view.ContextThemeWrapper
import android.widget.PopupMenu
import com.Synovel.R
import com.Synovel.common.base.BaseViewHolder
import com.Synovel.databinding.ItemLayoutFuelHeaderBinding
import com.Synovel.presentation.fuel.adapters.models.FuelHeader
import com.Synovel.presentation.fuel.adapters.models.LocationType

class FuelHeaderViewHolder(
    private val binding: ItemLayoutFuelHeaderBinding,
    private val locationSelected:((LocationType,Int)->Unit)?
): BaseViewHolder<FuelHeader>(binding) {

    private lateinit var cityPopup: PopupMenu
    private lateinit var townPopup: PopupMenu

    override fun bind(item: FuelHeader) {
        binding.tvCity.text = item.provinceTitle
        binding.tvTown.text = item.districtTitle

        // Both popups are built on a context wrapped in the custom popup style, so their menus
        // take that theme.
        val context = ContextThemeWrapper(itemView.context, R.style.CustomPopUpStyle);
        // Fresh menus on every bind keep items from a previously bound header from piling up.
        cityPopup = PopupMenu(context,binding.tvCity)
        townPopup = PopupMenu(context,binding.tvTown)

        // The item id is the province id and the order is its list position. Picking a province
        // with id 7 therefore calls locationSelected(CITY, 7).
        item.provinces.forEachIndexed { index, provinces ->
            cityPopup.menu.add(0, provinces.id, index, provinces.name)
        }
        item.districts.forEachIndexed { index, districts ->
            townPopup.menu.add(0, districts.id, index, districts.name)
        }

        // Returning true marks the menu click as handled.
        cityPopup.setOnMenuItemClickListener {
            locationSelected?.invoke(LocationType.CITY,it.itemId)
            return@setOnMenuItemClickListener true
        }

        townPopup.setOnMenuItemClickListener {
            locationSelected?.invoke(LocationType.TOWN,it.itemId)
            return@setOnMenuItemClickListener true
        }

        binding.tvCity.setOnClickListener {
            cityPopup.show()
        }
        binding.tvTown.setOnClickListener {
            townPopup.show()
        }

    }
}
