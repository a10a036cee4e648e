/*
 * Lets the user pick a price-change period (daily, weekly, monthly or yearly) in a bottom sheet
 * and saves the pick as the enum's name under a fixed key in DataStoreManager. When the sheet
 * resumes, the stored string is read back on the IO dispatcher, mapped to an AssetPriceChange and
 * the matching row gets a checkmark on the main thread. A row tap records the period, saves it,
 * marks the row, notifies updateListener and dismisses the sheet. The view binding is only valid
 * from onCreateView until onDestroy clears it.
 */
package com.Synovel.presentation.market

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.Synovel.R
import com.Synovel.common.utils.DataStoreManager
import com.Synovel.common.utils.extensions.rightDrawable
import com.Synovel.databinding.BottomSheetPriceChangeSettingsBinding
import com.Synovel.presentation.market.adapter.AssetPriceChange
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@AndroidEntryPoint
class PriceChangeSettingsBottomSheet : Hilt_PriceChangeSettingsBottomSheet() {
    override fun getTheme(): Int =
        R.style.BottomSheetDialogTheme

    private var _binding: BottomSheetPriceChangeSettingsBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreateView or after onDestroy.
     */
    private val binding get() = _binding!!

    /**
     * Called on the main thread with the chosen period after it has been saved, just before the
     * sheet closes.
     */
    var updateListener: ((AssetPriceChange) -> Unit)? =
        null

    @Inject
    lateinit var dataStoreManager: DataStoreManager

    /**
     * Starts as DAILY until onResume loads the stored value or a row tap replaces it.
     */
    var selectedAssetPriceChange = AssetPriceChange.DAILY

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BottomSheetPriceChangeSettingsBinding
            .inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleClickEvents()
    }

    /**
     * Sets the checkmark drawable on the row for selectedAssetPriceChange; this method removes no
     * drawable from the other rows.
     */
    internal fun updateCheckStatus() {
        binding.apply {
            when (selectedAssetPriceChange) {
                AssetPriceChange.DAILY -> {
                    tvDaily.rightDrawable(R.drawable.checkmark)
                }
                AssetPriceChange.WEEKLY -> {
                    tvWeekly.rightDrawable(R.drawable.checkmark)
                }
                AssetPriceChange.MONTHLY -> {
                    tvMonthly.rightDrawable(R.drawable.checkmark)
                }
                AssetPriceChange.YEARLY -> {
                    tvYearly.rightDrawable(R.drawable.checkmark)
                }
            }
        }
    }

    /**
     * Every row works the same way: store its period in the field, then save, which also closes
     * the sheet.
     */
    private fun handleClickEvents() {
        binding.apply {
            tvDaily.setOnClickListener {
                selectedAssetPriceChange = AssetPriceChange.DAILY
                saveSettings()
            }
            tvWeekly.setOnClickListener {
                selectedAssetPriceChange = AssetPriceChange.WEEKLY
                saveSettings()
            }
            tvMonthly.setOnClickListener {
                selectedAssetPriceChange = AssetPriceChange.MONTHLY
                saveSettings()
            }
            tvYearly.setOnClickListener {
                selectedAssetPriceChange = AssetPriceChange.YEARLY
                saveSettings()
            }
        }
    }

    private fun saveSettings() {
        // The DataStore write runs on IO; the UI steps after it switch to Main because views and
        // dismiss must be used on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            Timber.e("save settings")
            Timber.e(selectedAssetPriceChange.name)
            dataStoreManager.saveString(
                "com.synovel.price.change",
                selectedAssetPriceChange.name
            )

            withContext(Dispatchers.Main) {
                updateCheckStatus()
                updateListener?.invoke(selectedAssetPriceChange)
                dismiss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        updatePriceChangeStatus()
    }

    private fun updatePriceChangeStatus() {
        // The read is asynchronous, so the checkmark shows up only after the stored value has
        // arrived.
        lifecycleScope.launch(Dispatchers.IO) {
            try {

                dataStoreManager.readString(
                    "com.synovel.price.change"
                ).let {
                    Timber.e(it.toString())
                    // Maps the stored name back to the enum, so a stored "WEEKLY" gives WEEKLY;
                    // any value that matches no name falls back to DAILY.
                    selectedAssetPriceChange = when (it) {
                        AssetPriceChange.DAILY.name -> AssetPriceChange.DAILY
                        AssetPriceChange.WEEKLY.name -> AssetPriceChange.WEEKLY
                        AssetPriceChange.MONTHLY.name -> AssetPriceChange.MONTHLY
                        AssetPriceChange.YEARLY.name -> AssetPriceChange.YEARLY
                        else -> AssetPriceChange.DAILY
                    }
                }
                Timber.e(selectedAssetPriceChange.name)
                withContext(Dispatchers.Main) {
                    updateCheckStatus()
                }

            } catch (e: Exception) {
                // If the read throws, the error is only printed, selectedAssetPriceChange keeps
                // its earlier value and no checkmark is set.
                e.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding reference, so binding reads after this point throw.
        _binding = null
    }
}
