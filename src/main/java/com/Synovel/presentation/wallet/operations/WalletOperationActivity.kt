/*
 * Lets the user record a buy or sell of one asset in the wallet. It reads the asset key and type
 * from the launching intent, asks the view model for the asset on each resume, and fills prices
 * and labels from the events the view model emits. Tab bars set the operation and currency state,
 * and refreshAssetUi and refreshOperationUi read that state to redraw the form. A custom decimal
 * keyboard replaces the system keyboard for the numeric fields through one shared focus listener.
 * Picking a date requests archived prices for that moment, and submitting checks price and amount
 * before handing everything to the view model, whose success event closes the screen with
 * RESULT_OK.
 */
package com.Synovel.presentation.wallet.operations

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import catalog.AssetCategoryCatalog
import com.Synovel.R
import com.Synovel.common.base.AssetEvent
import com.Synovel.common.base.Failure
import com.Synovel.common.model.CurrencyValueType
import com.Synovel.common.utils.DataStoreManager
import com.Synovel.common.utils.enums.AssetType
import com.Synovel.common.utils.extension.applySoftInputMode
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow
import com.Synovel.common.utils.extension.formatDate
import com.Synovel.common.utils.extension.formatTime
import com.Synovel.common.utils.extension.hideLoading as hideProgress
import com.Synovel.common.utils.extension.bindEditorAction as linkField
import com.Synovel.common.utils.extension.parseFormattedDouble
import com.Synovel.common.utils.extension.showLoading as showProgress
import com.Synovel.common.utils.extension.showSnackbar
import com.Synovel.common.utils.extensions.loadImage
import com.Synovel.common.utils.gone
import com.Synovel.common.utils.hideKeyboard
import com.Synovel.common.utils.show
import com.Synovel.common.utils.showKeyboard
import com.Synovel.databinding.ActivityWalletOperationBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import com.Synovel.presentation.wallet.Wallet
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WalletOperationActivity : Hilt_WalletOperationActivity<ActivityWalletOperationBinding>(
    ActivityWalletOperationBinding::inflate
) {
    /**
     * Both dialogs are built once in setupViews and dismissed in onDestroy; they are null only
     * before setupViews runs, which is why the click handlers use safe calls.
     */
    private var datePickerDialog: DatePickerDialog? = null
    private var timePickerDialog: TimePickerDialog? = null

    internal val viewModel: WalletOperationsViewModel by viewModels()

    @Inject
    lateinit var dataStoreManager: DataStoreManager

    /**
     * Read lazily from the intent on first use; a missing extra becomes an empty string rather
     * than null.
     */
    val assetKey: String by lazy {
        intent.getStringExtra("wallet_operation_asset_key").orEmpty()
    }
    /**
     * Compared with AssetType.COIN.type in updateTabBarVisibility, while refreshAssetUi checks the
     * fetched asset's own assetType instead.
     */
    val assetType: String by lazy {
        intent.getStringExtra("wallet_operation_asset_type").orEmpty()
    }
    /**
     * These defaults match tab index 0 of each bar; the tab handlers overwrite them, and every
     * redraw reads them.
     */
    internal var operationType = WalletOperationType.BUYING
    internal var currencyType = CurrencyValueType.TRY

    /**
     * Field currently driving the decimal keyboard; set when a numeric field gains focus and used
     * to detach the sync watcher when it loses focus.
     */
    private var focusedEditText: EditText? = null
    /**
     * Layout of the focused field, whose error is cleared as soon as that field's text changes.
     */
    internal var activeLayout: TextInputLayout? = null
    private var focusListener: View.OnFocusChangeListener? = null

    /**
     * True while the decimal keyboard writes into a field, so the sync watcher does not echo the
     * same text back into the keyboard.
     */
    internal var suppressingText = false
    /**
     * Stops showAdditionalCostGuide from launching more than one coroutine for this activity
     * instance.
     */
    private var guideRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views are set up before listeners are attached, so the first refreshOperationUi runs
        // before any tab callback is installed.
        setupViews()
        collectUiState()
        setupListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps an open picker window from outliving the destroyed activity.
        datePickerDialog?.dismiss()
        timePickerDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Fetching on every resume, not only on creation, reloads the asset after the user returns
        // from another screen; the result arrives as an AssetFetched event.
        viewModel.fetchAsset(assetKey)
    }

    // Replaced with the currency handler in setupListeners
    private var tabSelectedHandler: (Int) -> Unit = {}

    /**
     * Restores the shared handler on both currency bars after selectTab has cleared them; the
     * second bar gets a wrapper lambda that forwards to the same handler.
     */
    fun rebindTabListeners() {
        binding.tabBarCurrency.onTabSelectedListener = tabSelectedHandler
        binding.tabBarAdditionalCostCurrency.onTabSelectedListener = { tabSelectedHandler(it) }
    }

    /**
     * With both bars detached, tab changes made from code cannot call back into
     * onCurrencyTabSelected.
     */
    fun clearTabListeners() {
        binding.tabBarCurrency.onTabSelectedListener = null
        binding.tabBarAdditionalCostCurrency.onTabSelectedListener = null
    }

    private fun collectUiState() {
        // Fetch results redraw the form, while submit results end the progress state that
        // onSubmitClick started.
        collectLatestLifecycleFlow(viewModel.events) { event ->
            when (event) {
                is AssetEvent.AssetFetched -> {
                    refreshAssetUi()
                }

                is AssetEvent.AssetFetchedFromArchive -> {
                    // Only the price hint changes here, and tvAssetValue keeps the live value; the
                    // price is chosen as in refreshAssetUi.
                    viewModel.asset?.let { asset ->
                        val price = if (asset.assetType == AssetType.COIN.type) {
                            if (currencyType == CurrencyValueType.TRY) asset.latestValueTryStr else asset.latestValueStr
                        } else {
                            when (operationType) {
                                WalletOperationType.BUYING -> asset.bidStr.ifEmpty { asset.latestValueStr }
                                WalletOperationType.SELLING -> asset.askStr.ifEmpty { asset.latestValueStr }
                            }
                        }
                        binding.etPriceInput.hint = price
                    }
                }

                is AssetEvent.AssetAddedToWallet -> {
                    binding.btnAction.hideProgress()
                    // RESULT_OK tells the launching screen that the wallet changed before this
                    // screen closes.
                    setResult(RESULT_OK)
                    finish()
                }

                is Failure -> {
                    // Ends the progress started in onSubmitClick; the user stays on the form and
                    // can correct the input and submit again.
                    binding.btnAction.hideProgress()
                    binding.root.showSnackbar(
                        event.error
                    )
                }
            }
        }
    }

    /**
     * Default date and time are filled before the pickers are built, and refreshOperationUi sets
     * visibility and field links for the starting BUYING and TRY state before the guide points at
     * a view.
     */
    fun setupViews() {
        fillDefaultDateTime()
        setupTextWatchers()
        setupNoteField()
        setupFieldLayouts()
        setupDatePicker()
        setupTimePicker()
        refreshOperationUi()
        showAdditionalCostGuide()
    }

    private fun setupListeners() = with(binding) {
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Index 0 is buying and 1 is selling; see onOperationTabSelected.
        tabBarOperationType.onTabSelectedListener = { index ->
            onOperationTabSelected(index)
        }
        // Assigned here so that rebindTabListeners, which selectTab calls later, restores the
        // currency handler and not the empty default.
        tabSelectedHandler = { index ->
            onCurrencyTabSelected(index)
        }
        tabBarCurrency.onTabSelectedListener = tabSelectedHandler
        tabBarAdditionalCostCurrency.onTabSelectedListener = tabSelectedHandler
        tvDate.setOnClickListener { onDateFieldClick(it) }
        tvTime.setOnClickListener { onTimeFieldClick(it) }

        // One touch listener on the three numeric fields sends their taps to the decimal keyboard
        // instead of the system keyboard.
        etPriceInput.setOnTouchListener(keyboardTouchListener)
        etAmountInput.setOnTouchListener(keyboardTouchListener)
        etAdditionalCostInput.setOnTouchListener(keyboardTouchListener)

        btnAction.setOnClickListener { onSubmitClick(it) }
    }

    /**
     * Any other index keeps the current operation, so it only causes a redraw with the state
     * unchanged.
     */
    private fun onOperationTabSelected(index: Int) {
        operationType = when (index) {
            0 -> WalletOperationType.BUYING
            1 -> WalletOperationType.SELLING
            else -> operationType
        }
        refreshAssetUi()
    }

    /**
     * Updates the state, mirrors the index onto both currency bars, then redraws; for example,
     * tapping USD on the additional cost bar also moves the main bar to index 1.
     */
    private fun onCurrencyTabSelected(index: Int) {
        currencyType = when (index) {
            0 -> CurrencyValueType.TRY
            1 -> CurrencyValueType.USD
            else -> currencyType
        }
        selectTab(index)
        refreshAssetUi()
    }

    private fun onDateFieldClick(view: View) {
        datePickerDialog?.show()
    }

    private fun onTimeFieldClick(view: View) {
        timePickerDialog?.show()
    }

    /**
     * Gathers the form into one view model call; the outcome comes back through collectUiState as
     * AssetAddedToWallet or Failure.
     */
    private fun onSubmitClick(view: View) {
        val note = binding.etNoteInput.text.toString()
        val amount = binding.etAmountInput.text.toString().parseFormattedDouble()
        var price: Double
        // The TL cash form hides the price field, so a fixed price of 1.0 is sent to pass the
        // positivity check.
        if (assetKey != AssetCategoryCatalog.GRAM_GOLD) {
            price = binding.etPriceInput.text.toString().parseFormattedDouble()
        } else {
            price = 1.0
        }
        // Price is checked before amount and the method stops at the first failure, so only one
        // error shows at a time; for example, price 12.5 with amount 0 flags only the amount
        // field.
        if (price <= 0) {
            binding.tilPriceInput.error = getString(R.string.invalid_value)
            return
        }
        if (amount <= 0) {
            binding.tilAmountInput.error = getString(R.string.invalid_value)
            return
        }
        // Progress starts only after both checks pass, so the early returns never leave the button
        // loading.
        binding.btnAction.showProgress(this)
        // timestamp is in epoch seconds from parseTimestamp, and extraCost is parsed even when its
        // field is hidden.
        viewModel.addAssetToWallet(
            operation = operationType,
            amount = amount,
            price = price,
            currency = currencyType.name,
            timestamp = parseTimestamp(
                binding.tvDate.text.toString(),
                binding.tvTime.text.toString()
            ),
            extraCost = binding.etAdditionalCostInput.text.toString()
                .parseFormattedDouble(),
            keepProceeds = if (operationType == WalletOperationType.SELLING) {
                // The one switch means keep proceeds while selling and deduct from cash while
                // buying; the flag that does not fit the current operation is sent as null, and
                // the checked state becomes 1 or 0.
                if (binding.switchDeductFromCash.isChecked) 1 else 0
            } else {
                null
            },
            deductFromCash = if (operationType == WalletOperationType.BUYING) {
                if (binding.switchDeductFromCash.isChecked) 1 else 0
            } else {
                null
            },
            note = note.ifEmpty { null }
        )
    }

    /**
     * Both operation branches show the same views and differ only in the price title, the switch
     * label with the currency name, and the button text; for example, SELLING with USD formats
     * keep_proceeds_from_cash with "USD".
     */
    private fun refreshOperationUi() = with(binding) {
        when (operationType) {
            WalletOperationType.BUYING -> {
                tvPriceTitle.show()
                tilPriceInput.show()
                tvAdditionalCostTitle.show()
                tilAdditionalCostInput.show()
                tvDeductFromCash.show()
                switchDeductFromCash.show()
                tvAssetVariety.show()
                tvAssetValue.show()
                tvAssetChangeValue.show()
                tvPriceTitle.text = getString(R.string.buying_price)
                tvDeductFromCash.text = getString(R.string.deduct_from_cash, currencyType.name)
                btnAction.text = getString(R.string.add_item_to_wallet)

                setupFieldLayouts()
            }

            WalletOperationType.SELLING -> {
                tvPriceTitle.show()
                tilPriceInput.show()
                tvAdditionalCostTitle.show()
                tilAdditionalCostInput.show()
                tvDeductFromCash.show()
                switchDeductFromCash.show()
                tvAssetVariety.show()
                tvAssetValue.show()
                tvAssetChangeValue.show()
                tvPriceTitle.text = getString(R.string.selling_price)
                tvDeductFromCash.text =
                    getString(R.string.keep_proceeds_from_cash, currencyType.name)
                btnAction.text = getString(R.string.remove_item_from_wallet)

                setupFieldLayouts()
            }
        }
        // Applied after the operation branch so it overrides the visibility and button text set
        // above; TL cash always shows the add label.
        if (assetKey == AssetCategoryCatalog.GRAM_GOLD) {
            tvPriceTitle.gone()
            tilPriceInput.gone()
            tvAdditionalCostTitle.gone()
            tilAdditionalCostInput.gone()
            tvDeductFromCash.gone()
            switchDeductFromCash.gone()
            tvAssetVariety.gone()
            tvAssetValue.gone()
            tvAssetChangeValue.gone()
            btnAction.text = getString(R.string.add_item_to_wallet)

            // Runs after the branch's setupFieldLayouts, so the shortened chain that goes from
            // amount straight to note is the one left in place.
            hideFeeLayouts()
        }
        // Tab bar visibility is decided last, after the operation branch and the GRAM_GOLD check.
        updateTabBarVisibility()
    }

    /**
     * Asset fields are filled only when the view model holds an asset, but refreshOperationUi
     * always runs at the end, so the operation labels update even before the first fetch
     * completes.
     */
    internal fun refreshAssetUi() = with(binding) {
        viewModel.asset?.let { asset ->
            hideKeyboard()
            tvAssetVariety.text = asset.sourceFullName
            // For example, assetName "A" and fullName "B" give "A-B".
            tvAssetName.text = "${asset.assetName}-${asset.fullName}"
            // TL cash has no change text, and its change view is hidden by refreshOperationUi.
            tvAssetChangeValue.text = if (asset.assetKey == AssetCategoryCatalog.GRAM_GOLD) {
                ""
            } else {
                "${asset.changeAmountStr} (${asset.changeRateStr})"
            }
            // For coins the value follows the currency tab, latestValueTryStr for TRY and
            // latestValueStr otherwise. For other assets it follows the operation, bid when buying
            // and ask when selling, and falls back to latestValueStr when that string is empty.
            val value = if (asset.assetType == AssetType.COIN.type) {
                if (currencyType == CurrencyValueType.TRY) asset.latestValueTryStr else asset.latestValueStr
            } else {
                when (operationType) {
                    WalletOperationType.BUYING -> asset.bidStr.ifEmpty { asset.latestValueStr }
                    WalletOperationType.SELLING -> asset.askStr.ifEmpty { asset.latestValueStr }
                }
            }
            tvAssetValue.text = value
            // The same string becomes the price hint, so an empty price field suggests the current
            // value.
            etPriceInput.hint = value
            imgIcon.loadImage(asset.image.base)
            // Color and background are both chosen from the numeric changeRate, not from the
            // formatted text.
            tvAssetChangeValue.setTextColor(getChangeRateColor(asset.changeRate))
            tvAssetChangeValue.setBackgroundResource(getChangeRateBackground(asset.changeRate))
        }
        refreshOperationUi()
    }

    /**
     * The currency tabs appear only for coins or the dollar asset, and never for TL cash,
     * because the second check runs after the first.
     */
    fun updateTabBarVisibility() = with(binding) {
        // assetType here is the intent extra, not the fetched asset's type.
        if (assetType == AssetType.COIN.type || assetKey == AssetCategoryCatalog.DOLAR) {
            tabBarCurrency.show()
            tabBarAdditionalCostCurrency.show()
        } else {
            tabBarCurrency.gone()
            tabBarAdditionalCostCurrency.gone()
        }
        if (assetKey == AssetCategoryCatalog.GRAM_GOLD) {
            tabBarCurrency.gone()
            tabBarAdditionalCostCurrency.gone()
        }
    }

    /**
     * animateToTab runs on both bars while their listeners are detached, and the listeners are
     * reattached afterwards.
     */
    fun selectTab(index: Int) {
        clearTabListeners()
        binding.tabBarCurrency.animateToTab(index)
        binding.tabBarAdditionalCostCurrency.animateToTab(index)
        rebindTabListeners()
    }

    /* ------------------------ TEXT WATCHER & KEYBOARD ------------------------ */

    fun setupTextWatchers() = with(binding) {
        // Mirrors manual edits of the focused field into the custom keyboard
        val keyboardSyncWatcher = object : TextWatcher {
            // Clears the active error and pushes the field's text into the keyboard, unless
            // suppressingText shows that the change came from the keyboard itself, which would
            // otherwise send the same text straight back.
            override fun afterTextChanged(s: Editable?) {
                if (!suppressingText) {
                    activeLayout?.error = null
                    decimalKeyboard.setCurrentText(s.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }

        // Dismisses any system keyboard on every focus change, because these fields are fed only
        // by the decimal keyboard.
        focusListener = View.OnFocusChangeListener { view, hasFocus ->
            view.hideKeyboard()
            if (hasFocus) {
                // The cast holds because this listener is attached only to the three
                // TextInputEditText fields below.
                val editText = view as TextInputEditText
                focusedEditText = editText
                // Maps the field to its layout so that typing clears that layout's error; any
                // other view leaves activeLayout null.
                activeLayout = when (editText) {
                    etPriceInput -> tilPriceInput
                    etAmountInput -> tilAmountInput
                    etAdditionalCostInput -> tilAdditionalCostInput
                    else -> null
                }
                // Seeds the keyboard with the field's current text so that editing continues from
                // it.
                decimalKeyboard.show()
                decimalKeyboard.setCurrentText(focusedEditText?.text.toString())
                focusedEditText?.addTextChangedListener(keyboardSyncWatcher)
                // Replacing the callback on each focus gain points the keyboard at the newly
                // focused field only.
                decimalKeyboard.onTextChangedListener = { text ->
                    suppressingText = true
                    focusedEditText?.let { editText ->
                        editText.setText(text)
                        // Moves the cursor to the end after setText; for example, "12.5" puts it
                        // at index 4.
                        try {
                            editText.setSelection(editText.text?.length ?: 0)
                        } catch (e: IndexOutOfBoundsException) {
                            // Selection is left where it was
                        }
                    }
                    suppressingText = false
                }
            } else {
                // Resets and hides the keyboard and detaches the watcher from the field that
                // focusedEditText last recorded.
                decimalKeyboard.reset()
                decimalKeyboard.gone()
                focusedEditText?.removeTextChangedListener(keyboardSyncWatcher)
            }
        }

        etPriceInput.onFocusChangeListener = focusListener
        etAmountInput.onFocusChangeListener = focusListener
        etAdditionalCostInput.onFocusChangeListener = focusListener
        // Keeps the system keyboard from opening on focus and leaves input to the decimal
        // keyboard.
        etPriceInput.showSoftInputOnFocus = false
        etAmountInput.showSoftInputOnFocus = false
        etAdditionalCostInput.showSoftInputOnFocus = false
    }

    fun setupNoteField() {
        // The note field is the only one that uses the system keyboard, so the two keyboards swap
        // on its focus: the decimal one hides while the note has focus and shows again when the
        // note loses it.
        binding.etNoteInput.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                view.showKeyboard()
                binding.decimalKeyboard.gone()
            } else {
                view.hideKeyboard()
                binding.decimalKeyboard.show()
            }
        }
        binding.etNoteInput.addTextChangedListener(CharLimitWatcher(binding, this))
    }

    fun setupFieldLayouts() = with(binding) {
        // Chains the layouts in the order price, amount, additional cost, note; refreshOperationUi
        // calls this again on every redraw.
        tilPriceInput.linkField(tilAmountInput)
        tilAmountInput.linkField(tilAdditionalCostInput)
        tilAdditionalCostInput.linkField(tilNoteInput)

        etNoteInput.setOnEditorActionListener { textView, actionId, _ ->
            when (actionId) {
                // Clearing focus runs the note listener, which shows the decimal keyboard, so it
                // has to be hidden afterwards to leave no keyboard open.
                EditorInfo.IME_ACTION_DONE -> {
                    textView.clearFocus()
                    textView.hideKeyboard()
                    binding.decimalKeyboard.gone()
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Acts only on ACTION_UP but returns true for every event, which consumes the touch so the
     * field's default handling does not run; requesting focus by hand then fires focusListener.
     */
    private val keyboardTouchListener = View.OnTouchListener { v, event ->
        if (event?.action == MotionEvent.ACTION_UP) {
            v?.requestFocus()
            v?.hideKeyboard()
            binding.decimalKeyboard.show()
        }
        true
    }

    /**
     * With the price and cost fields hidden for GRAM_GOLD, the chain goes straight from amount to
     * note, and note links to nothing.
     */
    fun hideFeeLayouts() = with(binding) {
        tilAmountInput.linkField(tilNoteInput)
        tilNoteInput.linkField(null)
    }

    /**
     * Day and month are zero-padded to two digits and the year is left as given, joined by dots to
     * match parseTimestamp's dd.MM.yyyy; for example, day 5 and month 3 give "05.03." followed by
     * the year.
     */
    fun formatDate(d: Int, m: Int, y: Int) =
        "${d.toString().padStart(2, '0')}.${m.toString().padStart(2, '0')}.$y"

    /**
     * Hour and minute below 10 get a leading zero, so (9, 5) gives "09:05", matching HH:mm.
     */
    fun formatTime(hh: Int, mm: Int) =
        "${if (hh < 10) "0$hh" else hh}:${if (mm < 10) "0$mm" else mm}"

    /**
     * Starts the form at the current moment; parseTimestamp reads these texts back with the
     * dd.MM.yyyy HH:mm pattern.
     */
    fun fillDefaultDateTime() {
        val now = Date()
        binding.tvDate.setText(now.formatDate())
        binding.tvTime.setText(now.formatTime())
    }

    fun setupDatePicker() {
        // The picker's month is zero-based, hence month + 1. After the text updates, prices for
        // the chosen date and the current time text are requested and arrive as
        // AssetFetchedFromArchive.
        val listener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
            binding.tvDate.text = formatDate(day, month + 1, year)
            viewModel.fetchAssetFromArchive(
                assetKey = this.assetKey,
                timestamp = parseTimestamp(
                    binding.tvDate.text.toString(),
                    binding.tvTime.text.toString()
                )
            )
        }

        // The dialog opens on today's date.
        val calendar = Calendar.getInstance()

        datePickerDialog = DatePickerDialog(
            this,
            listener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).apply {
            // Setting maxDate to now keeps future dates out of the picker.
            datePicker.maxDate = System.currentTimeMillis()
            // The OK button calls the listener itself with the picker's current values.
            setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.txt_ok)) { _, _ ->
                val dp = datePicker
                listener.onDateSet(dp, dp.year, dp.month, dp.dayOfMonth)
            }
            setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            // Button colors are set in the show listener because getButton returns the buttons
            // only after the dialog has been created.
            setOnShowListener {
                (it as AlertDialog).apply {
                    getButton(DialogInterface.BUTTON_POSITIVE)
                        .setTextColor(getColor(R.color.nebula_midnight))
                    getButton(DialogInterface.BUTTON_NEGATIVE)
                        .setTextColor(getColor(R.color.nebula_midnight))
                }
            }
        }
    }

    fun setupTimePicker() {
        // Only updates the time text and requests no archived prices, so the archive price
        // reflects whatever time was set when the date was last picked.
        val listener =
            TimePickerDialog.OnTimeSetListener { _, hour, minute ->
                binding.tvTime.text = formatTime(hour, minute)
            }

        val cal = Calendar.getInstance()
        // Opens on the current hour and minute in 24-hour mode, matching HH:mm.
        timePickerDialog = TimePickerDialog(
            this,
            listener,
            cal.get(Calendar.HOUR_OF_DAY),
            cal.get(Calendar.MINUTE),
            true
        ).apply {
            setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.txt_ok)) { dialog, which ->
                // The dialog passes its picker's hour and minute to the listener
                (dialog as TimePickerDialog).onClick(dialog, which)
            }
            setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            setOnShowListener {
                (it as AlertDialog).apply {
                    getButton(DialogInterface.BUTTON_POSITIVE)
                        .setTextColor(getColor(R.color.nebula_midnight))
                    getButton(DialogInterface.BUTTON_NEGATIVE)
                        .setTextColor(getColor(R.color.nebula_midnight))
                }
            }
        }
    }

    /**
     * Joins the two texts, parses them with dd.MM.yyyy HH:mm in the given locale, and divides the
     * milliseconds by 1000 to get epoch seconds; for example, 1,700,000,000,000 ms becomes
     * 1,700,000,000. A null parse or any exception yields 0.
     */
    fun parseTimestamp(
        dateStr: String,
        timeStr: String,
        locale: Locale = Locale.getDefault()
    ): Long {
        return try {
            val combined = "$dateStr $timeStr"
            val format = SimpleDateFormat("dd.MM.yyyy HH:mm", locale)
            val date = format.parse(combined)
            (date?.time ?: 0L) / 1000
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }

    /**
     * Clearing focus runs each field's focus listener, and the note listener shows the decimal
     * keyboard, so hiding that keyboard must come last.
     */
    fun hideKeyboard() = with(binding) {
        etNoteInput.clearFocus()
        etAmountInput.clearFocus()
        etPriceInput.clearFocus()
        etAdditionalCostInput.clearFocus()
        applySoftInputMode()
        decimalKeyboard.gone()
    }

    fun showAdditionalCostGuide() {
        // guideRequested stops repeat launches within this instance, and the stored flag stops the
        // guide on later visits; GRAM_GOLD forms skip it because their additional cost field is
        // hidden.
        if (assetKey == AssetCategoryCatalog.GRAM_GOLD || guideRequested) {
            return
        }
        guideRequested = true
        lifecycleScope.launch {
            if (dataStoreManager.readBoolean(
                    "wallet_operation_guide_showed",
                    false
                )
            ) return@launch

            try {
                // Dismissing this guide opens the use-from-wallet guide next.
                Wallet.getDefaultShowcaseBuilder(this@WalletOperationActivity)
                    .setTargetView(binding.viewAdditionalCost)
                    .setTitle(getString(R.string.additional_cost))
                    .setContent(getString(R.string.additional_cost_guide))
                    .setOnDismiss { showUseFromWalletGuide() }
                    .show()
                // The flag is saved only after show returns without throwing, so a failed showcase
                // is tried again on a later visit.
                dataStoreManager.saveBoolean("wallet_operation_guide_showed", true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Second guide in the chain, reached only from the first guide's dismiss callback and pointing
     * at the deduct-from-cash row; any exception is only printed.
     */
    internal fun showUseFromWalletGuide() {
        try {
            Wallet.getDefaultShowcaseBuilder(this)
                .setTargetView(binding.llDeductFromCash)
                .setTitle(getString(R.string.use_from_wallet))
                .setContent(getString(R.string.use_from_wallet_guide))
                .show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Negative rates map to red, positive rates to green, and exactly 0.0 to the neutral color;
     * for example, -0.01 is red.
     */
    fun getChangeRateColor(rate: Double): Int {
        return when {
            rate < 0 -> ContextCompat.getColor(this, R.color.red_decrease)
            rate > 0 -> ContextCompat.getColor(this, R.color.green_increase)
            else -> ContextCompat.getColor(this, R.color.colorChangeZero)
        }
    }

    /**
     * Uses the same thresholds as getChangeRateColor, so color and background always agree; zero
     * gets the yellow background.
     */
    fun getChangeRateBackground(rate: Double): Int {
        return when {
            rate < 0 -> R.drawable.background_change_rate_red
            rate > 0 -> R.drawable.background_change_rate_green
            else -> R.drawable.background_change_rate_yellow
        }
    }
}
