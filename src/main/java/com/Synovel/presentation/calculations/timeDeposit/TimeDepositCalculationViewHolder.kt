/*
 * Lays out one time deposit calculator row inside a RecyclerView. The constructor wires the
 * currency dropdown and the calculate button once, and bind only shows or hides the result block
 * for the item it is given. Tapping calculate reads the four text fields, checks and parses them,
 * and hands a CalculateTimeDeposit event to onEvent with the currency code picked earlier in the
 * dropdown. The figures come back through a later bind call carrying item.result. The dropdown's
 * item listener and the click handler share selectedCurrencyType.
 */
package com.Synovel.presentation.calculations.timeDeposit

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.R
import com.Synovel.common.utils.hideKeyboard
import com.Synovel.databinding.LayoutCalculationsTimeDepositBinding
import com.Synovel.presentation.calculations.model.CalculationEvent
import com.Synovel.presentation.calculations.model.CalculationItem
import java.text.DecimalFormat

class TimeDepositCalculationViewHolder(
    private val binding: LayoutCalculationsTimeDepositBinding,
    private val onEvent: ((CalculationEvent) -> Unit)?,
) : RecyclerView.ViewHolder(binding.root) {

    private val context: Context = binding.root.context

    /**
     * Dropdown labels; a picked position indexes this list, and the first label must match the
     * string checked in getSelectedCurrencyType exactly.
     */
    private val currencyTypeArray = arrayListOf(
        "Türk Lirası", "Yabancı Para"
    )

    /**
     * Set only by the dropdown's item listener and empty until then; the event sends this code,
     * not the field's visible text.
     */
    private var selectedCurrencyType: String = ""

    init {
        setupCurrencyDropdown()
        setupCalculateButton()
    }

    /**
     * A null result hides the block. Otherwise both values are formatted with grouping and at most
     * four fraction digits, so 1234567.891 shows as 1,234,567.891 where the default locale groups
     * with commas.
     */
    fun bind(item: CalculationItem.TimeDeposit) {
        item.result?.let {
            try {
                binding.linearLayoutCalculationResult.visibility = View.VISIBLE

                binding.textViewCapitalAmount.text =
                    DecimalFormat("###,###,###.####").format(it.capital)
                binding.textViewInterestRate.text =
                    DecimalFormat("###,###,###.####").format(it.netInterest)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } ?: run {
            // Resetting visibility here keeps a recycled holder from still showing the previous
            // item's result.
            binding.linearLayoutCalculationResult.visibility = View.GONE
        }
    }

    private fun setupCurrencyDropdown() {
        binding.editTextCurrencyType.setAdapter(
            ArrayAdapter(
                context,
                R.layout.layout_item_drop_down,
                currencyTypeArray
            )
        )
        binding.editTextCurrencyType.isCursorVisible = false

        // The field acts only as a picker: its cursor is hidden, and a tap swaps the keyboard for
        // the list.
        binding.editTextCurrencyType.setOnClickListener {
            binding.editTextCurrencyType.hideKeyboard()
            binding.editTextCurrencyType.showDropDown()
        }

        binding.editTextCurrencyType.setOnItemClickListener { _, _, position, _ ->
            selectedCurrencyType =
                getSelectedCurrencyType(currencyTypeArray[position])
        }
    }

    private fun setupCalculateButton() {
        binding.buttonCalculate.setOnClickListener {
            val amount = binding.editTextTimeDepositAmount.text.toString()
            val day = binding.editTextDay.text.toString()
            val interestRate = binding.editTextYearlyInterestRate.text.toString()
            val currencyType = binding.editTextCurrencyType.text.toString()

            // Blank fields open the error dialog, and so does text that does not parse (a day value
            // of "12,5"); nothing is sent then.
            if (amount.isBlank() || day.isBlank() || interestRate.isBlank() || currencyType.isBlank()) {
                showErrorDialog()
            } else {
                // If onEvent is null, the parsed values are dropped and a tap with valid input
                // does nothing.
                onEvent?.invoke(
                    CalculationEvent.CalculateTimeDeposit(
                        amount = amount.toDoubleOrNull() ?: return@setOnClickListener showErrorDialog(),
                        days = day.toIntOrNull() ?: return@setOnClickListener showErrorDialog(),
                        yearlyInterest = interestRate.toDoubleOrNull() ?: return@setOnClickListener showErrorDialog(),
                        currency = selectedCurrencyType
                    )
                )
            }
        }
    }

    private fun showErrorDialog() {
        AlertDialog.Builder(context).apply {
            setTitle(context.getString(R.string.txt_title_error))
            setMessage(context.getString(R.string.txt_error_message_fill_necessary_blanks))
            setPositiveButton(R.string.txt_ok) { _, _ -> }
            show()
        }
    }

    /**
     * Only the first label maps to TRY; the foreign currency label and any other text give an
     * empty string.
     */
    private fun getSelectedCurrencyType(type: String): String {
        return when (type) {
            "Türk Lirası" -> {
                "TRY"
            }

            else -> {
                ""
            }
        }
    }

}
