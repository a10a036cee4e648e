/*
 * Shows a bottom sheet for ordering split records by one of five columns: split date, bonus,
 * dividend, rights or other issue. Two fields hold the selected column and direction.
 * setCurrentSort seeds them, row taps change them, and updateSortOptionUI redraws the single
 * direction icon after each change. onViewCreated attaches the listeners and then draws whatever
 * was seeded, so setCurrentSort works before or after the view exists. The approve button passes
 * the current pair to the registered callback and dismisses the sheet.
 */
package com.Synovel.presentation.dividends_capital_gains.bottom_sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.Synovel.R
import com.Synovel.common.utils.extensions.rightDrawable
import com.Synovel.databinding.BottomSheetSplitSortSettingsBinding
import com.Synovel.presentation.dividends_capital_gains.utils.SplitSortType
import com.Synovel.presentation.ipo.list.util.SortDirection
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SplitSortSettingsBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; any binding access after that throws
     * through the !! in the getter.
     */
    private var _binding: BottomSheetSplitSortSettingsBinding? = null
    private val binding get() = _binding!!

    /**
     * Starting state used when the caller does not seed one with setCurrentSort.
     */
    private var currentSortType: SplitSortType = SplitSortType.SPLIT_DATE
    private var currentSortDirection: SortDirection = SortDirection.DESC

    /**
     * Optional; with no listener set, approve just closes the sheet.
     */
    private var onSortSelected: ((SplitSortType, SortDirection) -> Unit)? = null

    override fun getTheme(): Int = R.style.BottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetSplitSortSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupClickListeners()
        // Runs after the listeners are set, so state seeded before the view was created becomes
        // visible here.
        updateInitialSelectionUI()
    }

    private fun updateInitialSelectionUI() {
        updateSortOptionUI()
    }

    private fun setupClickListeners() {
        // Bölünme Tarihi
        binding.splitDateText.setOnClickListener {
            onSortOptionClicked(SplitSortType.SPLIT_DATE)
        }

        // Bedelsiz
        binding.bonusIssueText.setOnClickListener {
            onSortOptionClicked(SplitSortType.BONUS_ISSUE)
        }

        // Temettü
        binding.dividendIssueText.setOnClickListener {
            onSortOptionClicked(SplitSortType.DIVIDEND_ISSUE)
        }

        // Pay Hakkı
        binding.rightsIssueText.setOnClickListener {
            onSortOptionClicked(SplitSortType.RIGHTS_ISSUE)
        }

        // Diğer
        binding.otherIssueText.setOnClickListener {
            onSortOptionClicked(SplitSortType.OTHER_ISSUE)
        }

        // Approve button
        binding.approveButton.setOnClickListener {
            onSortSelected?.invoke(currentSortType, currentSortDirection)
            // Dismisses after delivering the pair on every approve, including when the user tapped
            // no row.
            dismiss()
        }
    }

    private fun onSortOptionClicked(clickedType: SplitSortType) {
        // Same rule as the other sort sheets: a repeat tap toggles the direction, and a new column
        // starts at DESC. For example, SPLIT_DATE/DESC, then a tap on RIGHTS_ISSUE gives
        // RIGHTS_ISSUE/DESC, and tapping it again toggles only the direction.
        if (currentSortType == clickedType) {
            currentSortDirection = currentSortDirection.toggle()
        } else {
            currentSortType = clickedType
            currentSortDirection = SortDirection.DESC
        }
        updateSortOptionUI()
    }

    private fun updateSortOptionUI() {
        // Strips the icon from every row first, so the previously selected row does not keep a
        // stale arrow.
        clearAllDrawables()

        // Because this when is an expression it must cover every SplitSortType. A new entry also
        // needs its own line in clearAllDrawables and a listener in setupClickListeners.
        val selectedView = when (currentSortType) {
            SplitSortType.SPLIT_DATE -> binding.splitDateText
            SplitSortType.BONUS_ISSUE -> binding.bonusIssueText
            SplitSortType.DIVIDEND_ISSUE -> binding.dividendIssueText
            SplitSortType.RIGHTS_ISSUE -> binding.rightsIssueText
            SplitSortType.OTHER_ISSUE -> binding.otherIssueText
        }

        selectedView.rightDrawable(getSortDirectionDrawable(currentSortDirection))
    }

    private fun clearAllDrawables() {
        binding.splitDateText.rightDrawable(null)
        binding.bonusIssueText.rightDrawable(null)
        binding.dividendIssueText.rightDrawable(null)
        binding.rightsIssueText.rightDrawable(null)
        binding.otherIssueText.rightDrawable(null)
    }

    private fun getSortDirectionDrawable(direction: SortDirection): Int {
        return when (direction) {
            SortDirection.DESC -> R.drawable.ic_list_sort_down_20_dp
            SortDirection.ASC -> R.drawable.ic_list_sort_up_20_dp
            // DEFAULT is drawn with the same down arrow as DESC.
            SortDirection.DEFAULT -> R.drawable.ic_list_sort_down_20_dp
        }
    }

    /**
     * Mevcut sıralama ayarlarını set et
     */
    fun setCurrentSort(sortType: SplitSortType, sortDirection: SortDirection) {
        currentSortType = sortType
        currentSortDirection = sortDirection
        // Without a view this only stores the values for onViewCreated to draw; with one, the icon
        // updates immediately.
        if (_binding != null) {
            updateSortOptionUI()
        }
    }

    /**
     * Sıralama seçildiğinde tetiklenecek callback'i set et
     */
    fun setOnSortSelectedListener(listener: ((SplitSortType, SortDirection) -> Unit)?) {
        // Overwrites any previous listener; null clears it.
        onSortSelected = listener
    }
}
