/*
 * Collects a credit amount and a term in the calculation row and, once both pass checks, sends a
 * CalculateCredit event. Listeners are wired once in init, while bind swaps in the terms list for
 * the dropdown and clears any loading state on the button. The term is parsed from the leading
 * number of the dropdown text. Invalid input stops the spinner and shows an error dialog instead
 * of sending an event.
 */
package com.Synovel.presentation.calculations.credit.viewHolders

import android.app.AlertDialog
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.Synovel.R
import com.Synovel.common.utils.extension.hideLoading
import com.Synovel.common.utils.extension.showLoading
import com.Synovel.databinding.LayoutCalculationsCreditBinding
import com.Synovel.presentation.calculations.model.CalculationEvent
import com.Synovel.presentation.calculations.model.CalculationItem

class CreditCalculationViewHolder(
    private val binding: LayoutCalculationsCreditBinding,
    private val onEvent: ((CalculationEvent) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Last parsed term in months; 0 means none, and the calculate click reparses it from the field
     * text.
     */
    private var selectedTerm = 0
    private val context: Context = binding.root.context

    private var currentTerms: List<String> = emptyList()

    /**
     * Listeners are set here rather than in bind, so rebinding does not stack them; they read
     * currentTerms, which bind updates.
     */
    init {
        setupTermDropdownClick()
        setupCalculateButton()
    }

    fun bind(item: CalculationItem.CreditCalculation) {
        currentTerms = item.terms
        // A recycled holder may still show the spinner from an earlier calculate click.
        binding.buttonCalculate.hideLoading()

        val adapter = ArrayAdapter(
            context,
            R.layout.layout_item_drop_down,
            item.terms
        )
        binding.editTextCreditTerm.setAdapter(adapter)
        binding.editTextCreditTerm.isCursorVisible = false
    }

    private fun setupTermDropdownClick() {
        binding.editTextCreditTerm.setOnClickListener {
            hideKeyboard()
            binding.editTextCreditTerm.showDropDown()
        }

        binding.editTextCreditTerm.setOnItemClickListener { _, _, position, _ ->
            if (currentTerms.isNotEmpty() && position < currentTerms.size) {
                val selectedText = currentTerms[position]
                // The term comes from the first space-separated word, e.g. "12 Ay" gives 12; a
                // non-number gives 0.
                val term = selectedText.split(" ")[0]
                selectedTerm = term.toIntOrNull() ?: 0
            }
        }
    }

    private fun setupCalculateButton() {
        binding.buttonCalculate.setOnClickListener {
            binding.buttonCalculate.showLoading(
                context,
                ContextCompat.getColor(context, R.color.white)
            )

            hideKeyboard()

            val amountText = binding.editTextCreditAmount.text.toString()
            val termText = binding.editTextCreditTerm.text.toString()

            // Reparsed from the field text so the value shown is the one validated, whatever the
            // dropdown last reported.
            val term = termText.split(" ")[0]
            selectedTerm = term.toIntOrNull() ?: 0

            // "Ay" alone means no number was chosen; a zero or unparsable term, and a non-numeric
            // or out-of-Int amount, are rejected the same way.
            if (amountText.isBlank() || amountText.toIntOrNull() == null || termText == "Ay" || selectedTerm <= 0) {
                binding.buttonCalculate.hideLoading()
                showErrorDialog()
                return@setOnClickListener
            }

            // Cannot throw: toIntOrNull already returned non-null above.
            val amount = amountText.toInt()
            onEvent?.invoke(CalculationEvent.CalculateCredit(selectedTerm, amount))
        }
    }

    private fun showErrorDialog() {
        AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.txt_title_error))
            .setMessage(context.getString(R.string.txt_error_message_fill_necessary_blanks))
            .setPositiveButton(R.string.txt_ok) { _, _ -> }
            .show()
    }

    private fun hideKeyboard() {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(binding.editTextCreditTerm.windowToken, 0)
    }
}
