/*
 * Shows a mixed list of calculation rows in a RecyclerView, where each row picks its own layout
 * and holder. getItemViewType turns the item's subtype into an integer through
 * CalculationViewType. onCreateViewHolder turns that integer back into an inflated binding and
 * holder, and onBindViewHolder hands the item to that holder. Both mappings must agree, because
 * binding casts the holder without checking. Row events leave through the shared onEvent callback.
 */
package com.Synovel.presentation.calculations

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.databinding.LayoutCalculationsCreditBankValuesBinding
import com.Synovel.databinding.LayoutCalculationsCreditBinding
import com.Synovel.databinding.LayoutCalculationsCreditHeaderBinding
import com.Synovel.databinding.LayoutCalculationsIncomeTaxBinding
import com.Synovel.databinding.LayoutCalculationsMtvBinding
import com.Synovel.databinding.LayoutCalculationsTimeDepositBinding
import com.Synovel.databinding.LayoutItemCreditTypesBinding
import com.Synovel.presentation.calculations.credit.viewHolders.CreditCalculationBankValuesViewHolder
import com.Synovel.presentation.calculations.credit.viewHolders.CreditCalculationHeaderViewHolder
import com.Synovel.presentation.calculations.credit.viewHolders.CreditCalculationViewHolder
import com.Synovel.presentation.calculations.credit.viewHolders.CreditTypesViewHolder
import com.Synovel.presentation.calculations.incomeTax.IncomeTaxCalculationViewHolder
import com.Synovel.presentation.calculations.model.CalculationEvent
import com.Synovel.presentation.calculations.model.CalculationItem
import com.Synovel.presentation.calculations.mtv.viewHolders.MVTCalculationViewHolder
import com.Synovel.presentation.calculations.timeDeposit.TimeDepositCalculationViewHolder

/**
 * Renders every calculation row; one view type per CalculationItem subtype, diffed by
 * CalculationDiffCallback.
 */
class CalculationsAdapter : ListAdapter<CalculationItem, RecyclerView.ViewHolder>(CalculationDiffCallback()) {

    /**
     * Passed to every holder except the credit header when that holder is created. Each holder
     * keeps the value it was given, so set this before holders are created, or those already built
     * keep null.
     */
    var onEvent: ((CalculationEvent) -> Unit)? = null

    /**
     * Chooses the layout from the item's subtype alone; for example, a CreditBank item gives 4,
     * which onCreateViewHolder maps to the bank values layout. The when has no else, so a new
     * CalculationItem subtype will not compile here until it gets a branch.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is CalculationItem.IncomeTax -> CalculationViewType.INCOME_TAX.type
            is CalculationItem.CreditTypes -> CalculationViewType.CREDIT_TYPES.type
            is CalculationItem.CreditCalculation -> CalculationViewType.CREDIT_CALCULATION.type
            is CalculationItem.CreditHeader -> CalculationViewType.CREDIT_HEADER.type
            is CalculationItem.CreditBank -> CalculationViewType.CREDIT_BANK.type
            is CalculationItem.MTV -> CalculationViewType.MTV.type
            is CalculationItem.TimeDeposit -> CalculationViewType.TIME_DEPOSIT.type
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater comes from the parent's context, so the row takes the parent's theme.
        val layoutInflater = LayoutInflater.from(parent.context)
        // Each branch inflates with attachToRoot false, because RecyclerView attaches the row view
        // itself. The codes in CalculationViewType must stay distinct, or the first matching
        // branch wins. A code with no branch ends in the IllegalArgumentException.
        return when (viewType) {
            CalculationViewType.INCOME_TAX.type -> {
                val binding = LayoutCalculationsIncomeTaxBinding.inflate(layoutInflater, parent, false)
                IncomeTaxCalculationViewHolder(binding, onEvent)
            }

            CalculationViewType.CREDIT_TYPES.type -> {
                val binding = LayoutItemCreditTypesBinding.inflate(layoutInflater, parent, false)
                CreditTypesViewHolder(binding, onEvent)
            }

            CalculationViewType.CREDIT_CALCULATION.type -> {
                val binding = LayoutCalculationsCreditBinding.inflate(layoutInflater, parent, false)
                CreditCalculationViewHolder(binding, onEvent)
            }

            CalculationViewType.CREDIT_HEADER.type -> {
                val binding = LayoutCalculationsCreditHeaderBinding.inflate(layoutInflater, parent, false)
                // The header holder gets no callback and is later bound without an item, so it
                // shows no item data.
                CreditCalculationHeaderViewHolder(binding)
            }

            CalculationViewType.CREDIT_BANK.type -> {
                val binding = LayoutCalculationsCreditBankValuesBinding.inflate(layoutInflater, parent, false)
                CreditCalculationBankValuesViewHolder(binding, onEvent)
            }

            CalculationViewType.MTV.type -> {
                val binding = LayoutCalculationsMtvBinding.inflate(layoutInflater, parent, false)
                MVTCalculationViewHolder(binding, onEvent)
            }

            CalculationViewType.TIME_DEPOSIT.type -> {
                val binding = LayoutCalculationsTimeDepositBinding.inflate(layoutInflater, parent, false)
                TimeDepositCalculationViewHolder(binding, onEvent)
            }

            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    /**
     * These casts hold only because RecyclerView hands back a holder created for this position's
     * view type, and the two mappings above agree. A mismatched pair in either mapping throws
     * ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is CalculationItem.IncomeTax -> (holder as IncomeTaxCalculationViewHolder).bind(item)
            is CalculationItem.CreditTypes -> (holder as CreditTypesViewHolder).bind(item)
            is CalculationItem.CreditCalculation -> (holder as CreditCalculationViewHolder).bind(item)
            is CalculationItem.CreditHeader -> (holder as CreditCalculationHeaderViewHolder).bind()
            is CalculationItem.CreditBank -> (holder as CreditCalculationBankValuesViewHolder).bind(item)
            is CalculationItem.MTV -> (holder as MVTCalculationViewHolder).bind(item)
            is CalculationItem.TimeDeposit -> (holder as TimeDepositCalculationViewHolder).bind(item)
        }
    }
}
