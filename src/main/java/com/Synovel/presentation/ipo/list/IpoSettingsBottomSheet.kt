/*
 * Shows a bottom sheet where the user picks one of six IPO sort options and a sort direction, then
 * reports that choice back. The caller can preset the selection through the setters and register a
 * callback before showing the sheet. The selection is kept in two fields that the click handlers
 * change and that onResume reads to draw an arrow icon beside the current option. The approve
 * button passes the final pair to the callback and closes the sheet.
 */
package com.Synovel.presentation.ipo.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.Synovel.R
import com.Synovel.common.utils.extensions.leftDrawable
import com.Synovel.databinding.BottomSheetPastIpoSettingsBinding
import com.Synovel.presentation.ipo.list.util.IpoSortType
import com.Synovel.presentation.ipo.list.util.SortDirection
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class IpoSettingsBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroy; the non-null binding getter throws a
     * NullPointerException if it is read outside that span.
     */
    private var _binding: BottomSheetPastIpoSettingsBinding? = null
    private val binding get() = _binding!!

    /**
     * The current selection, defaulting to listing date, descending. The setters may overwrite it
     * before the sheet is shown, and it is read when drawing the icon and when approving.
     */
    private var sortType = IpoSortType.LISTING_DATE
    private var sortDirection = SortDirection.DESC

    /**
     * Nullable, so approving when no listener has been registered only dismisses the sheet.
     */
    private var onSortTypeSelected: ((IpoSortType, SortDirection) -> Unit)? = null

    fun setOnSortTypeSelectedListener(listener: (IpoSortType, SortDirection) -> Unit) {
        onSortTypeSelected = listener
    }

    fun setSortDirection(sortDirection: SortDirection) {
        this.sortDirection = sortDirection
    }

    fun setSortType(sortType: IpoSortType) {
        this.sortType = sortType
    }

    override fun getTheme(): Int = R.style.BottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = BottomSheetPastIpoSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    /**
     * Redrawing here means the icon matches whatever the setters stored before the sheet became
     * visible.
     */
    override fun onResume() {
        super.onResume()
        clearSortDrawables()
        updateCurrentSortOptionDrawable()
    }

    /**
     * Exhaustive mapping from sort type to its row. It mirrors the map in
     * setupSortOptionListeners, so a new sort type needs an entry in both.
     */
    private fun getSortTextView(
        binding: BottomSheetPastIpoSettingsBinding,
        sortType: IpoSortType,
    ): TextView =
        when (sortType) {
            IpoSortType.LISTING_DATE -> binding.listingDateText
            IpoSortType.TOTAL_PARTICIPANTS -> binding.totalParticipantsText
            IpoSortType.TOTAL_VALUE_OF_SHARES_SOLD -> binding.ipoSizeText
            IpoSortType.FINAL_PRICE -> binding.ipoPriceText
            IpoSortType.LATEST_VALUE -> binding.latestValueText
            IpoSortType.TOTAL_RETURN -> binding.totalReturnText
        }

    @DrawableRes
    private fun getSortDirectionDrawable(sortDirection: SortDirection) =
        when (sortDirection) {
            SortDirection.ASC -> R.drawable.ic_list_sort_up_20_dp
            SortDirection.DESC -> R.drawable.ic_list_sort_down_20_dp
            SortDirection.DEFAULT -> R.drawable.ic_list_sort_down_20_dp
        }

    private fun clearSortDrawables() {
        val sortTextViews =
            listOf(
                binding.listingDateText,
                binding.totalParticipantsText,
                binding.ipoSizeText,
                binding.ipoPriceText,
                binding.latestValueText,
                binding.totalReturnText,
            )

        // All six rows go through leftDrawable() with no id before one row is given an icon, so
        // the previously chosen row does not keep its arrow.
        sortTextViews.forEach { textView ->
            textView.leftDrawable()
        }
    }

    private fun updateSortDrawable(sortTextView: TextView) {
        sortTextView.leftDrawable(
            id = getSortDirectionDrawable(sortDirection),
        )
    }

    private fun updateCurrentSortOptionDrawable() {
        val currentSortTextView = getSortTextView(binding, sortType)
        currentSortTextView.leftDrawable(
            id = getSortDirectionDrawable(sortDirection),
        )
    }

    private fun setupSortOptionListeners() {
        val textViewSortMap =
            mapOf(
                binding.listingDateText to IpoSortType.LISTING_DATE,
                binding.totalParticipantsText to IpoSortType.TOTAL_PARTICIPANTS,
                binding.ipoSizeText to IpoSortType.TOTAL_VALUE_OF_SHARES_SOLD,
                binding.ipoPriceText to IpoSortType.FINAL_PRICE,
                binding.latestValueText to IpoSortType.LATEST_VALUE,
                binding.totalReturnText to IpoSortType.TOTAL_RETURN,
            )

        textViewSortMap.forEach { (textView, sortTypeValue) ->
            textView.setOnClickListener {
                clearSortDrawables()
                sortType = sortTypeValue
                // The direction is toggled on every click, even when switching to a different
                // option. For example, with LISTING_DATE and DESC, tapping the total return row
                // keeps TOTAL_RETURN with the toggled value of DESC, and tapping it again toggles
                // that value once more.
                sortDirection = sortDirection.toggle()

                updateSortDrawable(textView)
            }
        }
    }

    private fun setupClickListeners() =
        binding.run {
            setupSortOptionListeners()
            // The choice is reported only here. Closing the sheet any other way leaves the
            // listener uncalled.
            approveButton.setOnClickListener {
                onSortTypeSelected?.invoke(sortType, sortDirection)
                dismiss()
            }
        }
}
