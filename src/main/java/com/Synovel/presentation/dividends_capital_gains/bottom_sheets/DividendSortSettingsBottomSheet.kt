/*
 * Shows a bottom sheet where the user picks one of five dividend sort fields and a direction, then
 * returns the choice through a callback. The sort state lives in two fields: setCurrentSort seeds
 * them, option clicks change them, and updateSortOptionUI redraws the direction icon after each
 * change. onViewCreated wires the listeners and then draws the seeded state, so setCurrentSort may
 * be called before or after the view exists. Only the approve button delivers the result, and it
 * then dismisses the sheet.
 */
package com.Synovel.presentation.dividends_capital_gains.bottom_sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.Synovel.R
import com.Synovel.common.utils.extensions.rightDrawable
import com.Synovel.databinding.BottomSheetDividendSortSettingsBinding
import com.Synovel.presentation.dividends_capital_gains.utils.DividendSortType
import com.Synovel.presentation.ipo.list.util.SortDirection
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DividendSortSettingsBottomSheet : BottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException because of the !! in its getter.
     */
    private var _binding: BottomSheetDividendSortSettingsBinding? = null
    private val binding get() = _binding!!

    /**
     * Starting state used when setCurrentSort is never called before the sheet is shown.
     */
    private var currentSortType: DividendSortType = DividendSortType.REGISTER_DATE
    private var currentSortDirection: SortDirection = SortDirection.DESC

    /**
     * Nullable, so approving with no listener registered still dismisses without error.
     */
    private var onSortSelected: ((DividendSortType, SortDirection) -> Unit)? = null

    override fun getTheme(): Int = R.style.BottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetDividendSortSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners come first, then the icon for the seeded state, so a setCurrentSort made
        // before the view existed is drawn here.
        setupClickListeners()
        updateInitialSelectionUI()
    }

    private fun updateInitialSelectionUI() {
        updateSortOptionUI()
    }

    private fun setupClickListeners() {
        binding.registerDate.setOnClickListener {
            onSortOptionClicked(DividendSortType.REGISTER_DATE)
        }

        // Hisse Başı Brüt
        binding.grossPerShare.setOnClickListener {
            onSortOptionClicked(DividendSortType.GROSS_PER_SHARE)
        }

        // Hisse Başı Net
        binding.netPerShare.setOnClickListener {
            onSortOptionClicked(DividendSortType.NET_PER_SHARE)
        }

        // Getiri
        binding.yieldValue.setOnClickListener {
            onSortOptionClicked(DividendSortType.YIELD)
        }

        // Brüt Toplam
        binding.grossTotal.setOnClickListener {
            onSortOptionClicked(DividendSortType.GROSS_TOTAL)
        }

        // Approve button
        binding.approveButton.setOnClickListener {
            // Seçilen sıralama kriterlerini callback ile gönder
            onSortSelected?.invoke(currentSortType, currentSortDirection)
            // Runs after the callback on every approve, even if nothing changed, so the caller
            // receives the seeded values when the user taps nothing.
            dismiss()
        }
    }

    private fun onSortOptionClicked(clickedType: DividendSortType) {
        // Tapping the active option toggles its direction, while tapping another switches to it
        // and resets to DESC. For example, REGISTER_DATE/DESC, then a tap on YIELD gives
        // YIELD/DESC, and a second tap on YIELD keeps YIELD with the toggled direction.
        if (currentSortType == clickedType) {
            currentSortDirection = currentSortDirection.toggle()
        } else {
            currentSortType = clickedType
            currentSortDirection = SortDirection.DESC
        }
        updateSortOptionUI()
    }

    private fun updateSortOptionUI() {
        // Clears all five options before drawing, so after a switch only the newly selected option
        // keeps an icon.
        clearAllDrawables()

        // This when is an expression, so a new DividendSortType entry will not compile until it
        // gets a branch. clearAllDrawables and setupClickListeners must be updated separately.
        val selectedView = when (currentSortType) {
            DividendSortType.REGISTER_DATE -> binding.registerDate
            DividendSortType.GROSS_PER_SHARE -> binding.grossPerShare
            DividendSortType.NET_PER_SHARE -> binding.netPerShare
            DividendSortType.YIELD -> binding.yieldValue
            DividendSortType.GROSS_TOTAL -> binding.grossTotal
        }

        // Sadece görsel göstergeyi güncelliyoruz
        selectedView.rightDrawable(getSortDirectionDrawable(currentSortDirection))
    }

    private fun clearAllDrawables() {
        binding.registerDate.rightDrawable(null)
        binding.grossPerShare.rightDrawable(null)
        binding.netPerShare.rightDrawable(null)
        binding.yieldValue.rightDrawable(null)
        binding.grossTotal.rightDrawable(null)
    }

    private fun getSortDirectionDrawable(direction: SortDirection): Int {
        return when (direction) {
            SortDirection.DESC -> R.drawable.ic_list_sort_down_20_dp
            SortDirection.ASC -> R.drawable.ic_list_sort_up_20_dp
            // DEFAULT reuses the descending icon, so on screen it cannot be told apart from DESC.
            SortDirection.DEFAULT -> R.drawable.ic_list_sort_down_20_dp
        }
    }

    /**
     * Mevcut sıralama ayarlarını set et
     */
    fun setCurrentSort(sortType: DividendSortType, sortDirection: SortDirection) {
        currentSortType = sortType
        currentSortDirection = sortDirection
        // While the view is absent this only stores the values, which onViewCreated draws later.
        // Once the view exists, the icon is redrawn at once.
        if (_binding != null) {
            updateSortOptionUI()
        }
    }

    /**
     * Sıralama seçildiğinde tetiklenecek callback'i set et
     */
    fun setOnSortSelectedListener(listener: ((DividendSortType, SortDirection) -> Unit)?) {
        // Replaces any earlier listener; passing null removes it, and approve then only dismisses.
        onSortSelected = listener
    }
}
