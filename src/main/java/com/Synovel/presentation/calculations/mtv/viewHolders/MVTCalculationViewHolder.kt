/*
 * Runs a chained six-field dropdown form inside a RecyclerView row: hybrid yes/no, vehicle type,
 * age, engine capacity, registry date and vehicle value. The init block wires each field's click
 * and item-click listeners once per holder. bind must run before any pick past the hybrid field,
 * since those handlers read mvtResponse. Each pick looks the shown label up in the response to get
 * its integer value and stores it, and some picks load the next field's adapter or enable or grey
 * out later fields. Calculate sends the stored integers through onEvent, with -1 for anything
 * unpicked, and a non-null result is shown as a formatted amount.
 */
package com.Synovel.presentation.calculations.mtv.viewHolders

import android.app.AlertDialog
import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.Synovel.R
import com.Synovel.databinding.LayoutCalculationsMtvBinding
import com.Synovel.presentation.calculations.model.CalculationEvent
import com.Synovel.presentation.calculations.model.CalculationItem
import com.Synovel.presentation.calculations.mtv.model.MVTResponse
import com.Synovel.presentation.calculations.mtv.model.MVTVariable
import java.text.DecimalFormat
import java.util.ArrayList

/**
 * onEvent may be null, in which case tapping Calculate does nothing.
 */
