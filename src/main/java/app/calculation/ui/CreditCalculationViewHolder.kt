/*
 * Collects a credit amount and a term from two text fields and, when both are usable, sends a
 * CalculationRequest.CalculateCredit through the optional callback; otherwise it shows an error
 * dialog. The listeners are attached once in init, while bind may run many times to swap in a new
 * term list and reset the button icon. Both the dropdown selection and the calculate click parse
 * the term text by its first space-separated token and write the shared installmentRate. The click
 * re-parses the field text, so its value is the one sent.
 */
package app.calculation.ui

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.credit.model.CalculationRequest
import app.credit.model.CreditScreenState
import com.Synovel.R
import com.Synovel.common.utils.extension.clearIcon
import com.Synovel.common.utils.extension.setLoadingIcon
import com.Synovel.databinding.LayoutCalculationsCreditBinding

class CreditCalculationViewHolder(
    private val binding: LayoutCalculationsCreditBinding,
    private val onCalculate: ((CalculationRequest.CalculateCredit) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    private val ctx = binding.root.context
    /**
     * Term count parsed from the leading token of the term text; 0 means no usable number.
     */
    private var installmentRate = 0
    /**
     * Terms from the latest bind, used to turn a dropdown position back into text; empty before
     * the first bind, so selections are ignored until then.
     */
    private var creditTermItems: List<String> = emptyList()

    init {
        setupDropdown()
        setupCalculateButton()
    }

    private fun setupDropdown() {
        with(binding.editTextCreditTerm) {
            setOnClickListener { onDropdownClick() }
            setOnItemClickListener { parent, view, pos, id -> onItemSelected(parent, view, pos, id) }
        }
    }

    private fun setupCalculateButton() {
        with(binding.buttonCalculate) {
            setOnClickListener { onCalculateClick(it) }
        }
    }

    /**
     * The loading icon is set before validation; only the failure path clears it here, and a later
     * bind clears it on the success path.
     */
    private fun onCalculateClick(view: View) {
        with(binding.buttonCalculate) {
            setLoadingIcon(ctx, ContextCompat.getColor(ctx, R.color.white))
        }
        hideKeyboard()
        val creditAmount = binding.editTextCreditAmount.text.toString()
        val installmentYear = binding.editTextCreditTerm.text.toString()
        val yearValues = installmentYear.split(" ")
        // A term text starting with "24 " gives 24; text with no leading integer gives 0, which
        // fails the rate > 0 check below.
        installmentRate = yearValues[0].toIntOrNull() ?: 0
        // The literal "Ay" term text counts as unfilled, just like a blank amount or one that is
        // not a valid Int.
        val areBlanksFilled = (
            creditAmount.isBlank() ||
                installmentYear == "Ay"
            ).not() && installmentRate > 0 && creditAmount.toIntOrNull() != null
        // With an amount of "5000" and a rate of 24, the request is (24, 5000); "5.5" or a value
        // beyond Int range fails toIntOrNull and takes the dialog path.
        if (areBlanksFilled) {
            // The toInt below cannot throw because toIntOrNull was already checked; if onCalculate
            // is null, nothing is sent and the loading icon stays.
            onCalculate?.invoke(
                CalculationRequest.CalculateCredit(
                    installmentRate,
                    creditAmount.toInt()
                )
            )
        } else {
            // No request was sent, so the loading icon is removed before the error dialog appears.
            binding.buttonCalculate.clearIcon()
            showErrorDialog()
        }
    }

    private fun hideKeyboard() {
        // The nullable cast means a missing service skips hiding instead of throwing.
        val imm = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(binding.editTextCreditTerm.windowToken, 0)
    }

    /**
     * The OK button needs no action of its own; the AlertDialog button dismisses the dialog.
     */
    private fun ignoreDialogClick(dialog: DialogInterface?, which: Int) = Unit

    private fun showErrorDialog() {
        AlertDialog.Builder(ctx)
            .setTitle(ctx.getString(R.string.txt_title_error))
            .setMessage(ctx.getString(R.string.txt_error_message_fill_necessary_blanks))
            .setPositiveButton(R.string.txt_ok) { dia, which -> ignoreDialogClick(dia, which) }
            .show()
    }

    private fun onDropdownClick() {
        hideKeyboard()
        binding.editTextCreditTerm.showDropDown()
    }

    private fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // A position outside the stored list is ignored, which leaves the previous installmentRate
        // in place.
        if (creditTermItems.isNotEmpty() && position < creditTermItems.size) {
            val installmentYear = creditTermItems[position]
            val yearValues = installmentYear.split(" ")
            installmentRate = yearValues[0].toIntOrNull() ?: 0
        }
    }

    /**
     * Replaces the dropdown adapter with the new terms and clears any loading icon left over from
     * an earlier calculate click.
     */
    fun bind(item: CreditScreenState.CreditCalculation) {
        creditTermItems = item.terms
        binding.buttonCalculate.clearIcon()
        binding.editTextCreditTerm.setAdapter(
            ArrayAdapter(
                ctx,
                R.layout.layout_item_drop_down,
                item.terms
            )
        )
        binding.editTextCreditTerm.isCursorVisible = false
    }
}
