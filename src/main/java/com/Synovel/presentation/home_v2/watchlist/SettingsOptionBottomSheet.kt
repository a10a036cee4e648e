/*
 * Bottom sheet that lets the user pick one of up to four text options and returns the chosen index
 * when the approve button is tapped. Callers use the companion show(), which packs the title, the
 * options and the initial index into the fragment arguments. onCreate reads those arguments back,
 * and onViewCreated labels or hides the buttons and checks the initial one. From then on, the
 * toggle group listener keeps selectedOptionIndex in step with the user's choice. The callback
 * lives only in a field, so a sheet recreated by the system has no callback until
 * setOnOptionSelectedListener is called again.
 */
package com.Synovel.presentation.home_v2.watchlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.Synovel.R
import com.Synovel.databinding.BottomSheetSettingsOptionBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

class SettingsOptionBottomSheet : BottomSheetDialogFragment() {

    companion object {
        private const val TAG = "SettingsOptionBottomSheet"
        private const val ARG_TITLE = "arg_title"
        private const val ARG_OPTION_LIST = "arg_option_list"
        private const val ARG_SELECTED_INDEX = "arg_selected_index"

        fun show(
            fragmentManager: FragmentManager,
            title: String,
            optionList: List<String>,
            selectedIndex: Int,
            onOptionSelected: (Int) -> Unit
        ): SettingsOptionBottomSheet? {
            // While a fragment with this tag is already in the manager, this returns null and
            // shows nothing, which keeps repeated taps from stacking sheets.
            if (fragmentManager.findFragmentByTag(TAG) != null) return null

            return SettingsOptionBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putStringArrayList(ARG_OPTION_LIST, ArrayList(optionList))
                    putInt(ARG_SELECTED_INDEX, selectedIndex)
                }
                this.onOptionSelected = onOptionSelected
                show(fragmentManager, TAG)
            }
        }
    }

    private var _binding: BottomSheetSettingsOptionBinding? = null
    /**
     * Usable only between onCreateView and onDestroyView. Reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private var onOptionSelected: ((Int) -> Unit)? = null
    private var selectedOptionIndex: Int = 0
    private var title: String = ""
    private var optionList: List<String> = emptyList()

    override fun getTheme(): Int = R.style.BottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            title = bundle.getString(ARG_TITLE, "")
            optionList = bundle.getStringArrayList(ARG_OPTION_LIST) ?: emptyList()
            selectedOptionIndex = bundle.getInt(ARG_SELECTED_INDEX, 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetSettingsOptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUi()
        setupClickListeners()
    }

    /**
     * A button's position in this list is its option index, which must agree with
     * getOptionIndexFromButtonId.
     */
    private val optionButtons: List<MaterialButton> by lazy {
        listOf(
            binding.btnFirstOption,
            binding.btnSecondOption,
            binding.btnThirdOption,
            binding.btnFourthOption
        )
    }

    private fun setupUi() {
        binding.titleText.text = title
        setupOptionButtons()
        updateSelectionUi()
    }

    private fun setupOptionButtons() {
        optionButtons.forEachIndexed { index, button ->
            val isVisible = index < optionList.size
            button.visibility = if (isVisible) View.VISIBLE else View.GONE
            if (isVisible) {
                button.text = optionList[index]
            }
        }
    }

    private fun updateSelectionUi() {
        // An index that is out of range or points at a hidden button leaves every button
        // unchecked. For example, index 3 with three options checks nothing, yet
        // selectedOptionIndex stays 3, and approve returns 3 unless the user picks a button.
        val maxIndex = optionButtons.size
        if (selectedOptionIndex in 0 until maxIndex) {
            val selectedButton = optionButtons[selectedOptionIndex]
            if (selectedButton.visibility == View.VISIBLE) {
                binding.optionsToggleGroup.check(selectedButton.id)
            }
        }
    }

    private fun setupClickListeners() {
        setupToggleGroupListener()
        setupApproveButtonListener()
    }

    private fun setupToggleGroupListener() {
        binding.optionsToggleGroup.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                // Only check events update the index and unchecks are ignored. The value is
                // therefore the last button checked, or the initial index if the user has checked
                // none.
                selectedOptionIndex = getOptionIndexFromButtonId(checkedId)
            }
        }
    }

    private fun setupApproveButtonListener() {
        binding.approveButton.setOnClickListener {
            // The index is sent even when the user changed nothing, and then the sheet closes.
            onOptionSelected?.invoke(selectedOptionIndex)
            dismiss()
        }
    }

    /**
     * An unknown id keeps the current index instead of resetting it.
     */
    private fun getOptionIndexFromButtonId(buttonId: Int): Int {
        return when (buttonId) {
            R.id.btnFirstOption -> 0
            R.id.btnSecondOption -> 1
            R.id.btnThirdOption -> 2
            R.id.btnFourthOption -> 3
            else -> selectedOptionIndex
        }
    }

    fun setOnOptionSelectedListener(listener: (Int) -> Unit) {
        onOptionSelected = listener
    }
}
