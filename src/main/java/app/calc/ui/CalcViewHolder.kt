/*
 * Drives a six-field cascading vehicle form inside a RecyclerView row. bind must run first: it
 * stores the lookup data in mvtResponse, fills the first adapters and wires the calculate button.
 * Each field's click refuses to open its dropdown until earlier fields hold text. A first pick
 * records an id in one of the six Int fields and fills the next dropdown's adapter. A repeat pick,
 * once that id is set, wipes every field and id through clearFields. The hybrid answer, as 0 or 1
 * from yesNoIndex, picks which map in c() and e() is read.
 */
package app.calc.ui

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.credit.model.CalculationRequest
import app.credit.model.CreditScreenState
import app.mtv.model.MtvGroup
import app.mtv.model.MtvItem
import app.mtv.model.MtvVariables
import com.Synovel.R
import com.Synovel.databinding.LayoutCalculationsMtvBinding
import java.text.DecimalFormat

/**
 * A null onCalculate leaves the calculate button doing nothing when tapped.
 */
class CalcViewHolder(
    val binding: LayoutCalculationsMtvBinding,
    val onCalculate: ((CalculationRequest.CalculateMtv) -> Unit)?
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Set only in bind; any lookup that runs before bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mvtResponse: MtvVariables
    val context = binding.root.context
    /**
     * -1 means "not picked yet". Each item-click handler treats a value other than -1 as a repeat
     * pick and clears the form. Unset ids go to CalculateMtv as -1.
     */
    var makeId = -1
    var seriesId = -1
    var trimId = -1
    var yearId = -1
    var engineId = -1
    var fuelId = -1

    init {
        setupYesNoField()
        setupMakeField()
        setupBodyField()
        setupSeriesField()
        setupEngineField()
        setupFuelField()
    }

    /**
     * Shown when a field is tapped while a field it depends on is still blank; the OK handler does
     * nothing, so the dialog only dismisses.
     */
    private fun showMissingFieldsError() {
        AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.txt_title_error))
            .setMessage(context.getString(R.string.txt_error_message_fill_previous_fields))
            .setPositiveButton(R.string.txt_ok, ::onErrorDismissed).show()
    }

    private fun onErrorDismissed(dialogInterface: DialogInterface, what: Int) {

    }

    /**
     * Always uses the hybrid field's window token, whichever field was tapped; a null service
     * makes the call a no-op.
     */
    private fun hideKeyboard() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.hideSoftInputFromWindow(
            binding.editTextIsVehicleHybrid.windowToken,
            0
        )
    }

    /**
     * Opens only after vehicle type and vehicle age have text.
     */
    fun setupSeriesField() {
        binding.editTextEngineCapacity.setCursorVisible(false)
        binding.editTextEngineCapacity.setOnClickListener {
            if (binding.editTextVehicleType.text.isBlank() || binding.editTextVehicleAge.text.isBlank()) {
                showMissingFieldsError()
            } else {
                hideKeyboard()
                binding.editTextEngineCapacity.showDropDown()
            }
        }
        // A first pick calls loadTrims, which sets trimId and fills the vehicle value list; once
        // trimId is set, any pick clears the whole form.
        binding.editTextEngineCapacity.setOnItemClickListener { _, _, position, _ ->
            if (trimId != -1) {
                clearFields()
            } else {
                loadTrims()
            }
        }

    }

    /**
     * Position 0 is the yes entry; the item-click handler below and yesNoIndex both depend on that
     * order.
     */
    fun setupYesNoField() {
        val list: ArrayList<String> =
            arrayListOf(
                context.getString(R.string.txt_yes),
                context.getString(R.string.txt_no)
            )
        val adapter = ArrayAdapter(
            context,
            R.layout.layout_item_mtv_drop_down,
            list
        )
        binding.editTextIsVehicleHybrid.setAdapter(adapter)
        binding.editTextIsVehicleHybrid.setCursorVisible(false)
        binding.editTextIsVehicleHybrid.setOnClickListener {
            hideKeyboard()
            binding.editTextIsVehicleHybrid.showDropDown()
        }
        // First pick: yes gives fuelId 1 and the kW-range hint on engine capacity; no gives fuelId
        // 0 and the engine-capacity hint. A later pick clears everything.
        binding.editTextIsVehicleHybrid.setOnItemClickListener { parent, view, position, id ->
            if (fuelId != -1) {
                clearFields()
            } else {
                if (position == 0) {
                    fuelId = 1
                    binding.editTextEngineCapacity.hint = context.getString(R.string.txt_hint_kw_range)
                } else {
                    fuelId = 0
                    binding.editTextEngineCapacity.hint = context.getString(R.string.txt_hint_engine_capacity)
                }
            }
        }
    }

    /**
     * Needs all four earlier fields filled before its dropdown opens.
     */
    fun setupEngineField() {
        binding.editTextRegistryDate.setCursorVisible(false)
        binding.editTextRegistryDate.setOnClickListener {
            if (binding.editTextIsVehicleHybrid.text.isBlank() || binding.editTextVehicleType.text.isBlank() || binding.editTextVehicleAge.text.isBlank() || binding.editTextEngineCapacity.text.isBlank()) {
                showMissingFieldsError()
            } else {
                hideKeyboard()
                binding.editTextRegistryDate.showDropDown()
            }
        }
        // findModelItem also writes engineId when a label matches, so engineId is set by the same
        // call that reads c() here.
        binding.editTextRegistryDate.setOnItemClickListener { parent, view, position, id ->
            if (engineId != -1) {
                clearFields()
            } else {
                // Items with id 2017 disable the vehicle value field
                if (findModelItem(position).c() == 2017) {
                    ViewCompat.setBackgroundTintList(
                        binding.editTextVehicleValue,
                        ColorStateList.valueOf(
                            ContextCompat.getColor(context, R.color.disabledFieldColor)
                        )
                    )
                    binding.editTextVehicleValue.setHintTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.disabledFieldColor
                        )
                    )
                    binding.editTextVehicleValue.setEnabled(false)
                } else {
                    ViewCompat.setBackgroundTintList(
                        binding.editTextVehicleValue,
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context,
                                R.color.enabledTintColor
                            )
                        )
                    )
                    binding.editTextVehicleValue.setHintTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.enabledFieldColor
                        )
                    )
                    binding.editTextVehicleValue.setEnabled(true)
                }
            }
        }
    }

    /**
     * Opens only once vehicle type has text.
     */
    fun setupBodyField() {
        binding.editTextVehicleAge.setCursorVisible(false)
        binding.editTextVehicleAge.setOnClickListener {
            if (binding.editTextVehicleType.text.isBlank()) {
                showMissingFieldsError()
            } else {
                hideKeyboard()
                binding.editTextVehicleAge.showDropDown()
            }
        }
        // findYearId returns -1 on no match, which leaves seriesId unset, so the next pick is
        // still treated as a first pick.
        binding.editTextVehicleAge.setOnItemClickListener { _, _, _, _ ->
            if (seriesId != -1) {
                clearFields()
            } else {
                seriesId = findYearId()
            }
        }
    }

    /**
     * Opens only after the hybrid question is answered; a first pick runs loadModels, a repeat
     * pick clears the form.
     */
    fun setupMakeField() {
        binding.editTextVehicleType.setCursorVisible(false)
        binding.editTextVehicleType.setOnClickListener {
            if (binding.editTextIsVehicleHybrid.text.isBlank()) {
                showMissingFieldsError()
            } else {
                hideKeyboard()
                binding.editTextVehicleType.showDropDown()
            }
        }
        binding.editTextVehicleType.setOnItemClickListener { _, _, _, _ ->
            if (makeId != -1) {
                clearFields()
            } else {
                loadModels()
            }
        }
    }

    /**
     * Checks type, age and capacity but not the hybrid answer.
     */
    fun setupFuelField() {
        binding.editTextVehicleValue.setCursorVisible(false)
        binding.editTextVehicleValue.setOnClickListener {
            if (binding.editTextVehicleType.text.isBlank() ||
                binding.editTextVehicleAge.text.isBlank() ||
                binding.editTextEngineCapacity.text.isBlank()
            )
                showMissingFieldsError()
            else {
                hideKeyboard()
                binding.editTextVehicleValue.showDropDown()
                // Opening the list also reruns loadTrims, which rebuilds the adapter and rewrites
                // trimId from the current capacity text.
                loadTrims()
            }
        }
        binding.editTextVehicleValue.setOnItemClickListener { _, _, _, _ ->
            if (yearId != -1) {
                clearFields()
            } else {
                // A first pick stores the matched item's c() in yearId through updateEngineId.
                updateEngineId()
            }
        }
    }

    /**
     * Reads the vehicle type label, stores its c() in makeId and toggles the engine capacity,
     * registry date and vehicle value fields. The b() map is keyed by that c() as a string. If the
     * key is absent, casting the null result to ArrayList throws.
     */
    fun loadModels() {
        val make = findMakeItem()
        makeId = make.c()
        binding.editTextVehicleAge.setAdapter(
            createAdapter(
                mvtResponse.b()[make.c().toString()] as ArrayList<MtvItem>
            )
        )
        // For make c() of 3, engine capacity is greyed out and disabled, and its adapter is left
        // as it was.
        if (make.c() == 3) {
            ViewCompat.setBackgroundTintList(
                binding.editTextEngineCapacity,
                android.content.res.ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.disabledFieldColor)
                )
            )
            binding.editTextEngineCapacity.setEnabled(false)
            binding.editTextEngineCapacity.setHintTextColor(
                ContextCompat.getColor(context, R.color.disabledFieldColor)
            )
        } else {
            ViewCompat.setBackgroundTintList(
                binding.editTextEngineCapacity,
                android.content.res.ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.enabledTintColor)
                )
            )
            binding.editTextEngineCapacity.setEnabled(true)
            binding.editTextEngineCapacity.setHintTextColor(
                ContextCompat.getColor(context, R.color.enabledFieldColor)
            )
            // 1 when the hybrid answer is yes, else 0; it selects which map in c() holds the model
            // groups.
            val index = yesNoIndex()

            val modelGroup =
                (mvtResponse.c()[index] as HashMap<String, MtvGroup>)[make.c().toString()] as MtvGroup
            binding.editTextEngineCapacity.setAdapter(createAdapter(modelGroup.a()))
        }
        // The registry date field is enabled only when the make label contains "Otomobil".
        // Otherwise registry date and vehicle value are both disabled and greyed. The enabling
        // branch leaves vehicle value alone; the registry date pick sets its state later.
        if (make.b().contains("Otomobil")) {
            ViewCompat.setBackgroundTintList(
                binding.editTextRegistryDate,
                android.content.res.ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.enabledTintColor)
                )
            )
            binding.editTextRegistryDate.setEnabled(true)
            binding.editTextRegistryDate.setHintTextColor(
                ContextCompat.getColor(context, R.color.enabledFieldColor)
            )
        } else {
            binding.editTextRegistryDate.setEnabled(false)
            binding.editTextRegistryDate.setHintTextColor(
                ContextCompat.getColor(context, R.color.disabledFieldColor)
            )
            ViewCompat.setBackgroundTintList(
                binding.editTextRegistryDate,
                android.content.res.ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.disabledFieldColor)
                )
            )
            binding.editTextVehicleValue.setEnabled(false)
            binding.editTextVehicleValue.setHintTextColor(
                ContextCompat.getColor(context, R.color.disabledFieldColor)
            )
            ViewCompat.setBackgroundTintList(
                binding.editTextVehicleValue,
                android.content.res.ColorStateList.valueOf(
                    ContextCompat.getColor(context, R.color.disabledFieldColor)
                )
            )
        }
    }

    /**
     * Registry date options come from a() and vehicle type options from d(). The other dropdowns
     * are filled later by the selection handlers.
     */
    fun bind(mtv: CreditScreenState.Mtv) {
        mvtResponse = mtv.variables
        binding.editTextRegistryDate.setAdapter(createAdapter(mtv.variables.a()))
        binding.editTextVehicleType.setAdapter(createAdapter(mtv.variables.d()))
        binding.buttonCalculate.setOnClickListener {
            // The lambda reads the six ids at click time, not at bind time. They are passed in the
            // order fuelId, makeId, seriesId, trimId, yearId, engineId.
            onCalculate?.invoke(
                CalculationRequest.CalculateMtv(
                    fuelId,
                    makeId,
                    seriesId,
                    trimId,
                    yearId,
                    engineId
                )
            )
        }
        // A null result hides both amount views; otherwise both show the formatted value.
        mtv.result.let {
            if (it != null) {
                binding.textViewTitleAmount.visibility = View.VISIBLE
                binding.textViewAmount.visibility = View.VISIBLE
                // The pattern groups by thousands and keeps up to four fraction digits without
                // trailing zeros, using the default locale. In a US locale, 1234567.5 becomes
                // "1,234,567.5".
                val decimal = DecimalFormat("###,###,###.####")
                binding.textViewAmount.text = decimal.format(it.a())
            } else {
                binding.textViewTitleAmount.visibility = View.GONE
                binding.textViewAmount.visibility = View.GONE
            }
        }
    }

    /**
     * Empties all six fields and resets every id to -1, so the next pick in any field counts as a
     * first pick.
     */
    fun clearFields() {
        binding.editTextIsVehicleHybrid.setText("")
        binding.editTextVehicleType.setText("")
        binding.editTextVehicleAge.setText("")
        binding.editTextEngineCapacity.setText("")
        binding.editTextRegistryDate.setText("")
        binding.editTextVehicleValue.setText("")
        makeId = -1
        seriesId = -1
        trimId = -1
        yearId = -1
        engineId = -1
        fuelId = -1
    }


    fun loadTrims() {
        val index = yesNoIndex()
        val series = findSeriesItem()
        // trimId is taken from the series item even when vehicle value is disabled.
        trimId = series.c()
        if (binding.editTextVehicleValue.isEnabled()) {
            val trimArrayList =
                (mvtResponse.e()[index] as HashMap<String, ArrayList<MtvItem>>)[series.c().toString()]
            val adapter =
                createAdapter(trimArrayList ?: ArrayList<MtvItem>())
            binding.editTextVehicleValue.setAdapter(adapter)
        }
    }

    // Shows the b() labels, falling back to a() when the first item has an empty b()
    fun createAdapter(list: ArrayList<MtvItem>): ArrayAdapter<String> {
        // The choice is made on the first item only. In a list whose first b() is non-empty, a
        // later item with an empty b() shows a blank row.
        val l = if (list.size > 0 && list.get(0).b() != "") {
            list.map { it.b() }
        } else {
            list.map { it.a() }
        }
        return ArrayAdapter(context, R.layout.layout_item_mtv_drop_down, l.toCollection(ArrayList()))
    }

    /**
     * Scans the b() map for the key equal to the make's c() and returns the c() of the first item
     * whose a() equals the vehicle age text. Any key that is not numeric makes toInt throw.
     */
    fun findYearId(): Int {
        val make = findMakeItem()
        val name = binding.editTextVehicleAge.text.toString()
        for (item in mvtResponse.b().entries) {
            val list = item.value as ArrayList<MtvItem>
            if (make.c() == item.key.toInt()) {
                for (subItem in list) {
                    if (subItem.a() == name) return subItem.c()
                }
            }
        }
        return -1
    }

    /**
     * Returns the first model in the make's group, under the current hybrid index, whose a()
     * equals the engine capacity text. If nothing matches, it returns a fresh MtvItem().
     */
    fun findSeriesItem(): MtvItem {
        val index = yesNoIndex()
        val make = findMakeItem()
        val name = binding.editTextEngineCapacity.text.toString()
        val modelGroup =
            (mvtResponse.c()[index] as HashMap<String, MtvGroup>)[make.c().toString()] as MtvGroup
        modelGroup.a().forEach {
            if (it.a() == name) {
                return it
            }
        }
        return MtvItem()
    }

    fun yesNoIndex(): Int {
        // Compared against the localized yes string, so any other text, including an empty field,
        // gives 0.
        return if (binding.editTextIsVehicleHybrid.text.toString() == context.getString(R.string.txt_yes)) {
            1
        } else 0
    }

    /**
     * Matches b() against the registry date text. On the first match it writes engineId as a side
     * effect; with no match, engineId is left unchanged.
     */
    fun findModelItem(position: Int): MtvItem {
        val name = binding.editTextRegistryDate.text.toString()
        mvtResponse.a().forEach {
            if (it.b() == name) {
                engineId = it.c()
                return it
            }
        }
        return MtvItem()
    }

    /**
     * The first item whose b() equals the vehicle type text wins; a later duplicate label is never
     * returned.
     */
    fun findMakeItem(): MtvItem {
        val name = binding.editTextVehicleType.text.toString()
        mvtResponse.d().forEach { if (it.b() == name) return it }
        return MtvItem()
    }

    /**
     * yearId takes the c() of the item whose label is the picked one, in the series' list of the
     * current hybrid answer. It stays unchanged when nothing matches.
     */
    fun updateEngineId() {
        val item = findSeriesItem()
        val name = binding.editTextVehicleValue.text.toString()
        mvtResponse.e()[yesNoIndex()].let { hashMap ->
            hashMap.entries.forEach { entry ->
                if (item.c().toString() == entry.key) {
                    entry.value.forEach {
                        // The loop does not stop at a match, so the last matching item sets
                        // yearId. Checking both a() and b() covers whichever label createAdapter
                        // displayed.
                        if (it.a() == name || it.b() == name) yearId = it.c()
                    }
                }
            }
        }
    }

}
