/*
 * Drives a price-alarm screen: the user enters a target value for an asset on a custom decimal
 * keypad or by tapping a percentage chip, then saves, updates or deletes the alarm through
 * SetAlarmViewModel. The view model holds the shared state, above all the raw keypad string
 * valueInput. The keypad, backspace, clear and chip handlers change that string and then call
 * refreshInputDisplay, which reformats the field, recomputes the change percentage, sets the save
 * button's enabled state and rebuilds the repeat message. Asset labels appear only after the
 * events flow emits SuccessState. A Failure restores the save button and shows the error, and a
 * one-time LaunchTo event closes this screen and opens another.
 */
package com.Synovel.presentation.set_alarm

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.Synovel.R
import com.Synovel.common.base.Failure
import com.Synovel.common.base.LaunchTo
import com.Synovel.common.base.SuccessState
import com.Synovel.common.utils.font
import com.Synovel.common.utils.gone
import com.Synovel.common.utils.hideKeyboard
import com.Synovel.common.utils.show
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow
import com.Synovel.common.utils.extension.dpToPx
import com.Synovel.common.utils.extension.formatNumber
import com.Synovel.common.utils.extension.getColorById
import com.Synovel.common.utils.extension.parseBigDecimal
import com.Synovel.common.utils.extension.parseFormattedDouble
import com.Synovel.common.utils.extension.sendFakeTouch
import com.Synovel.common.utils.extension.setLoadingIcon
import com.Synovel.common.utils.extension.showSnackbar
import com.Synovel.common.utils.extension.startActivityWith
import com.Synovel.databinding.ActivitySetAlarmV3Binding
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

/**
 * Suppresses the lint warning for touch listeners: the seven percentage chips use an
 * OnTouchListener whose handler never calls performClick.
 */
@SuppressLint("ClickableViewAccessibility")
@AndroidEntryPoint
class SetAlarmV3Activity : Hilt_SetAlarmV3Activity<ActivitySetAlarmV3Binding>(ActivitySetAlarmV3Binding::inflate) {
    private val viewModel: SetAlarmViewModel by viewModels()

