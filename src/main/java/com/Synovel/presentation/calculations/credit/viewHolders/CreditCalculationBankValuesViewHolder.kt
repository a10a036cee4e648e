/*
 * Binds one bank's credit offer row, showing the bank, credit name, rate and term range, and turns
 * a tap on the row into an OpenCreditDetail event for the host.
 */
package com.Synovel.presentation.calculations.credit.viewHolders

import androidx.recyclerview.widget.RecyclerView

import com.Synovel.databinding.LayoutCalculationsCreditBankValuesBinding
import com.Synovel.presentation.calculations.model.CalculationEvent
import com.Synovel.presentation.calculations.model.CalculationItem
import com.Synovel.presentation.calculations.model.CreditType

import java.text.DecimalFormat

class CreditCalculationBankValuesViewHolder(
    private val binding: LayoutCalculationsCreditBankValuesBinding,
    private val onEvent: ((CalculationEvent) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read by the click listener at tap time, so the event uses the item most recently bound to
     * this recycled holder.
     */
    private var currentItem: CalculationItem.CreditBank? = null

    fun bind(item: CalculationItem.CreditBank) {
        currentItem = item

        binding.textViewBankName.text = item.bankName
        binding.textViewCreditName.text = item.creditName
        // Up to four fraction digits, no trailing zeros, with the percent sign in front; e.g. 2.75
        // becomes "%2.75" where the default locale uses a dot.
        binding.textViewInterestRate.text = "%${DecimalFormat("###,###,###.####").format(item.interestRate)}"
        binding.textViewMinTerm.text = "${item.minTerm} Ay"
        binding.textViewMaxTerm.text = "${item.maxTerm} Ay"

        binding.root.setOnClickListener {
            // The event always carries CreditType.CONSUMER and two zeros alongside the item's id
            // and name.
            currentItem?.let { currentItem ->
                onEvent?.invoke(
                    CalculationEvent.OpenCreditDetail(
                        currentItem.creditId,
                        currentItem.creditName,
                        CreditType.CONSUMER,
                        0,
                        0
                    )
                )
            }
        }
    }
}
