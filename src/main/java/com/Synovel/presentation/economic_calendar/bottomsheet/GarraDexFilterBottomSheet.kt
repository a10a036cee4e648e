/*
 * A bottom-sheet dialog where the user picks country codes and importance levels for the economic
 * calendar filter, then returns the picks through the fragment result API. newInstance packs the
 * country list and the current selections into the arguments bundle, and onCreate copies them into
 * two mutable lists. onViewCreated wires a country adapter and three importance toggles that
 * change those lists. The apply button posts both lists under REQUEST_KEY and closes the sheet.
 */
package com.Synovel.presentation.economic_calendar.bottomsheet

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResult
import com.Synovel.R
import com.Synovel.databinding.BottomSheetGarraDexFilterBinding
import com.Synovel.domain.model.GarraDexFilterCountry
import com.Synovel.presentation.economic_calendar.model.ImportanceLevel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import garradex.GarraDexFilterCountriesAdapter

class GarraDexFilterBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window throws
     * because of the !! in its getter.
     */
    private var _binding: BottomSheetGarraDexFilterBinding? = null
    private val binding get() = _binding!!

    private var countries: List<GarraDexFilterCountry> = listOf()
    /**
     * The selection state, seeded from the arguments in onCreate, changed by the adapter callbacks
     * and importance toggles, and read when the user applies.
     */
    private val selectedCountryCodes = kotlin.collections.ArrayList<String>()
    private val selectedImportance = kotlin.collections.ArrayList<String>()

    override fun getTheme(): Int {
        return R.style.InAppSurveySheetDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The typed getParcelableArrayList overload exists only from API 33 (TIRAMISU), so older
        // versions use the deprecated untyped call. A missing list falls back to empty, which
        // gives the adapter nothing to show.
        arguments?.let { args ->
            countries = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelableArrayList(ARG_COUNTRIES, GarraDexFilterCountry::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelableArrayList(ARG_COUNTRIES)
            } ?: emptyList()
            // A missing selection list leaves the matching field empty, so nothing starts
            // preselected.
            args.getStringArrayList(ARG_SELECTED_COUNTRY_CODES)?.let {
                selectedCountryCodes.addAll(it)
            }
            args.getStringArrayList(ARG_SELECTED_IMPORTANCE)?.let {
                selectedImportance.addAll(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetGarraDexFilterBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupCountryAdapter()
        setupImportanceButtons()
        setupApplyButton()
    }

    private fun setupApplyButton() {
        binding.approveFilter.setOnClickListener {
            // Each selection is sent twice. For example, if the user picks US and then EU, the
            // string is "US,EU", in the order of the picks.
            setFragmentResult(
                REQUEST_KEY,
                Bundle().apply {
                    // Comma-joined values plus the raw lists
                    putString(RESULT_COUNTRY_CODES, selectedCountryCodes.joinToString(","))
                    putString(RESULT_IMPORTANCE, selectedImportance.joinToString(","))
                    putStringArrayList(RESULT_SELECTED_COUNTRY_CODES, selectedCountryCodes)
                    putStringArrayList(RESULT_SELECTED_IMPORTANCE, selectedImportance)
                }
            )
            // The result is posted before dismissing, so a listener registered for REQUEST_KEY
            // receives it as the sheet closes.
            dismiss()
        }
    }

    private fun setupCountryAdapter() {
        // The adapter gets a toList() snapshot of the current selection for its initial checked
        // state. Later picks go only into selectedCountryCodes through the two callbacks.
        val adapter = GarraDexFilterCountriesAdapter(
            selectedCodes = selectedCountryCodes.toList(),
            onCountrySelected = { country ->
                selectedCountryCodes.add(country.code)
            },
            onCountryDeselected = { country ->
                selectedCountryCodes.remove(country.code)
            }
        )
        binding.countriesList.adapter = adapter
        adapter.submitList(countries)
    }

    private fun setupImportanceButton(
        view: TextView,
        importance: ImportanceLevel
    ) {
        // The level's value as a string is the key kept in selectedImportance, so it must match
        // the strings passed in through the arguments.
        val importanceCode = importance.value.toString()

        // The button first shows any preselection. Each click toggles the level, then reads
        // membership again so the look stays in step with the list.
        updateImportanceButtonState(view, selectedImportance.contains(importanceCode))

        view.setOnClickListener {
            toggleImportanceFilter(importance)
            updateImportanceButtonState(view, selectedImportance.contains(importanceCode))
        }
    }
    private fun setupImportanceButtons() {
        setupImportanceButton(binding.highImportance, ImportanceLevel.HIGH)
        setupImportanceButton(binding.mediumImportance, ImportanceLevel.MEDIUM)
        setupImportanceButton(binding.lowImportance, ImportanceLevel.LOW)
    }

    /**
     * The level is removed if present and added otherwise, so toggling alone never stores the same
     * level twice.
     */
    private fun toggleImportanceFilter(importance: ImportanceLevel) {
        val importanceCode = importance.value.toString()
        if (selectedImportance.contains(importanceCode)) {
            selectedImportance.remove(importanceCode)
        } else {
            selectedImportance.add(importanceCode)
        }
    }

    /**
     * A selected button gets full opacity, the selected background and the main text colour. An
     * unselected one gets 0.6 alpha and the subdued colour. requireContext throws if the fragment
     * is detached.
     */
    private fun updateImportanceButtonState(
        view: TextView,
        isSelected: Boolean
    ) {
        val context = requireContext()

        if (isSelected) {
            view.alpha = 1.0f
            view.setBackgroundResource(R.drawable.background_selected_chart_tab)
            view.setTextColor(ContextCompat.getColor(context, R.color.textColor))
        } else {
            view.alpha = 0.6f
            view.setBackgroundResource(R.drawable.background_rounded_unselected_chart_tab)
            view.setTextColor(ContextCompat.getColor(context, R.color.subTextColor))
        }
    }


    companion object {
        const val TAG = "GarraDexFilterBottomSheet"
        private const val ARG_COUNTRIES = "arg_countries"
        private const val ARG_SELECTED_COUNTRY_CODES = "arg_selected_country_codes"
        private const val ARG_SELECTED_IMPORTANCE = "arg_selected_importance"

        const val REQUEST_KEY = "economic_calendar_filter_request"
        const val RESULT_COUNTRY_CODES = "result_country_codes"
        const val RESULT_IMPORTANCE = "result_importance"
        const val RESULT_SELECTED_COUNTRY_CODES = "result_selected_country_codes"
        const val RESULT_SELECTED_IMPORTANCE = "result_selected_importance"

        /**
         * The countries are copied into an ArrayList because putParcelableArrayList takes that
         * type. The arguments bundle is kept when the fragment is recreated, so onCreate can
         * restore its state from it.
         */
        fun newInstance(
            countries: List<GarraDexFilterCountry>,
            selectedCountryCodes: ArrayList<String>,
            selectedImportance: ArrayList<String>
        ): GarraDexFilterBottomSheet {
            return GarraDexFilterBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_COUNTRIES, ArrayList(countries))
                    putStringArrayList(ARG_SELECTED_COUNTRY_CODES, selectedCountryCodes)
                    putStringArrayList(ARG_SELECTED_IMPORTANCE, selectedImportance)
                }
            }
        }
    }
}
