/*
 * Shows a bottom sheet with edit, lists and add options. Tapping an option reports a
 * SettingActions value to the registered listener and then closes the sheet. The binding is
 * inflated in onCreateView and cleared in onDestroy, and the click handlers are wired in
 * onViewCreated. On resume, the edit option is removed when shouldHideEdit is set.
 */
package com.Synovel.presentation.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.Synovel.R
import com.Synovel.common.utils.remove
import com.Synovel.databinding.BottomSheetHomeSettingsBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class HomeSettingsBottomSheet : BottomSheetDialogFragment() {
    private var _binding: BottomSheetHomeSettingsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy, because the backing field is null
     * then.
     */
    private val binding get() = _binding!!
    /**
     * Stays null until setSettingActionListener is called; until then a tap still dismisses the
     * sheet but reports nothing.
     */
    private var settingsActionListener: ((SettingActions) -> Unit)? = null
    /**
     * Read in onResume, so it takes effect only if it is set before the sheet resumes.
     */
    var shouldHideEdit: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetHomeSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleClickEvents()
    }

    private fun handleClickEvents() {
        with(binding) {
            tvEdit.setOnClickListener {
                settingsActionListener?.invoke(SettingActions.EDIT)
                dismiss()
            }
            tvLists.setOnClickListener {
                settingsActionListener?.invoke(SettingActions.LISTS)
                dismiss()
            }
            tvAdd.setOnClickListener {
                settingsActionListener?.invoke(SettingActions.ADD)
                dismiss()
            }
        }
    }

    fun setSettingActionListener(listener: ((SettingActions) -> Unit)? = null) {
        this.settingsActionListener = listener
    }

    override fun onResume() {
        super.onResume()
        if (shouldHideEdit) {
            binding.tvEdit.remove()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }
}
