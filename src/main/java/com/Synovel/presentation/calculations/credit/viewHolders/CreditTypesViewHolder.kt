/*
 * Shows three credit type titles, colors the selected one and reports a tap as a SelectCreditType
 * event. The holder itself is the click listener for all three titles, and onClick tells them
 * apart by view id. bind and onClick both go through updateSelectionUI, so the highlight follows
 * either the bound item or the latest tap.
 */
package com.Synovel.presentation.calculations.credit.viewHolders

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.Synovel.R
import com.Synovel.databinding.LayoutItemCreditTypesBinding
import com.Synovel.presentation.calculations.model.CalculationEvent
import com.Synovel.presentation.calculations.model.CalculationItem
import com.Synovel.presentation.calculations.model.CreditType

class CreditTypesViewHolder(
    private val binding: LayoutItemCreditTypesBinding,
    private val onEvent: ((CalculationEvent) -> Unit)?
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    private val context: Context = binding.root.context

    /**
     * Set once per holder; later binds only recolor.
     */
    init {
        binding.textViewTitleConsumerCredit.setOnClickListener(this)
        binding.textViewTitleMortgageCredit.setOnClickListener(this)
        binding.textViewTitleVehicleCredit.setOnClickListener(this)
    }

    fun bind(item: CalculationItem.CreditTypes) {
        updateSelectionUI(item.selectedType)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.textViewTitleConsumerCredit -> {
                // The highlight changes immediately, without waiting for the host to handle the
                // event.
                updateSelectionUI(CreditType.CONSUMER)
                onEvent?.invoke(CalculationEvent.SelectCreditType(CreditType.CONSUMER))
            }
            R.id.textViewTitleMortgageCredit -> {
                updateSelectionUI(CreditType.MORTGAGE)
                onEvent?.invoke(CalculationEvent.SelectCreditType(CreditType.MORTGAGE))
            }
            R.id.textViewTitleVehicleCredit -> {
                updateSelectionUI(CreditType.VEHICLE)
                onEvent?.invoke(CalculationEvent.SelectCreditType(CreditType.VEHICLE))
            }
        }
    }

    /**
     * Gives the selected title the asset_value color and the other two the default color; a type
     * other than these three leaves all three in the default color.
     */
    private fun updateSelectionUI(selectedType: CreditType) {
        val selectedColor = ContextCompat.getColor(context, R.color.asset_value)
        val defaultColor = ContextCompat.getColor(context, R.color.bottom_navigation_bar_icon_color)

        binding.textViewTitleConsumerCredit.setTextColor(
            if (selectedType == CreditType.CONSUMER) selectedColor else defaultColor
        )
        binding.textViewTitleMortgageCredit.setTextColor(
            if (selectedType == CreditType.MORTGAGE) selectedColor else defaultColor
        )
        binding.textViewTitleVehicleCredit.setTextColor(
            if (selectedType == CreditType.VEHICLE) selectedColor else defaultColor
        )
    }
}