class MVTCalculationViewHolder(
    private val binding: LayoutCalculationsMtvBinding,
    private val onEvent: ((CalculationEvent) -> Unit)?
) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Set on every bind; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mvtResponse: MVTResponse
    private val context = binding.root.context
    /**
     * These are the values sent in CalculateMTV. Each starts at -1 and goes back to -1 in
     * clearFields. bind does not reset them, so they survive when the holder is rebound to another
     * item.
     */
    private var vehicleType = IS_EMPTY_VALUE
    private var vehicleAge = IS_EMPTY_VALUE
    private var vehicleCC = IS_EMPTY_VALUE
    private var vehicleValue = IS_EMPTY_VALUE
    private var regYear = IS_EMPTY_VALUE
    /**
     * Holds IS_HYBRID (1) or NOT_HYBRID (0) once picked, the same numbers getSelectedHybridIndex
     * returns for use as list indices.
     */
    private var isHybrid = IS_EMPTY_VALUE

    /**
     * Listeners are set once here and outlive rebinding. Only the registry-date and vehicle-type
     * adapters and the Calculate listener are refreshed per bind.
     */
    init {
        setupHybridDropdown()
        setupVehicleTypeDropdown()
        setupVehicleAgeDropdown()
        setupEngineCapacityDropdown()
        setupRegistryDateDropdown()
        setupVehicleValueDropdown()
    }

    /**
     * Only these two adapters come straight from the response. The age, capacity and value
     * adapters are loaded later by the pick handlers, because they depend on earlier choices.
     */
    fun bind(item: CalculationItem.MTV) {
        mvtResponse = item.variables
        binding.editTextRegistryDate.setAdapter(getDropDownAdapterFor(item.variables.regYear))
        binding.editTextVehicleType.setAdapter(getDropDownAdapterFor(item.variables.vehicleType))
        // Replaces any earlier listener, so each bind leaves exactly one Calculate handler reading
        // the holder's current fields.
        binding.buttonCalculate.setOnClickListener {
            onEvent?.invoke(
                CalculationEvent.CalculateMTV(
                    isHybrid = isHybrid,
                    vehicleType = vehicleType,
                    vehicleAge = vehicleAge,
                    vehicleCC = vehicleCC,
                    vehicleValue = vehicleValue,
                    regYear = regYear
                )
            )
        }

        if (item.result != null) {
            binding.textViewTitleAmount.visibility = View.VISIBLE
            binding.textViewAmount.visibility = View.VISIBLE
            // The pattern groups the integer part in threes and keeps up to four decimals, using
            // the default locale's symbols. For example, 1234567.5 prints as 1,234,567.5 in an
            // English locale.
            binding.textViewAmount.text =
                DecimalFormat("###,###,###.####").format(item.result.amount)
        } else {
            binding.textViewTitleAmount.visibility = View.GONE
            binding.textViewAmount.visibility = View.GONE
        }
    }

    /**
     * Yes is item 0 and No is item 1, and the item-click handler below relies on that order.
     */
    private fun setupHybridDropdown() {
        val yesOrNoStatuses = arrayListOf(
            context.getString(R.string.txt_yes),
            context.getString(R.string.txt_no)
        )
        binding.editTextIsVehicleHybrid.setAdapter(
            ArrayAdapter(
                context,
                R.layout.layout_item_mtv_drop_down,
                yesOrNoStatuses
            )
        )
        // With the cursor hidden and the list opened on click, the field acts as a picker rather
        // than a text input; every setup below repeats this pattern.
        binding.editTextIsVehicleHybrid.setCursorVisible(false)
        binding.editTextIsVehicleHybrid.setOnClickListener {
            hideKeyboard()
            binding.editTextIsVehicleHybrid.showDropDown()
        }
        // If a hybrid choice is already stored, a new pick is not applied but wipes the whole form
        // through clearFields, so the user starts over.
        binding.editTextIsVehicleHybrid.setOnItemClickListener { _, _, i, _ ->
            if (isHybrid != IS_EMPTY_VALUE) {
                clearFields()
            } else {
                // Position 0 is Yes and switches the engine-capacity hint to the kW-range string;
                // No restores the engine-capacity hint.
                if (i == 0) {
                    isHybrid = IS_HYBRID
                    binding.editTextEngineCapacity.hint =
                        context.getString(R.string.txt_hint_kw_range)
                } else {
                    isHybrid = NOT_HYBRID
                    binding.editTextEngineCapacity.hint =
                        context.getString(R.string.txt_hint_engine_capacity)
                }
            }
        }
    }

    /**
     * Vehicle type opens only after the hybrid field has text, because the capacity list it loads
     * is chosen by the hybrid index.
     */
    private fun setupVehicleTypeDropdown() {
        binding.editTextVehicleType.setCursorVisible(false)
        binding.editTextVehicleType.setOnClickListener {
            if (binding.editTextIsVehicleHybrid.text.isBlank()) {
                showErrorDialog()
            } else {
                hideKeyboard()
                binding.editTextVehicleType.showDropDown()
            }
        }
        // Same reset rule as the hybrid field: a second pick while vehicleType is set clears
        // everything.
        binding.editTextVehicleType.setOnItemClickListener { _, _, _, _ ->
            if (vehicleType != IS_EMPTY_VALUE) {
                clearFields()
            } else {
                vehicleTypeSelected()
            }
        }
    }

    private fun setupVehicleAgeDropdown() {
        binding.editTextVehicleAge.setCursorVisible(false)
        // Needs only a vehicle type, since the age list is keyed by the vehicle type value.
        binding.editTextVehicleAge.setOnClickListener {
            if (binding.editTextVehicleType.text.isBlank()) {
                showErrorDialog()
            } else {
                hideKeyboard()
                binding.editTextVehicleAge.showDropDown()
            }
        }
        // Stores the integer from getSelectedAge, which is -1 if the shown label matches no age
        // option.
        binding.editTextVehicleAge.setOnItemClickListener { _, _, _, _ ->
            if (vehicleAge != IS_EMPTY_VALUE) {
                clearFields()
            } else {
                vehicleAge = getSelectedAge()
            }
        }
    }

    private fun setupEngineCapacityDropdown() {
        binding.editTextEngineCapacity.setCursorVisible(false)
        binding.editTextEngineCapacity.setOnClickListener {
            // Requires type and age text; the capacity adapter was already loaded when the type
            // was picked.
            if (binding.editTextVehicleType.text.isBlank() || binding.editTextVehicleAge.text.isBlank()) {
                showErrorDialog()
            } else {
                hideKeyboard()
                binding.editTextEngineCapacity.showDropDown()
            }
        }
        binding.editTextEngineCapacity.setOnItemClickListener { _, _, _, _ ->
            if (vehicleCC != IS_EMPTY_VALUE) {
                clearFields()
            } else {
                engineCapacitySelected()
            }
        }
    }

    private fun setupRegistryDateDropdown() {
        binding.editTextRegistryDate.setCursorVisible(false)
        binding.editTextRegistryDate.setOnClickListener {
            // All four earlier fields must have text before the registry date list opens.
            if (binding.editTextIsVehicleHybrid.text.isBlank() || binding.editTextVehicleType.text.isBlank() || binding.editTextVehicleAge.text.isBlank() || binding.editTextEngineCapacity.text.isBlank()) {
                showErrorDialog()
            } else {
                hideKeyboard()
                binding.editTextRegistryDate.showDropDown()
            }
        }
        binding.editTextRegistryDate.setOnItemClickListener { _, _, i, _ ->
            if (regYear != IS_EMPTY_VALUE) {
                clearFields()
            } else {
                // getSelectedRegisterDate also stores regYear. If no label matches, it returns a
                // default MVTVariable and regYear stays -1.
                val registryDate = getSelectedRegisterDate(i)
                // The vehicle value field does not apply to the 2017 registry option
                if (registryDate.value == 2017) {
                    // Greys out and disables the vehicle value field. The else branch restores the
                    // enabled tint, hint colour and state for every other year.
                    ViewCompat.setBackgroundTintList(
                        binding.editTextVehicleValue,
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context, R.color.disabledFieldColor
                            )
                        )
                    )
                    binding.editTextVehicleValue.setHintTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.disabledFieldColor
                        )
                    )
                    binding.editTextVehicleValue.isEnabled = false
                } else {
                    ViewCompat.setBackgroundTintList(
                        binding.editTextVehicleValue,
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context, R.color.enabledTintColor
                            )
                        )
                    )
                    binding.editTextVehicleValue.setHintTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.enabledFieldColor
                        )
                    )
                    binding.editTextVehicleValue.isEnabled = true
                }
            }
        }
    }

    private fun setupVehicleValueDropdown() {
        binding.editTextVehicleValue.setCursorVisible(false)
        binding.editTextVehicleValue.setOnClickListener {
            // Checks type, age and capacity but not the registry date, so this list can open
            // before a year is chosen.
            if (binding.editTextVehicleType.text.isBlank() || binding.editTextVehicleAge.text.isBlank() || binding.editTextEngineCapacity.text.isBlank()) {
                showErrorDialog()
            } else {
                hideKeyboard()
                binding.editTextVehicleValue.showDropDown()
                // Runs on each open: it restores vehicleCC from the capacity text and reloads this
                // field's adapter for the current hybrid index and capacity.
                engineCapacitySelected()
            }
        }
        binding.editTextVehicleValue.setOnItemClickListener { _, _, _, _ ->
            if (vehicleValue != IS_EMPTY_VALUE) {
                clearFields()
            } else {
                // Writes vehicleValue itself; if no item matches, it stays -1.
                getSelectedVehicleValue()
            }
        }
    }

    /**
     * Runs only for the first vehicle-type pick after a reset. It stores the type value and loads
     * that type's age list. Depending on the type, it then enables or greys out the capacity,
     * registry date and value fields.
     */
    private fun vehicleTypeSelected() {
        val selectedVehicleType = getSelectedVehicleType()
        vehicleType = selectedVehicleType.value
        // The age map is keyed by the type value as a string, so type 2 reads key "2". A missing
        // key makes the !! below throw NullPointerException.
        val agesForSelectedVehicleType = mvtResponse.vehicleAge[selectedVehicleType.value.toString()]
        binding.editTextVehicleAge.setAdapter(getDropDownAdapterFor(agesForSelectedVehicleType!!))
        // Type 3 disables engine capacity and loads no capacity list for it.
        if (selectedVehicleType.value == HIBRD_MOTORSIKLET_TYPE) {
            ViewCompat.setBackgroundTintList(
                binding.editTextEngineCapacity,
                ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.disabledFieldColor)
                )
            )
            binding.editTextEngineCapacity.isEnabled = false
            binding.editTextEngineCapacity.setHintTextColor(
                ContextCompat.getColor(context, R.color.disabledFieldColor)
            )
        } else {
            ViewCompat.setBackgroundTintList(
                binding.editTextEngineCapacity,
                ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.enabledTintColor)
                )
            )
            binding.editTextEngineCapacity.isEnabled = true
            binding.editTextEngineCapacity.setHintTextColor(
                ContextCompat.getColor(context, R.color.enabledFieldColor)
            )
            val hybridIndex = getSelectedHybridIndex()
            // vehicleCC is a list indexed by the hybrid flag (0 or 1), holding maps keyed by the
            // type value string. A missing key throws at the !! below.
            val vehicleCCs = mvtResponse.vehicleCC[hybridIndex]
            val vehicleCCForEvSelectedVehicleType = vehicleCCs[selectedVehicleType.value.toString()]
            binding.editTextEngineCapacity.setAdapter(
                getDropDownAdapterFor(
                    vehicleCCForEvSelectedVehicleType!!.options
                )
            )
        }

        // Only types whose label contains the literal Otomobil enable the registry date. For all
        // others, both registry date and vehicle value are disabled. Enabling here does not
        // re-enable vehicle value; the registry-date pick decides that.
        if (selectedVehicleType.text.contains("Otomobil")) {
            ViewCompat.setBackgroundTintList(
                binding.editTextRegistryDate,
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.enabledTintColor))
            )
            binding.editTextRegistryDate.isEnabled = true
            binding.editTextRegistryDate.setHintTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.enabledFieldColor
                )
            )
        } else {
            binding.editTextRegistryDate.isEnabled = false
            binding.editTextRegistryDate.setHintTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.disabledFieldColor
                )
            )
            ViewCompat.setBackgroundTintList(
                binding.editTextRegistryDate,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context, R.color.disabledFieldColor
                    )
                )
            )
            binding.editTextVehicleValue.isEnabled = false
            binding.editTextVehicleValue.setHintTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.disabledFieldColor
                )
            )
            ViewCompat.setBackgroundTintList(
                binding.editTextVehicleValue,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context, R.color.disabledFieldColor
                    )
                )
            )
        }
    }

    /**
     * Resolves the capacity label to its MVTVariable and stores its value. It then reloads the
     * vehicle-value adapter, but only if that field is enabled. A capacity with no entry in the
     * value map gives an empty list rather than an exception.
     */
    private fun engineCapacitySelected() {
        val hybridIndex = getSelectedHybridIndex()
        val selectedCC = getSelectedCC()
        vehicleCC = selectedCC.value

        if (binding.editTextVehicleValue.isEnabled) {
            val valuesForCC = mvtResponse.vehicleValue[hybridIndex][selectedCC.value.toString()]
            binding.editTextVehicleValue.setAdapter(getDropDownAdapterFor(valuesForCC ?: arrayListOf()))
        }
    }

    private fun getSelectedHybridIndex(): Int {
        // Compares the text with the Yes string, so blank text after clearFields counts as
        // NOT_HYBRID (0).
        return if (binding.editTextIsVehicleHybrid.text.toString() == context.getString(R.string.txt_yes))
            IS_HYBRID
        else
            NOT_HYBRID
    }

    /**
     * Matches the shown text against each regYear entry's text, stops at the first hit and stores
     * its value in regYear.
     */
    private fun getSelectedRegisterDate(position: Int): MVTVariable {
        val selectedRegistryDate = binding.editTextRegistryDate.text.toString()
        mvtResponse.regYear.forEach {
            if (it.text == selectedRegistryDate) {
                regYear = it.value
                return it
            }
        }
        return MVTVariable()
    }

    /**
     * Matches the field text against each entry's text and returns the first hit, or a default
     * MVTVariable when none matches. Several helpers call this again rather than caching the type.
     */
    private fun getSelectedVehicleType(): MVTVariable {
        val selectedVehicleType = binding.editTextVehicleType.text.toString()
        mvtResponse.vehicleType.forEach {
            if (it.text == selectedVehicleType) {
                return it
            }
        }
        return MVTVariable()
    }

    private fun getSelectedAge(): Int {
        val selectedVehicleType = getSelectedVehicleType()
        val selectedVehicleAge = binding.editTextVehicleAge.text.toString()

        // Turns each map key into an Int to compare with the selected type value, then matches the
        // age text against option. A non-numeric key throws NumberFormatException.
        mvtResponse.vehicleAge.forEach { (vehicleType, vehicleAges) ->
            if (selectedVehicleType.value == vehicleType.toInt()) {
                vehicleAges.forEach {
                    if (it.option == selectedVehicleAge) {
                        return it.value
                    }
                }
            }
        }

        return IS_EMPTY_VALUE
    }

    /**
     * Walks the list for the current hybrid choice. If it has an entry for the selected capacity,
     * vehicleValue takes the value of the item whose text or option is the picked one.
     */
    private fun getSelectedVehicleValue() {
        val selectedCC = getSelectedCC()
        val pickedValue = binding.editTextVehicleValue.text.toString()

        mvtResponse.vehicleValue[getSelectedHybridIndex()].let {
            val vehicleValueForCC = it
            vehicleValueForCC.forEach { (cc, values) ->
                if (selectedCC.value.toString() == cc) {
                    values.forEach {
                        // The loop never breaks, so if several items match, the last one sets
                        // vehicleValue.
                        if (it.text == pickedValue || it.option == pickedValue) vehicleValue = it.value
                    }
                }
            }
        }
    }

    /**
     * Matches the capacity text against option only, within the list for the current hybrid index
     * and type. A type key missing from the map throws at the !!, and no match returns a default
     * MVTVariable.
     */
    private fun getSelectedCC(): MVTVariable {
        val hybridIndex = getSelectedHybridIndex()
        val selectedVehicleType = getSelectedVehicleType()
        val selectedCC = binding.editTextEngineCapacity.text.toString()

        mvtResponse.vehicleCC[hybridIndex][selectedVehicleType.value.toString()]!!.options.forEach {
            if (it.option == selectedCC)
                return it
        }
        return MVTVariable()
    }

    /**
     * Shows the text labels when the list is non-empty and its first entry's text is not empty;
     * otherwise it shows the option strings. The first entry alone decides for the whole list. For
     * example, an entry with text A and option 1 shows A, while one with empty text shows 1.
     */
    private fun getDropDownAdapterFor(variables: ArrayList<MVTVariable>): ArrayAdapter<String> {
        var items = arrayListOf<String>()
        if (variables.size > 0 && variables[0].text != "") {
            items = ArrayList(variables.map { it.text })
        } else {
            items = ArrayList(variables.map { it.option })
        }
        return ArrayAdapter(context, R.layout.layout_item_mtv_drop_down, items)
    }

    /**
     * The OK handler does nothing, so the button only dismisses the dialog.
     */
    private fun showErrorDialog() {
        AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.txt_title_error))
            .setMessage(context.getString(R.string.txt_error_message_fill_previous_fields))
            .setPositiveButton(R.string.txt_ok) { _, _ -> }
            .show()
    }

    private fun hideKeyboard() {
        // All fields share the same root view, so the hybrid field's window token serves for any
        // of them. The nullable cast skips hiding if no service comes back.
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(binding.editTextIsVehicleHybrid.windowToken, 0)
    }

    /**
     * Resets the six texts and six stored values, but leaves adapters, hints and enabled states as
     * they were. Fields greyed out by earlier picks stay that way until a new pick changes them.
     */
    private fun clearFields() {
        binding.editTextIsVehicleHybrid.setText("")
        binding.editTextVehicleType.setText("")
        binding.editTextVehicleAge.setText("")
        binding.editTextEngineCapacity.setText("")
        binding.editTextRegistryDate.setText("")
        binding.editTextVehicleValue.setText("")
        vehicleType = IS_EMPTY_VALUE
        vehicleAge = IS_EMPTY_VALUE
        vehicleCC = IS_EMPTY_VALUE
        vehicleValue = IS_EMPTY_VALUE
        regYear = IS_EMPTY_VALUE
        isHybrid = IS_EMPTY_VALUE
    }
}

/**
 * Marks an unpicked field, both in the stored values and as getSelectedAge's no-match result.
 */
private const val IS_EMPTY_VALUE = -1
/**
 * 1 and 0 serve both as isHybrid values and as indices into the response's vehicleCC and
 * vehicleValue lists.
 */
private const val IS_HYBRID = 1
private const val NOT_HYBRID = 0
/**
 * Vehicle type value for which vehicleTypeSelected disables engine capacity.
 */
private const val HIBRD_MOTORSIKLET_TYPE = 3
