/*
 * Shows an asset's price archive in a list and lets the user change its start and end dates
 * through a date picker. The fragment asks the activity-scoped view model to fetch. The view model
 * emits a SuccessState whose item list replaces the adapter contents, and errors arrive as
 * one-time snackbar events. A date tap from the adapter loads selectedCal from the view model's
 * epoch-second bound, builds a fresh dialog, and sends the chosen day back as a new fetch.
 */
package com.Synovel.presentation.asset_detail.archive

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.Synovel.R
import com.Synovel.common.base.SnackbarEvent
import com.Synovel.common.base.SuccessState
import com.Synovel.common.utils.showCustomSnackbar
import com.Synovel.common.utils.extension.collectLatestLifecycleFlow
import com.Synovel.databinding.FragmentAssetDetailArchiveBinding
import com.Synovel.presentation.asset_detail.GraphInterval
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class AssetDetailArchiveFragment : Hilt_AssetDetailArchiveFragment<FragmentAssetDetailArchiveBinding>(FragmentAssetDetailArchiveBinding::inflate) {
    /**
     * Scoped to the host activity, so the range and fetched items survive this fragment's view
     * being recreated.
     */
    private val viewModel: AssetDetailArchiveViewModel by activityViewModels()

    private val archiveAdapter by lazy { AssetDetailArchiveAdapter() }
    /**
     * Replaced on every date tap; onDestroyView dismisses and drops it.
     */
    private var datePickerDialog: WeakReference<DatePickerDialog>? = null
    /**
     * Shared scratch calendar: each tap loads it from the current bound, and the picker callback
     * writes the chosen day into it.
     */
    private val selectedCal = Calendar.getInstance()

    /**
     * One day in seconds, 24 × 60 × 60 = 86,400, matching the view model's epoch-second
     * timestamps.
     */
    private val oneDayTime = 24L * 60 * 60

    companion object {

        @JvmStatic
        fun newInstance(assetKey: String) = AssetDetailArchiveFragment().apply {
            arguments = Bundle().apply {
                putString("assetDetailAssetKeyParam", assetKey)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeUIState()
    }

    /**
     * Makes the monthly default fetch run once per fragment instance, not on every resume.
     */
    private var isInitialDataLoaded = false

    override fun onResume() {
        super.onResume()
        if (!isInitialDataLoaded) {
            isInitialDataLoaded = true
            GraphInterval.MONTHLY.run {
                val (start, end) = GraphInterval.calculateTimestampsFrom(this)
                // The monthly window's end is pulled back one day, so an end of 1,700,086,400 is
                // sent as 1,700,000,000.
                viewModel.fetchAssetArchive(start, end - oneDayTime)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        datePickerDialog?.get()?.dismiss()
        datePickerDialog?.clear()
        datePickerDialog = null
        archiveAdapter.clear()
    }

    private fun setupRecyclerView() {
        binding.rvAssetArchive.apply {
            adapter = archiveAdapter
            setHasFixedSize(true) // Performance optimization
        }

        // Picking a start date changes only start; the view model keeps its current endDate and
        // rejects the pick if start lands after end.
        archiveAdapter.startDateClicked = {
            selectedCal.timeInMillis = viewModel.startDate * 1000
            setupDatePicker { _, year, monthOfYear, dayOfMonth ->
                selectedCal.set(year, monthOfYear, dayOfMonth)
                // Converts milliseconds back to seconds; the time of day stays as loaded, since
                // set() changes only year, month and day.
                viewModel.fetchAssetArchive(start = selectedCal.timeInMillis / 1000)
            }
            datePickerDialog?.get()?.show()
        }
        
        archiveAdapter.endDateClicked = {
            selectedCal.timeInMillis = viewModel.endDate * 1000
            setupDatePicker { _: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                selectedCal.set(year, monthOfYear, dayOfMonth)
                viewModel.fetchAssetArchive(end = (selectedCal.timeInMillis / 1000))
            }
            datePickerDialog?.get()?.show()
        }
    }


    private fun setupDatePicker(dateSetListener: DatePickerDialog.OnDateSetListener) {
        // Changes the process-wide default locale, not just this dialog.
        Locale.setDefault(Locale.forLanguageTag("tr-TR"))
        val year = selectedCal.get(Calendar.YEAR)
        val month = selectedCal.get(Calendar.MONTH)
        val day = selectedCal.get(Calendar.DAY_OF_MONTH)

        val datePickerWeakReference = DatePickerDialog(
            requireContext(), 
            dateSetListener, 
            year, 
            month, 
            day
        ).apply {
            // Dates after now cannot be picked.
            datePicker.maxDate = System.currentTimeMillis()
            // Replaces the positive button so it reads the picker's current values and passes them
            // to the same listener.
            val onClick: (DialogInterface, Int) -> Unit = { di, _ ->
                val dp = (di as DatePickerDialog).datePicker
                dateSetListener.onDateSet(dp, dp.year, dp.month, dp.dayOfMonth)
            }
            
            setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.txt_ok), onClick)
            setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel)) { di, _ -> di.dismiss() }
            
            // Buttons exist only once the dialog is shown, so their colors are set here.
            setOnShowListener {
                val positiveButton = (it as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE)
                val negativeButton = (it).getButton(DialogInterface.BUTTON_NEGATIVE)
                positiveButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.nebula_midnight))
                negativeButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.nebula_midnight))
            }
        }
        datePickerDialog = WeakReference(datePickerWeakReference)
    }


    private fun observeUIState() {
        collectLatestLifecycleFlow(viewModel.events) { state ->
            if (state is SuccessState) {
                archiveAdapter.setObjects(state.data)
            }
        }

        collectLatestLifecycleFlow(viewModel.oneTimeEventFlow) { event ->
            if (event is SnackbarEvent) {
                // Uses the raw message first, then the event's string resource, then a generic
                // error string.
                val message = event.message ?: getString(event.stringResId ?: R.string.an_unexpected_error_occurred)
                showCustomSnackbar(
                    binding.root, 
                    message, 
                    type = event.snackbarType,
                    lengthLong = 0
                )
            }
        }
    }
}