    /**
     * Default text colour for the percentage chips. Like the other lazy colours and typeface, it
     * is resolved on first use, after the activity has a context.
     */
    private val settingsIconColor by lazy {
        getColorById(R.color.view_settings_icon_color)
    }
    private val greenColor by lazy { getColorById(R.color.green_increase) }
    private val redColor by lazy { getColorById(R.color.red_decrease) }
    private val graphTextColor by lazy { getColorById(R.color.show_graph_text_color) }
    private val semiBoldTypeface by lazy { ResourcesCompat.getFont(this, R.font.inter_semi_bold) }
    /**
     * One listener instance is shared by all seven percentage chips. The tapped view tells the
     * handler which chip was pressed.
     */
    private val touchListener by lazy {
        View.OnTouchListener { view, event -> onAssetPercentageTouched(this@SetAlarmV3Activity, view, event) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initial state runs first, so the prefilled valueInput and button label are in place
        // before the flows start emitting.
        setupInitialState()
        collectUiState()
        setupKeypadListeners()
        setupClickListeners()
    }

    /**
     * Reads note/repeat/value prefill, binds focus listeners, watchers and
     * the delete-menu visibility.
     */
    private fun setupInitialState() = with(binding) {
        etAlarmNote.setText(viewModel.alarmNote)
        switchRepeated.isChecked = viewModel.isRepeated
        // A zero value is left as an empty input, so the field shows the hint and the save button
        // can start disabled. A stored value becomes the keypad string, formatted with up to 10
        // digits.
        if (viewModel.value != 0.0) {
            viewModel.valueInput = viewModel.value.formatNumber(maxDigits = 10)
        }

        etAlarmInput.setOnFocusChangeListener { view, hasFocus ->
            onAmountFocusChanged(binding, view, hasFocus)
        }

        etAlarmNote.addTextChangedListener(NoteLengthWatcher(binding, this@SetAlarmV3Activity))

        etAlarmNote.setOnFocusChangeListener { view, hasFocus ->
            onRateFocusChanged(binding, this@SetAlarmV3Activity, view, hasFocus)
        }

        // The system keyboard is suppressed for the amount field; input comes only from the
        // in-layout decimal keypad.
        etAlarmInput.showSoftInputOnFocus = false

        updateAlarmButton()

        // The delete action is shown only when editing an existing alarm; an alarmId of -1 means a
        // new one.
        toolBar.menu.findItem(R.id.menu_delete)?.isVisible = viewModel.alarmId != -1
    }

    /**
     * Populates the static asset labels and the input hint from the loaded
     * asset.
     */
    private fun SetAlarmV3Activity.bindAssetDetails() = with(binding) {
        // Without a loaded asset, the shimmer placeholder stays and nothing is bound.
        val asset = viewModel.asset ?: return@with
        shimmerLayout.gone()
        tvAssetName.show()
        tvAssetChangeRate.show()
        tvAssetValue.show()
        // The change-rate badge has three styles: neutral for exactly zero, green for positive and
        // red for negative.
        if (asset.changeRate == 0.0) {
            tvAssetChangeRate.setBackgroundResource(R.drawable.background_rounded_neutral)
            tvAssetChangeRate.setTextColor(getColorById(R.color.converter_asset_name_color))
        } else {
            if (asset.changeRate > 0) {
                tvAssetChangeRate.setBackgroundResource(R.drawable.background_rounded_positive)
                tvAssetChangeRate.setTextColor(getColorById(R.color.green_increase))
            } else {
                tvAssetChangeRate.setBackgroundResource(R.drawable.background_rounded_decrease)
                tvAssetChangeRate.setTextColor(getColorById(R.color.red_decrease))
            }
        }
        tvAssetName.text = asset.fullName
        tvAssetChangeRate.text = asset.changeRateStr
        tvAssetValue.text = asset.latestValueStr
        // The hint shows the current price with the asset's own number of decimals.
        // refreshInputDisplay then recomputes the percentage, which needs this price.
        etAlarmInput.hint = asset.latestValue.formatNumber(maxDigits = asset.decimals)
        refreshInputDisplay()
    }


    /**
     * Shows the repeated-alarm info text with the asset name, the target value
     * and part of the sentence in semi-bold, or hides it.
     */
    private fun SetAlarmV3Activity.updateAlarmMessage() = with(binding) {
        // The message needs three things: the repeat switch on, non-empty input and an asset name.
        // If the asset or its name is null, the text is cleared but the view's visibility is left
        // as it was.
        tvRepeatedlyAlarmInfo.text = if (switchRepeated.isChecked && viewModel.valueInput.isNotEmpty()) {
            viewModel.asset?.assetName?.let { assetName ->
                tvRepeatedlyAlarmInfo.show()
                SpannableString(
                    "$assetName ${viewModel.valueInput} de${'\u011F'}erine her ula${'\u015F'}t${'\u0131'}${'\u011F'}${'\u0131'}nda " +
                            "bildirim alacaks${'\u0131'}n${'\u0131'}z."
                ).run {
                    // The first semi-bold span covers the asset name, a space and the raw input.
                    // For example, with "BTC" and "100" it covers characters 0 to 7.
                    val boldWhiteTextStart = 0
                    val boldWhiteTextEnd = boldWhiteTextStart +
                            (viewModel.asset?.assetName?.let { it.length + viewModel.valueInput.length } ?: 0) + 1
                    font(semiBoldTypeface, boldWhiteTextStart, boldWhiteTextEnd)
                    // These offsets are fixed to the wording of the sentence above: the second
                    // bold span starts 14 characters after the first and runs 11 characters. With
                    // the BTC example that is 21 to 32. Any change to the sentence text must
                    // update both numbers.
                    val boldPrimaryTextStart = boldWhiteTextEnd + 14
                    val boldPrimaryTextEnd = boldPrimaryTextStart + 11
                    font(semiBoldTypeface, boldPrimaryTextStart, boldPrimaryTextEnd)
                }
            }
        } else {
            tvRepeatedlyAlarmInfo.gone()
            ""
        }
    }

    private fun setupKeypadListeners() = with(this) {
        // All ten digit buttons share this listener, which appends the tapped button's label to
        // the input.
        val digitClickListener = View.OnClickListener { view -> onDigitClicked(binding, view) }
        binding.decimalKeyboard.btnOne.setOnClickListener(digitClickListener)
        binding.decimalKeyboard.btnTwo.setOnClickListener(digitClickListener)
        binding.decimalKeyboard.btnThree.setOnClickListener(digitClickListener)
        binding.decimalKeyboard.btnFour.setOnClickListener(digitClickListener)
        binding.decimalKeyboard.btnFive.setOnClickListener(digitClickListener)
        binding.decimalKeyboard.btnSix.setOnClickListener(digitClickListener)
        binding.decimalKeyboard.btnSeven.setOnClickListener(digitClickListener)
        binding.decimalKeyboard.btnEight.setOnClickListener(digitClickListener)
        binding.decimalKeyboard.btnNine.setOnClickListener(digitClickListener)
        binding.decimalKeyboard.btnZero.setOnClickListener(digitClickListener)
        binding.decimalKeyboard.btnDelete.setOnClickListener { view -> onBackspaceClicked(view) }
        binding.decimalKeyboard.btnComma.setOnClickListener { view -> onDecimalPointClicked(view) }
        // A tap on delete removes one character, and a long press clears the whole input.
        binding.decimalKeyboard.btnDelete.setOnLongClickListener { view -> onClearLongClicked(view) }

    }

    private fun setupClickListeners() = with(binding) {
        btnAddAlarm.setOnClickListener { view -> onSaveClicked(binding, this@SetAlarmV3Activity,view) }
        toolBar.setNavigationOnClickListener { view -> onNavigateUpClicked(binding,this@SetAlarmV3Activity,view) }
        toolBar.setOnMenuItemClickListener { view -> this@SetAlarmV3Activity.onMenuItemSelected(view) }
        switchRepeated.setOnCheckedChangeListener { button, z -> this@SetAlarmV3Activity.onCurrencyToggled(button, z) }

        tvMinusTen.setOnTouchListener(touchListener)
        tvMinusFive.setOnTouchListener(touchListener)
        tvMinusOne.setOnTouchListener(touchListener)
        tvZero.setOnTouchListener(touchListener)
        tvPositiveOne.setOnTouchListener(touchListener)
        tvPositiveFive.setOnTouchListener(touchListener)
        tvPositiveTen.setOnTouchListener(touchListener)
    }

    private fun collectUiState() {
        collectLatestLifecycleFlow(viewModel.oneTimeEventFlow) { event ->
            when (event) {
                is LaunchTo -> {
                    finish()
                    // The current screen is finished before the next one starts. CLEAR_TOP clears
                    // activities above an existing instance of the target from the task.
                    startActivityWith(event.activity) {
                        putExtras(event.bundle)
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                }
            }
        }

        collectLatestLifecycleFlow(viewModel.events) { state ->
            when (state) {
                is SuccessState -> {
                    bindAssetDetails()
                }

                is Failure -> {
                    // Restores the label and icon that onSaveClicked replaced with a loading icon,
                    // so the user can retry.
                    updateAlarmButton()
                    binding.root.showSnackbar(state.error)
                }

                else -> {}
            }
        }
    }

    private fun onSaveClicked(binding: ActivitySetAlarmV3Binding, activity: SetAlarmV3Activity, v: View) = with(binding) {
        // The button shows a loading icon until an event arrives. A Failure resets it; a LaunchTo
        // closes the screen.
        btnAddAlarm.setLoadingIcon(activity, ContextCompat.getColor(activity, R.color.white))
        // The view model reads the target from its own valueInput. Only the repeat flag and the
        // note text are passed in.
        viewModel.setAlarm(switchRepeated.isChecked, etAlarmNote.text.toString())
    }

    private fun onNavigateUpClicked(binding: ActivitySetAlarmV3Binding, activity: SetAlarmV3Activity, v: View) {
        binding.etAlarmInput.hideKeyboard()
        activity.onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Consumes only the delete item; any other menu item returns false, so normal handling
     * continues.
     */
    private fun SetAlarmV3Activity.onMenuItemSelected(it: MenuItem): Boolean =
        if (it.itemId == R.id.menu_delete) {
            viewModel.deleteAlarm()
            true
        } else false

    /**
     * Toggling repeat only rebuilds the info message; the flag itself is read again when saving.
     */
    private fun SetAlarmV3Activity.onCurrencyToggled(button: CompoundButton, z: Boolean) {
        updateAlarmMessage()
    }

    /**
     * Clears any chip highlight. Keypad edits call this because the typed value no longer matches
     * a tapped percentage.
     */
    private fun SetAlarmV3Activity.resetPercentageButtons() = with(binding) {
        /* Reset background */
        tvMinusTen.setBackgroundResource(R.drawable.background_alarm_percentage_default)
        tvMinusFive.setBackgroundResource(R.drawable.background_alarm_percentage_default)
        tvMinusOne.setBackgroundResource(R.drawable.background_alarm_percentage_default)
        tvZero.setBackgroundResource(R.drawable.background_alarm_percentage_default)
        tvPositiveOne.setBackgroundResource(R.drawable.background_alarm_percentage_default)
        tvPositiveFive.setBackgroundResource(R.drawable.background_alarm_percentage_default)
        tvPositiveTen.setBackgroundResource(R.drawable.background_alarm_percentage_default)

        /* Reset text color */
        tvMinusTen.setTextColor(settingsIconColor)
        tvMinusFive.setTextColor(settingsIconColor)
        tvMinusOne.setTextColor(settingsIconColor)
        tvZero.setTextColor(settingsIconColor)
        tvPositiveOne.setTextColor(settingsIconColor)
        tvPositiveFive.setTextColor(settingsIconColor)
        tvPositiveTen.setTextColor(settingsIconColor)
    }

    /**
     * Edit mode (alarmId not -1) shows the update label with a 16dp refresh icon; a new alarm
     * shows the add label with a 20dp plus icon.
     */
    private fun SetAlarmV3Activity.updateAlarmButton() = with(binding) {
        if (viewModel.alarmId != -1) {
            btnAddAlarm.text = getString(R.string.update_alarm)
            btnAddAlarm.iconSize = 16.dpToPx(this@SetAlarmV3Activity)
            btnAddAlarm.icon = ContextCompat.getDrawable(this@SetAlarmV3Activity, R.drawable.ic_refresh)
        } else {
            btnAddAlarm.text = getString(R.string.add_alarm)
            btnAddAlarm.iconSize = 20.dpToPx(this@SetAlarmV3Activity)
            btnAddAlarm.icon = ContextCompat.getDrawable(this@SetAlarmV3Activity, R.drawable.ic_plus)
        }
    }

    /**
     * Empty input disables saving and also hides the repeat message, which has no value to show.
     */
    private fun SetAlarmV3Activity.updateSubmitEnabled() = with(binding) {
        if (viewModel.valueInput.isNotEmpty()) {
            btnAddAlarm.isEnabled = true
        } else {
            tvRepeatedlyAlarmInfo.gone()
            btnAddAlarm.isEnabled = false
        }
    }

    private fun SetAlarmV3Activity.onDigitClicked(binding: ActivitySetAlarmV3Binding, view: View) {
        resetPercentageButtons()
        // The comma is the decimal separator and dots are grouping marks. Once a comma exists, at
        // most 10 fraction digits are allowed.
        if (viewModel.valueInput.contains(',')) {
            val decimalPart = viewModel.valueInput.split(',')[1]
            if (decimalPart.replace(".", "").length == 10) {
                binding.root.showSnackbar(getString(R.string.decimal_max_fractional_count_reached), Snackbar.LENGTH_SHORT)
                return
            }
        } else {
            // Without a comma, the integer part is capped at 10 digits, not counting dots. For
            // example, "1234567890" blocks an eleventh digit.
            val valueWithoutDot = viewModel.valueInput.replace(".","").replace(".","")
            if (valueWithoutDot.length == 10) {
                binding.root.showSnackbar(getString(R.string.decimal_max_digit_count_reached), Snackbar.LENGTH_SHORT)
                return
            }
        }
        viewModel.valueInput += (view as MaterialButton).text
        refreshInputDisplay()
    }

    private fun SetAlarmV3Activity.onBackspaceClicked(view: View) {
        resetPercentageButtons()
        // This check runs on the value before the deletion; refreshInputDisplay checks it again
        // afterwards, so the final enabled state matches the shortened input.
        updateSubmitEnabled()
        viewModel.valueInput = viewModel.valueInput.dropLast(1)
        refreshInputDisplay()
    }

    private fun SetAlarmV3Activity.onDecimalPointClicked(view: View) {
        // Allows a single comma and never a leading one: the key does nothing when a comma exists
        // or the input is blank.
        if (viewModel.valueInput.contains(',')) return
        if (viewModel.valueInput.isBlank()) return
        updateSubmitEnabled()
        resetPercentageButtons()
        viewModel.valueInput += (view as MaterialButton).text
        refreshInputDisplay()
    }

    private fun SetAlarmV3Activity.onClearLongClicked(view: View): Boolean {
        updateSubmitEnabled()
        resetPercentageButtons()
        viewModel.valueInput = ""
        refreshInputDisplay()
        return true
    }

    private fun SetAlarmV3Activity.formatAmountInput(input: String): String {
        return try {
            if (input.isEmpty())  return ""
            when {
                // A trailing comma is kept after formatting the integer part, so "1234," stays
                // visibly open for fraction digits instead of being reformatted away.
                input.lastOrNull() == ',' ->
                    "${input.dropLast(1).toDoubleOrNull().formatNumber()}${input.lastOrNull()}"

                // Fraction digits are copied verbatim when the input ends in zero, so "12,50"
                // keeps the zero that numeric formatting would drop.
                input.lastOrNull() == '0' && input.contains(',') -> {
                    val parts = input.split(',')
                    "${parts[0].parseFormattedDouble().formatNumber()},${parts[1]}"
                }

                else -> input.parseFormattedDouble().formatNumber(maxDigits = 10)
            }
        } catch (e: Exception) { viewModel.valueInput }
    }

    private fun SetAlarmV3Activity.refreshInputDisplay() = with(binding) {
        etAlarmInput.setText(formatAmountInput(viewModel.valueInput))
        // Moves the cursor to the end after each setText, so the field always shows the latest
        // digit.
        etAlarmInput.setSelection(etAlarmInput.text.length)
        tvPercentage.text = calculateChangePercentText()
        updateSubmitEnabled()
        updateAlarmMessage()
    }

    private fun SetAlarmV3Activity.calculateChangePercentText(): String {
        return try {
            val typedValue  = viewModel.valueInput.parseBigDecimal().toDouble()
            val latestValue = viewModel.asset?.latestValue ?: 0.0
            // Percent change from the current price. For example, typing 110 against a latest
            // value of 100 gives 110/100*100-100 = 10, shown as "10%".
            val changePercent = (typedValue / latestValue) * 100.0 - 100.0
            "${changePercent.formatNumber(maxDigits = 3)}%"
        } catch (e: Exception) {
            ""
        }
    }

    private fun onAmountFocusChanged(binding: ActivitySetAlarmV3Binding, v: View, hasFocus: Boolean) {
        // The system keyboard is always hidden here; focus only switches the custom keypad on or
        // off.
        v.hideKeyboard()
        if (hasFocus) {
            binding.decimalKeyboard.root.show()
        } else {
            binding.decimalKeyboard.root.gone()
        }
    }

    private fun SetAlarmV3Activity.onRateFocusChanged(binding: ActivitySetAlarmV3Binding, activity: SetAlarmV3Activity, v: View, hasFocus: Boolean) {
        when (hasFocus) {
            true -> {
                // The note field uses the system keyboard, so the custom keypad is hidden and the
                // window resizes to keep the note visible. On losing focus, the keypad returns and
                // the window goes back to pan mode.
                binding.decimalKeyboard.root.gone()
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
            false -> {
                v.hideKeyboard()
                binding.decimalKeyboard.root.show()
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            }
        }
    }

    private fun onAssetPercentageTouched(activity: SetAlarmV3Activity, v: View, me: MotionEvent?): Boolean {
        // Acts only on finger release over a TextView chip, so a press that is cancelled or moves
        // off does not select a percentage.
        if (me?.actionMasked == MotionEvent.ACTION_UP && v is TextView) {
            resetPercentageButtons()
            val assetValue = viewModel.asset?.latestValue ?: 0.0
            val percentChange = v.text.toString().parseFormattedDouble()
            // The tapped chip is coloured by sign: green above zero, neutral at zero, red below.
            when {
                percentChange > 0.0 -> {
                    v.setBackgroundResource(R.drawable.background_alarm_percentage_positive)
                    v.setTextColor(activity.greenColor)
                }
                percentChange == 0.0 -> {
                    v.setBackgroundResource(R.drawable.background_alarm_percentage_neutral)
                    v.setTextColor(activity.graphTextColor)
                }
                else -> {
                    v.setBackgroundResource(R.drawable.background_alarm_percentage_negative)
                    v.setTextColor(activity.redColor)
                }
            }
            // The chip's percentage is applied to the latest price. For example, a latest value of
            // 200 with a chip parsed as 5 gives 200 + 5*200/100 = 210.
            val targetValue = assetValue + percentChange * assetValue / 100
            viewModel.valueInput = targetValue.formatNumber(maxDigits = 10)
            activity.binding.etAlarmInput.sendFakeTouch()
            activity.refreshInputDisplay()
            // Set after refreshInputDisplay so the chip's own label replaces the recomputed
            // percentage text.
            activity.binding.tvPercentage.text = v.text.toString()
        }
        // Returning false leaves the touch event unconsumed, so the chip's normal touch handling
        // still runs.
        return false
    }
}
