/*
 * A bottom sheet that lets the user pick one of three asset value types, stores the choice as a
 * string in a key-value store, and passes it to a callback set by the caller. On each resume it
 * reads the stored name on an IO coroutine, maps it to an enum value and puts a checkmark on the
 * matching row on the main thread. A tap sets the selection and writes it. Then, on the main
 * thread, it updates the checkmark, calls the callback and dismisses the sheet, so the callback
 * gets the same value that was written.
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
import com.Synovel.databinding.BottomSheetValueSettingsBinding
import com.Synovel.presentation.market.adapter.AssetValueType
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class ValueSettingsBottomSheet : BottomSheetDialogFragment() {

    private var _binding: BottomSheetValueSettingsBinding? = null

    // This property is only valid between onCreateView and
    // onDestroy.
    private val binding get() = _binding!!

    @Inject
    lateinit var dataStoreManager: DataStoreManager

    /**
     * Set by the caller before showing the sheet; if it stays null, the choice is saved but not
     * reported.
     */
    var updateListener: ((AssetValueType) -> Unit)? = null

    /**
     * Default until the stored value is read; also the result for any stored string that is not a
     * known name.
     */
    private var selectedAssetValueType: AssetValueType = AssetValueType.LATEST_VALUE

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetValueSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleClickEvents()
    }

    /**
     * Adds the checkmark drawable to the row that matches the current selection.
     */
    private fun updateCheckStatus() {
        when (selectedAssetValueType) {
            AssetValueType.BUYING -> {
                binding.tvBuying.rightDrawable(R.drawable.checkmark)
            }
            AssetValueType.SELLING -> {
                binding.tvSelling.rightDrawable(R.drawable.checkmark)
            }
            AssetValueType.LATEST_VALUE -> {
                binding.tvLatestValue.rightDrawable(R.drawable.checkmark)
            }
        }
    }

    private fun handleClickEvents() {
        binding.tvBuying.setOnClickListener {
            selectedAssetValueType = AssetValueType.BUYING
            saveSettings()
        }
        binding.tvSelling.setOnClickListener {
            selectedAssetValueType = AssetValueType.SELLING
            saveSettings()
        }
        binding.tvLatestValue.setOnClickListener {
            selectedAssetValueType = AssetValueType.LATEST_VALUE
            saveSettings()
        }
    }

    private fun saveSettings() {
        lifecycleScope.launch(Dispatchers.IO) {
            // This key must match the one read in updatePriceChangeStatus, or the saved choice is
            // not restored.
            dataStoreManager.saveString(
                "com.synovel.value.type",
                selectedAssetValueType.name
            )
            withContext(Dispatchers.Main) {
                updateCheckStatus()
                updateListener?.invoke(selectedAssetValueType)
                // Runs only after the write has finished, so the sheet closes only once the value
                // is stored.
                dismiss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reading on every resume brings the checkmark back in line with the stored value whenever
        // the sheet returns to the foreground.
        updatePriceChangeStatus()
    }

    private fun updatePriceChangeStatus() {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val recentPriceChangeType = dataStoreManager.readString(
                    "com.synovel.value.type"
                )
                // Any other stored value, such as null or "LATEST_VALUE", maps to LATEST_VALUE.
                selectedAssetValueType = when (recentPriceChangeType) {
                    AssetValueType.BUYING.name -> AssetValueType.BUYING
                    AssetValueType.SELLING.name -> AssetValueType.SELLING
                    else -> AssetValueType.LATEST_VALUE
                }
                withContext(Dispatchers.Main) {
                    updateCheckStatus()
                }
            } catch (exception: Exception) {
                // A failed read is only logged; the selection keeps its earlier value and no
                // checkmark is drawn.
                exception.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
