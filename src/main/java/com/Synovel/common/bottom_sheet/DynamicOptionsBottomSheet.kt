/*
 * Lets the user pick one option from a list of labels shown as radio buttons. show() puts the
 * title, labels, starting index and callback into fields on a new instance before adding it, so
 * they are set before onViewCreated reads them. onViewCreated builds one RadioButton per label and
 * wires the approve button. On approve, the checked button's id is mapped back to its position,
 * passed to onApply, and the sheet is dismissed. onStart forces the sheet to open expanded once
 * the dialog exists.
 */
package com.Synovel.common.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.view.children
import androidx.fragment.app.FragmentManager
import com.Synovel.R
import com.Synovel.databinding.BottomSheetDynamicOptionsBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Generic bottom sheet with a single-choice list of options.
 *
 * RadioButtons are added programmatically, one per option.
 */
class DynamicOptionsBottomSheet : BottomSheetDialogFragment() {

    private var _binding: BottomSheetDynamicOptionsBinding? = null
    private val binding get() = _binding!!

    private var title: String = ""
    private var options: List<String> = emptyList()
    /**
     * Index of the button that starts checked. A value outside 0 until options.size leaves every
     * button unchecked.
     */
    private var selectedIndex: Int = 0
    private var onApply: ((Int) -> Unit)? = null

    override fun getTheme(): Int = R.style.InAppSurveySheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetDynamicOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // The callback is released together with the view, so the sheet does not hold the caller's
        // lambda after its view is gone.
        onApply = null
    }

    // Opens the sheet fully expanded and skips the collapsed state.
    override fun onStart() {
        super.onStart()
        // design_bottom_sheet is the Material container that holds the content. If it is not
        // found, the let block is skipped and the default behaviour stays.
        dialog
            ?.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)
            ?.let { sheet ->
                val behavior = BottomSheetBehavior.from(sheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
                // With skipCollapsed set and a peek height of 0, dragging the sheet down hides it
                // instead of stopping at a collapsed height.
                behavior.peekHeight = 0
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.text = title

        options.forEachIndexed { index, label ->
            val radioButton = layoutInflater
                .inflate(R.layout.item_dynamic_option_radio_button, binding.optionsGroup, false)
                    as RadioButton
            // RadioGroup tracks the checked button by view id, so every inflated button needs its
            // own id.
            radioButton.id = View.generateViewId()
            radioButton.text = label
            // At most one index equals selectedIndex, so at most one button is added already
            // checked, and RadioGroup records it as the checked child when it is added.
            radioButton.isChecked = index == selectedIndex
            binding.optionsGroup.addView(radioButton)
        }

        binding.approveButton.setOnClickListener {
            val checkedId = binding.optionsGroup.checkedRadioButtonId
            // Finds the checked button's position among the group's children. For options A, B, C
            // with C checked, the result is 2. With nothing checked the id is -1, no child
            // matches, indexOfFirst gives -1, and the result falls back to 0.
            val checkedIndex = binding.optionsGroup.children.indexOfFirst { it.id == checkedId }
                .takeIf { it >= 0 } ?: 0
            // A result of 0 can mean either that the first option was chosen or that nothing was
            // checked.
            onApply?.invoke(checkedIndex)
            dismiss()
        }
    }

    companion object {
        private const val TAG = "DynamicOptionsBottomSheet"

        fun show(
            fm: FragmentManager,
            title: String,
            options: List<String>,
            selectedIndex: Int,
            onApply: (Int) -> Unit
        ) {
            // Skips the call when a sheet with this tag is already shown.
            if (fm.findFragmentByTag(TAG) != null) return
            DynamicOptionsBottomSheet().apply {
                this.title = title
                this.options = options
                this.selectedIndex = selectedIndex
                this.onApply = onApply
            }.show(fm, TAG)
        }
    }
}
