/*
 * Shows one calculations-list row where the user picks a year and an income type, types an income
 * base, and asks for the income tax. The init block wires the dropdowns and listeners once for
 * each holder. bind runs for each item and replaces the year list, which both fills the year
 * dropdown and is the whitelist the calculate check uses, then shows or clears the result. The
 * chosen income type is kept in holder state between the dropdown click and the button press.
 */
package com.Synovel.presentation.calculations.incomeTax

import android.app.AlertDialog
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.R
import com.Synovel.databinding.LayoutCalculationsIncomeTaxBinding
import com.Synovel.presentation.calculations.model.CalculationEvent
import com.Synovel.presentation.calculations.model.CalculationItem
import java.text.DecimalFormat

/**
 * When onEvent is null the button still checks the input but sends nothing.
 */
class IncomeTaxCalculationViewHolder(
    private val binding: LayoutCalculationsIncomeTaxBinding,
    private val onEvent: ((CalculationEvent) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    private val context = binding.root.context
    private val incomeTypes = arrayOf("\u00dccretli", "\u00dccret D\u0131\u015f\u0131")
    /**
     * Stays 0 until an entry is picked, so an untouched dropdown sends the same value as choosing
     * the second entry.
     */
    private var selectedType = 0
    private var selectedYear = 0
    /**
     * Empty until bind runs, so any year fails the check before the first bind.
     */
    private var currentYears: List<Int> = emptyList()

    init {
        setupIncomeTypeDropdown()
        setupYearDropdownClick()
        setupIncomeTypeClick()
        setupCalculateButton()
    }

    /**
     * Rebinding does not reset the selected type or any text the user typed.
     */
    fun bind(item: CalculationItem.IncomeTax) {
        currentYears = item.years
        val yearsAdapter = ArrayAdapter(context, android.R.layout.simple_expandable_list_item_1, item.years)
        binding.editTextIncomeTaxYear.setAdapter(yearsAdapter)
        binding.editTextIncomeTaxYear.isCursorVisible = false
        item.result?.let {
            // Groups thousands and keeps up to four fraction digits using the default locale's
            // symbols, e.g. 1234567.5 gives "1,234,567.5 TL" in an English locale.
            binding.textViewTaxAmountResult.text = "${DecimalFormat("###,###,###.####").format(it.amount)} TL"
        } ?: run {
            // Clearing is needed so a recycled row does not keep a result from an earlier item.
            binding.textViewTaxAmountResult.text = ""
        }
    }

    private fun setupIncomeTypeDropdown() {
        val adapter = ArrayAdapter(context, android.R.layout.simple_expandable_list_item_1, incomeTypes)
        binding.editTextIncomeType.setAdapter(adapter)
        // Hiding the cursor makes the field act as a picker.
        binding.editTextIncomeType.isCursorVisible = false
    }

    private fun setupYearDropdownClick() {
        binding.editTextIncomeTaxYear.setOnClickListener {
            hideKeyboard()
            binding.editTextIncomeTaxYear.showDropDown()
        }
    }

    private fun setupIncomeTypeClick() {
        binding.editTextIncomeType.setOnClickListener {
            hideKeyboard()
            binding.editTextIncomeType.showDropDown()
        }
        // The first entry (wage income) maps to 1, the other to 0
        binding.editTextIncomeType.setOnItemClickListener { _, _, position, _ ->
            selectedType = if (position == 0) 1 else 0
        }
    }

    private fun setupCalculateButton() {
        binding.buttonCalculate.setOnClickListener {
            hideKeyboard()
            val year = binding.editTextIncomeTaxYear.text.toString()
            val base = binding.editTextIncomeBase.text.toString()

            if (year.isBlank() || base.isBlank()) {
                showErrorDialog()
                return@setOnClickListener
            }

            // A base that does not parse becomes 0.0 and the next check rejects it; a year that
            // does not parse becomes 0 and passes only if the list holds 0.
            val yearInt = year.toIntOrNull() ?: 0
            val baseDouble = base.toDoubleOrNull() ?: 0.0

            // The year must be one of the bound years, e.g. a typed 2019 fails against [2020,
            // 2021].
            if (baseDouble <= 0.0 || !currentYears.contains(yearInt)) {
                showErrorDialog()
                return@setOnClickListener
            }

            // selectedType is sent as the wageIncome field.
            onEvent?.invoke(CalculationEvent.CalculateIncomeTax(yearInt, baseDouble, selectedType))
        }
    }

    /**
     * Both the blank check and the range check show this dialog, and OK only closes it.
     */
    private fun showErrorDialog() {
        AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.txt_title_error))
            .setMessage(context.getString(R.string.txt_error_message_fill_necessary_blanks))
            .setPositiveButton(R.string.txt_ok) { _, _ -> }
            .show()
    }

    private fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(binding.editTextIncomeTaxYear.windowToken, 0)
    }
}
