/*
 * A list row that collects time-deposit inputs, checks and parses them, and hands a
 * CalculationRequest.CalculateTimeDeposit to the optional callback. It also shows results that are
 * passed back through showResult. Construction wires the currency dropdown and the calculate
 * button. Picking a currency writes selectedCurrencyCode, which onCalculateClicked later reads.
 */
package app.calculation.timedeposit

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import app.credit.model.CalculationRequest
import app.credit.model.CreditScreenState
import com.Synovel.R
import com.Synovel.common.utils.ViewUtils
import com.Synovel.databinding.LayoutCalculationsTimeDepositBinding
import java.text.DecimalFormat

class TimeDepositViewHolder(
    private val binding: LayoutCalculationsTimeDepositBinding,
    private val resultCallback: ((CalculationRequest.CalculateTimeDeposit) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    private val context: Context = binding.root.context

    private val currencyOptions = arrayListOf(
        "Türk Lirası",
        "Yabancı Para"
    )

    /**
     * Stays empty until an item is picked from the dropdown; text already in the currency field
     * does not set it, so a request can carry "" even when that field is non-blank.
     */
    private var selectedCurrencyCode: String = ""

    init {
        setupCurrencyDropdown()
        bindCalculateButton()
    }

    private fun bindCalculateButton() {
        binding.buttonCalculate.setOnClickListener(::onCalculateClicked)
    }

    private fun onCalculateClicked(view: View) {
        val capitalAmount =
            binding.editTextTimeDepositAmount.text.toString()
        val day = binding.editTextDay.text.toString()
        val interestRate =
            binding.editTextYearlyInterestRate.text.toString()
        val currencyInput =
            binding.editTextCurrencyType.text.toString()

        // The currency field is only checked for blankness here; the value sent in the request is
        // selectedCurrencyCode, not this text.
        if (capitalAmount.isBlank() || day.isBlank() || interestRate.isBlank() || currencyInput.isBlank()) {
            showInputError()
            return
        }

        // Blank fields were rejected above; text that passes that check but does not parse (for
        // example "1,5") shows the same error and nothing is sent.
        val amountValue = capitalAmount.toDoubleOrNull() ?: return showInputError()
        // Days must parse as a whole number, so "30.0" or "30 " is rejected with the same dialog.
        val dayValue = day.toIntOrNull() ?: return showInputError()
        val interestValue = interestRate.toDoubleOrNull() ?: return showInputError()

        val request = CalculationRequest.CalculateTimeDeposit(
            amount = amountValue,
            days = dayValue,
            yearlyInterest = interestValue,
            currency = selectedCurrencyCode
        )

        // With a null callback the request is built and dropped silently, with no error shown.
        resultCallback?.invoke(request)
    }

    private fun showInputError() {
        AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.txt_title_error))
            .setMessage(context.getString(R.string.txt_error_message_fill_necessary_blanks))
            .setPositiveButton(R.string.txt_ok, ::onErrorDialogOk)
            .show()
    }

    /**
     * Intentionally empty: the positive button of an AlertDialog dismisses the dialog by itself.
     */
    private fun onErrorDialogOk(dialog: DialogInterface, which: Int) {}


    fun setupCurrencyDropdown() {
        val adapter = ArrayAdapter(
            context,
            R.layout.layout_item_drop_down,
            currencyOptions
        )
        binding.editTextCurrencyType.setAdapter(adapter)
        // With the cursor hidden, the field behaves as a picker rather than a text input.
        binding.editTextCurrencyType.isCursorVisible = false

        binding.editTextCurrencyType.setOnClickListener {
            onCurrencyFieldClicked(it)
        }

        binding.editTextCurrencyType.setOnItemClickListener { parent, view, position, id ->
            onCurrencySelected(parent, view, position, id)
        }
    }

    private fun onCurrencyFieldClicked(view: View) {
        // Each tap hides the soft keyboard and opens the full list, whatever text the field holds.
        ViewUtils.hideKeyboard(binding.editTextCurrencyType)
        binding.editTextCurrencyType.showDropDown()
    }


    private fun onCurrencySelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The position indexes currencyOptions directly, which holds because the adapter was built
        // from this same list in the same order.
        val selectedName = currencyOptions[position]
        selectedCurrencyCode = selectedName.toCurrencyCode()
    }

    fun showResult(timeDepositData: CreditScreenState.TimeDeposit) {
        val calculationResult = timeDepositData.result

        if (calculationResult != null) {
            try {
                binding.linearLayoutCalculationResult.visibility = View.VISIBLE

                // The pattern groups by thousands and keeps up to four fraction digits without
                // padding, so 1234567.5 becomes "1,234,567.5" under an English default locale.
                binding.textViewCapitalAmount.text =
                    DecimalFormat("###,###,###.####").format(
                        timeDepositData.result.capital
                    )
                binding.textViewInterestRate.text =
                    DecimalFormat("###,###,###.####").format(
                        timeDepositData.result.netInterest
                    )
            } catch (e: Exception) {
                // A formatting failure is only logged, and the result block stays visible with
                // whatever text was already set.
                e.printStackTrace()
            }
            return
        }
        // A null result hides the block entirely.
        binding.linearLayoutCalculationResult.visibility = View.GONE
    }

    // Only Turkish Lira maps to a currency code; any other choice yields an empty code.
    fun String.toCurrencyCode(): String {
        return when (this) {
            "Türk Lirası" -> "TRY"
            else -> ""
        }
    }
}
