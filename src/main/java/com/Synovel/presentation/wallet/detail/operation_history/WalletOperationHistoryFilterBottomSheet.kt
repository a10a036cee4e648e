/*
 * Builds a bottom sheet where the user narrows a wallet operation history by operation type, asset
 * category, single assets and a date range, then passes a new WalletOperationFilter to
 * filterListener. onViewCreated first copies the options and the incoming filter into chip labels
 * and check states. It then fills in the dates, wires the category groups and creates one chip per
 * asset. Pressing the filter button reads the chips and date texts back, using null sets to mean
 * "all" and epoch seconds for the dates. Asset chips are reordered on each check change so that
 * checked ones follow the "All" chip, and shouldSortOperationContentChips turns that reordering
 * off while code changes checks in bulk.
 */
package com.Synovel.presentation.wallet.detail.operation_history

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.Synovel.R
import com.Synovel.common.utils.show
import com.Synovel.common.utils.enums.AssetType
import com.Synovel.common.utils.extension.containsDigit
import com.Synovel.common.utils.extension.formatDate
import com.Synovel.common.utils.extension.setLoadingIcon
import com.Synovel.databinding.BottomSheetWalletOperationHistoryFilterBinding
import com.Synovel.domain.model.wallet.WalletOperationFilterOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The available options and the filter now in force arrive through the constructor. The defaults
 * mean no asset types, no assets and a start date of 0 seconds, which setupDate shows as the epoch
 * start.
 */
class WalletOperationHistoryFilterBottomSheet(
    private val filterOptions: WalletOperationFilterOptions = WalletOperationFilterOptions(emptyList(), emptyList(), 0),
    private val filter: WalletOperationFilter = WalletOperationFilter()
) : BottomSheetDialogFragment() {

    private var _binding: BottomSheetWalletOperationHistoryFilterBinding? = null
    /**
     * This is valid only from onCreateView until onDestroy; reading it outside that span throws on
     * the !! operator.
     */
    private val binding get() = _binding!!
    private var datePickerDialog: DatePickerDialog? = null
    /**
     * The caller must set this after construction. If it is still null in onViewCreated, the sheet
     * dismisses itself instead of building its views.
     */
    var filterListener: ((WalletOperationFilter) -> Unit)? = null
    
    // Chip sıralaması için gerekli değişkenler
    private val operationContentSelectedChips = ArrayList<Chip>()
    /**
     * Both lists are scratch buffers that sortChipsBySelectionOrder empties and refills on every
     * call; they keep no state between sorts.
     */
    private val operationContentUnSelectedChips = ArrayList<Chip>()
    /**
     * While false, sortChipsBySelectionOrder returns at once. Every programmatic isChecked change
     * fires a chip listener that would otherwise re-sort the group in the middle of a rebuild.
     */
    private var shouldSortOperationContentChips = true

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetWalletOperationHistoryFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt by the system, the sheet has lost its options and listener, so it closes.
        if (filterListener == null) return dismiss()

        // Views are filled before the click handlers go on, so the initial check states trigger
        // none of the button logic.
        initializeViews()
        handleClickEvents()
    }



    private fun initializeViews() {
        // Category chip checks are set here before setupCategoryChips attaches the group
        // listeners, so these first checks do not clear one another.
        updateFilterSelection()
        setupDate()
        setupCategoryChips()
        setupOperationContentChips()
    }

    private fun updateFilterSelection() {
        with(binding) {
            // Each asset type in the options relabels its matching chip with assetTypeStr. The
            // show() calls sit inside the loop, so all four chips are shown once at least one type
            // exists; with an empty list they keep their layout visibility.
            filterOptions.assetTypes.forEach {
                when {
                    it.assetType == WalletOperationFilter.WalletOperationAssetType.COIN.type -> {
                        chipCrypto.text = it.assetTypeStr
                    }

                    it.assetType == WalletOperationFilter.WalletOperationAssetType.GOLD.type -> {
                        chipGold.text = it.assetTypeStr
                    }

                    it.assetType == WalletOperationFilter.WalletOperationAssetType.CURRENCY.type -> {
                        chipCurrency.text = it.assetTypeStr
                    }

                    it.assetType == WalletOperationFilter.WalletOperationAssetType.STOCK.type -> {
                        chipStock.text = it.assetTypeStr
                    }

                }

                chipCrypto.show()
                chipGold.show()
                chipCurrency.show()
                chipStock.show()
            }


            // Exactly one type chip is checked, taken from the incoming filter's operation type.
            when (filter.operationType) {
                WalletOperationFilter.WalletOperationType.BUYING -> chipBuying.isChecked =
                    true

                WalletOperationFilter.WalletOperationType.SELLING -> chipSelling.isChecked =
                    true

                WalletOperationFilter.WalletOperationType.ALL -> chipAllType.isChecked =
                    true
            }

            // A null or empty type list means no category restriction, so "All" is checked;
            // otherwise each listed type checks its own chip, and values that match no type are
            // skipped.
            chipAllCategory.isChecked = filter.operationAssetTypes.isNullOrEmpty()
            filter.operationAssetTypes?.forEach {
                when {
                    it == WalletOperationFilter.WalletOperationAssetType.COIN.type -> {
                        chipCrypto.isChecked = true
                    }

                    it == WalletOperationFilter.WalletOperationAssetType.STOCK.type -> {
                        chipStock.isChecked = true
                    }

                    it == WalletOperationFilter.WalletOperationAssetType.GOLD.type -> {
                        chipGold.isChecked = true
                    }

                    it == WalletOperationFilter.WalletOperationAssetType.CURRENCY.type -> {
                        chipCurrency.isChecked = true
                    }
                }
            }

        }
    }

    private fun handleClickEvents() {
        with(binding) {
            // A new filter is built from the current chip checks and from the date texts, which
            // are parsed as dd.MM.yyyy. The sheet does not dismiss itself here; it only swaps the
            // button to a loading icon.
            btnFilter.setOnClickListener {
                filterListener?.invoke(
                    WalletOperationFilter(
                        getOperationType(),
                        getOperationAssetTypes(),
                        getOperationAssetKeys(),
                        dateToTimestamp(tvStartDate.text.toString()),
                        dateToTimestamp(tvEndDate.text.toString())
                    )
                )

                btnFilter.setLoadingIcon(
                    requireContext(),
                    ContextCompat.getColor(requireContext(), R.color.white)
                )
            }

            tvStartDate.setOnClickListener {
                // Each tap builds a fresh picker that replaces the previous one. The picker's
                // month is zero-based, so month index 2 and day 5 are written as "05.03." followed
                // by the year.
                setupDatePicker { _, year, month, day ->
                    tvStartDate.text = makeDateString(day, month + 1, year)
                }

                datePickerDialog?.show()
            }

            tvEndDate.setOnClickListener {
                setupDatePicker { _, year, month, day ->
                    tvEndDate.text = makeDateString(day, month + 1, year)
                }

                datePickerDialog?.show()
            }

            tvShowAll.setOnClickListener {
                // The expanded or collapsed state is read from the label text itself; no separate
                // field tracks it.
                val shouldShowLess = tvShowAll.text == getString(R.string.show_less)

                if (shouldShowLess) {
                    // Show Less tıklandı (6 ve sonrasını gizle)
                    tvShowAll.text = getString(R.string.show_more)
                    // Index 0 is the "All" chip, so collapsing leaves "All" plus the first five
                    // asset chips. That matches tvShowAll appearing only when there are more than
                    // five assets.
                    for (i in 0 until cgOperationContent.childCount) {
                        val chip = cgOperationContent.getChildAt(i) as? Chip
                        chip?.visibility = if (i < 6) View.VISIBLE else View.GONE
                    }
                    (dialog as? BottomSheetDialog)?.behavior?.state =
                        BottomSheetBehavior.STATE_COLLAPSED
                } else {
                    // Show More tıklandı (tüm chipleri göster)
                    tvShowAll.text = getString(R.string.show_less)
                    for (i in 0 until cgOperationContent.childCount) {
                        val chip = cgOperationContent.getChildAt(i) as? Chip
                        chip?.visibility = View.VISIBLE
                    }
                    (dialog as? BottomSheetDialog)?.behavior?.state =
                        BottomSheetBehavior.STATE_EXPANDED

                    // This scrolls the root toward its bottom so that the newly shown chips come
                    // into view.
                    root.scrollTo(0, Int.MAX_VALUE)
                }
            }

        }
    }

    /**
     * Selling is checked first, so it wins if both chips are checked; with neither checked the
     * result is ALL.
     */
    private fun getOperationType(): WalletOperationFilter.WalletOperationType {
        with(binding) {
            return when {
                chipSelling.isChecked -> WalletOperationFilter.WalletOperationType.SELLING
                chipBuying.isChecked -> WalletOperationFilter.WalletOperationType.BUYING
                else -> WalletOperationFilter.WalletOperationType.ALL
            }
        }
    }

    /**
     * Returns null when "All" is checked, which means no category restriction. Otherwise each
     * checked chip is mapped back to its option by display text, and its AssetType value is turned
     * into the matching WalletOperationAssetType value. A chip whose text matches no assetTypeStr
     * adds nothing, and with no chip checked the result is an empty set rather than null.
     */
    private fun getOperationAssetTypes(): HashSet<String>? {
        val assetOperationTypes = HashSet<String>()

        with(binding) {
            if (chipAllCategory.isChecked) {
                return null
            }

            for (i in 0 until cgCategory.childCount) {
                val chip = cgCategory.getChildAt(i) as? Chip

                chip?.let {
                    if (it.isChecked) {
                        filterOptions.assetTypes.find {
                            it.assetTypeStr == chip.text
                        }?.let {
                            when (it.assetType) {
                                AssetType.COIN.type -> {
                                    assetOperationTypes.add(
                                        WalletOperationFilter.WalletOperationAssetType.COIN.type
                                    )
                                }

                                AssetType.STOCK.type -> {
                                    assetOperationTypes.add(
                                        WalletOperationFilter.WalletOperationAssetType.STOCK.type
                                    )
                                }

                                AssetType.CURRENCY.type -> {
                                    assetOperationTypes.add(
                                        WalletOperationFilter.WalletOperationAssetType.CURRENCY.type
                                    )
                                }

                                AssetType.GOLD.type -> {
                                    assetOperationTypes.add(
                                        WalletOperationFilter.WalletOperationAssetType.GOLD.type
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        return assetOperationTypes
    }

    /**
     * Returns null when the "All" asset chip is checked. Otherwise the label of each checked chip
     * is turned back into an asset key, and labels that match no asset are skipped.
     */
    private fun getOperationAssetKeys(): HashSet<String>? {
        val assetOperationKeys = HashSet<String>()

        with(binding) {
            if (chipAllOperationContent.isChecked) {
                return null
            }

            for (i in 0 until cgOperationContent.childCount) {
                val chip = cgOperationContent.getChildAt(i) as? Chip

                chip?.let {
                    if (it.isChecked) {
                        val chipName = it.text

                        val assetKey: String? = findAssetKeyFrom(chipName)

                        assetKey?.let {
                            assetOperationKeys.add(it)
                        }
                    }
                }
            }
        }

        return assetOperationKeys
    }

    /**
     * Both label forms built by createOperationContentChip are accepted: "sourceName assetName"
     * and the bare assetName. The first match wins, so two assets with the same label both resolve
     * to the first asset's key.
     */
    private fun findAssetKeyFrom(chipName: CharSequence): String? {
        return filterOptions.assets.find {
            chipName == "${it.sourceName} ${it.assetName}" || chipName == it.assetName
        }?.assetKey
    }

    private fun setupDate() {
        // startDate is in seconds and becomes milliseconds for Date. The end date is always the
        // current moment, not a value taken from the incoming filter.
        val startDate = Date(filterOptions.startDate * 1000L)
        val endDate = Date()

        binding.apply {
            tvStartDate.text = startDate.formatDate()
            tvEndDate.text = endDate.formatDate()
        }
    }

    private fun setupDatePicker(dateSetListener: DatePickerDialog.OnDateSetListener) {
        // The picker always opens on today's date, whatever date the text field already shows.
        // maxDate prevents choosing a day in the future.
        val cal = Calendar.getInstance()
        val year = cal[Calendar.YEAR]
        val month = cal[Calendar.MONTH]
        val day = cal[Calendar.DAY_OF_MONTH]

        datePickerDialog = DatePickerDialog(requireContext(), dateSetListener, year, month, day)
        datePickerDialog?.datePicker?.maxDate = System.currentTimeMillis()

        //Setting Button Texts
        datePickerDialog?.setButton(
            DialogInterface.BUTTON_POSITIVE,
            getString(R.string.txt_ok)
        ) { dialog, _ ->
            (dialog as DatePickerDialog).datePicker.let {
                // This button's click now goes to this lambda, so the listener is called here by
                // hand with the picker's current year, month and day.
                dateSetListener.onDateSet(
                    it, it.year, it.month, it.dayOfMonth
                )
            }
        }

        datePickerDialog?.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel)) { dialog, _ ->
            dialog.dismiss()
        }

        // Colors are set in the show listener because getButton returns the button views only
        // after the dialog is shown.
        datePickerDialog?.setOnShowListener { dialog ->
            dialog as DatePickerDialog
            val btnPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            val btnNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)

            btnPositive.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.nebula_midnight)
            )

            btnNegative.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.nebula_midnight)
            )
        }
    }

    /**
     * Day and month are padded to two digits and the year is added as is, so (5, 3, year) gives
     * "05.03." followed by the year. This is the same pattern that dateToTimestamp parses.
     */
    private fun makeDateString(day: Int, month: Int, year: Int): String {
        return "${day.toString().padStart(2,'0')}." +
                "${month.toString().padStart(2,'0')}." +
                "${year}"
    }

    /**
     * The text is parsed as dd.MM.yyyy at midnight in the default time zone and returned as Unix
     * seconds. A null result or any parse error gives 0. As a result, both the start and the end
     * timestamp point to the start of their day.
     */
    private fun dateToTimestamp(dateStr: String, locale: Locale = Locale.getDefault()): Long {
        return try {
            val dateFormat = SimpleDateFormat("dd.MM.yyyy", locale)
            val date = dateFormat.parse(dateStr)

            date?.time?.div(1000L) ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    private fun createOperationContentChip(value: WalletOperationFilterOptions.WalletOperationFilterAssets): Chip {
        val chip = layoutInflater.inflate(
            R.layout.layout_single_filter_chip, binding.cgOperationContent, false
        ) as Chip

        // Assets whose key contains a digit and that have a source name get a "source asset"
        // label; all others show only the asset name. findAssetKeyFrom depends on these two forms.
        chip.text = if (value.assetKey.containsDigit() && value.sourceName.isNotEmpty()) {
            "${value.sourceName} ${value.assetName}"
        } else {
            value.assetName
        }

        chip.isCheckable = true
        // A chip starts checked only if its key is in the incoming filter's assetKeys; a null key
        // set leaves every chip unchecked.
        chip.isChecked = filter.assetKeys?.contains(value.assetKey) ?: false

        chip.setOnCheckedChangeListener { button, b ->
            binding.cgOperationContent.sortChipsBySelectionOrder()
        }

        return chip
    }

    /**
     * Sorting is off for the whole rebuild. This includes the chipAllOperationContent check below,
     * whose newly attached listener would otherwise run a full reset sort.
     */
    private fun setupOperationContentChips() {
        shouldSortOperationContentChips = false

        with(binding) {
            chipAllOperationContent.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    cgOperationContent.sortChipsBySelectionOrder(true)
                }
            }

            // The toggle appears with more than 5 assets, since from the 6th asset on chips are
            // hidden at setup.
            tvShowAll.visibility = if (filterOptions.assets.size > 5) View.VISIBLE else View.GONE

            // İlk 6 chip gösterilir, geri kalanı gizlenir
            chipAllOperationContent.isChecked = filter.assetKeys?.isEmpty() ?: true
            // The group is cleared and "All" is put back first. Checked asset chips are then
            // inserted at index 1, right after "All", while unchecked ones are appended at the
            // end.
            cgOperationContent.removeAllViews()
            cgOperationContent.addView(chipAllOperationContent)

            filterOptions.assets.forEachIndexed { index, value ->
                val chip = createOperationContentChip(value)

                if (chip.isChecked) {
                    cgOperationContent.addView(chip, 1)
                } else {
                    cgOperationContent.addView(chip)
                }

                // childCount includes the "All" chip, so chips are hidden from the sixth asset
                // added onward. For example, with 8 assets, the chips added 6th, 7th and 8th are
                // hidden.
                if (cgOperationContent.childCount > 6) {
                    chip.visibility = View.GONE
                }
            }
        }

        shouldSortOperationContentChips = true
    }

    private fun setupCategoryChips() {
        with(binding) {
            // The two groups act as one choice: checking any category chip unchecks the separate
            // "All" chip, and checking "All" in cgCategoryAll clears every category chip.
            cgCategory.setOnCheckedStateChangeListener { _, _ ->
                if (cgCategory.checkedChipIds.isNotEmpty()) {
                    chipAllCategory.isChecked = false
                }
            }

            cgCategoryAll.setOnCheckedStateChangeListener { _, _ ->
                if (cgCategoryAll.checkedChipIds.isNotEmpty()) {
                    cgCategory.clearCheck()
                }
            }
        }
    }

    /**
     * The children are split into the "All" chip, the checked chips and the unchecked chips, and
     * the group is re-added in that order. With the flag true, every asset chip is unchecked and
     * "All" is checked. Otherwise "All" is unchecked as soon as any asset chip is checked.
     */
    private fun ChipGroup.sortChipsBySelectionOrder(
        isAllCategoryChipSelected: Boolean = false
    ) {
        try {
            if (!shouldSortOperationContentChips) {
                return
            }

            // Listeleri temizle
            operationContentSelectedChips.clear()
            operationContentUnSelectedChips.clear()

            // Chipleri kategorize et
            var allChip: Chip? = null
            for (i in 0 until this.childCount) {
                val chip = this.getChildAt(i) as? Chip ?: continue
                if (chip.id == R.id.chipAllOperationContent) {
                    allChip = chip
                }else{
                    if (chip.isChecked) operationContentSelectedChips.add(chip)
                    else operationContentUnSelectedChips.add(chip)
                }
            }

            when {
                // "All" yeni seçildiyse veya yeniden seçilmeye çalışıldıysa
                isAllCategoryChipSelected -> {
                    // Diğer tüm chipleri devre dışı bırak
                    shouldSortOperationContentChips = false
                    this.clearCheck()
                    // Along with the group-level clearCheck, the chips collected as checked are
                    // also unchecked one by one.
                    operationContentSelectedChips.forEach { it.isChecked = false }

                    // "All" chipini seçili yap
                    allChip?.isChecked = true
                    shouldSortOperationContentChips = true
                }
                // Normal sıralama işini yap
                else -> {
                    if (operationContentSelectedChips.isNotEmpty() && allChip != null && !isAllCategoryChipSelected) {
                        // Herhangi bir chip seçildiyse "All" chipini devre dışı bırak
                        allChip.isChecked = false

                    }
                }
            }

            // Chipleri yeniden sırala
            this.removeAllViews()
            // The chips are re-added in a fixed order: "All", then the checked chips in their
            // former relative order, then the unchecked chips.
            allChip?.let { this.addView(it) }
            operationContentSelectedChips.forEach { this.addView(it) }
            operationContentUnSelectedChips.forEach { this.addView(it) }

            this.invalidate()
        } catch (e: Exception) {
            // Any exception is only printed, and the sort stops at the point where it failed.
            e.printStackTrace()
        }
    }
}
