/*
 * Shows a bottom sheet where the user picks a reason to report a comment, optionally adds text,
 * and submits. When the view is created, it collects three view-model flows and asks the view
 * model for report types. Radio buttons are built from those types, and each button carries its
 * type in its tag. Picking a type records it and shows or hides the extra-text field. Submitting
 * validates the input, then calls reportComment with the stored comment id. When the view model
 * reports success, the callback runs and the sheet closes.
 */
package com.Synovel.presentation.comments.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.Synovel.R
import com.Synovel.common.base.SnackbarEvent
import com.Synovel.common.utils.CustomSnackbar
import com.Synovel.common.utils.SnackbarType
import com.Synovel.databinding.BottomSheetReportCommentBinding
import com.Synovel.domain.model.comment.CommentReportType
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The comment id and callback live only in constructor fields, not in fragment arguments. When the
 * system recreates the fragment, they fall back to 0 and null, and onViewCreated relies on the
 * null callback to detect this.
 */
@AndroidEntryPoint
class ReportCommentBottomSheet(
        private val commentId: Int = 0,
        private val onReportSubmitted: (() -> Unit)? = null,
) : Hilt_ReportCommentBottomSheet() {
    companion object {
        fun newInstance(commentId: Int, onReportSubmitted: () -> Unit) =
                ReportCommentBottomSheet(commentId, onReportSubmitted)
    }

    private var _binding: BottomSheetReportCommentBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView, and reading it outside that
     * window throws.
     */
    private val binding get() = _binding!!

    private val viewModel: ReportCommentViewModel by viewModels()

    /**
     * This is set from the checked radio button's tag and stays null until the user picks a
     * reason.
     */
    private var selectedReportType: CommentReportType? = null

    override fun getTheme() = R.style.InAppSurveySheetDialog

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        _binding = BottomSheetReportCommentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt by the system, the sheet has lost its comment and callback, so it closes.
        if (onReportSubmitted == null) return dismiss()

        collectFlows()
        setupClickListeners()

        viewModel.fetchReportTypes()
    }

    private fun collectFlows() {
        // Collecting in the view lifecycle scope stops these loops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.reportTypes.collect { reportTypes ->
                if (reportTypes.isNotEmpty()) {
                    populateReportOptions(reportTypes)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.reported.collect { reported ->
                if (reported) {
                    onReportSubmitted?.invoke()
                    dismiss()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.oneTimeEventFlow.collect { event ->
                if (event is SnackbarEvent) {
                    // Events with a null message show nothing.
                    event.message?.let {
                        CustomSnackbar.showCustomSnackbar(
                                this@ReportCommentBottomSheet.binding.root,
                                it,
                                snackbarType = event.snackbarType,
                        )
                    }
                }
            }
        }
    }

    private fun setupClickListeners() {
        binding.submitButton.setOnClickListener { onSubmitClicked(it) }
    }

    private fun onSubmitClicked(view: View) {
        if (validateInput()) {
            // Info is sent only when the chosen type asks for it, and it is trimmed, so "  spam  "
            // becomes "spam". Otherwise null is sent.
            selectedReportType?.let { reportType ->
                viewModel.reportComment(
                    commentId = commentId,
                    type = reportType.type,
                    info =
                            if (reportType.infoField) {
                                binding.reportInfoEdit.text?.toString()?.trim()
                            } else {
                                null
                            },
                )
            }
        }
    }

    private fun validateInput(): Boolean {
        if (selectedReportType == null) {
            CustomSnackbar.showCustomSnackbar(
                    this@ReportCommentBottomSheet.binding.root,
                    getString(R.string.please_select_report_reason),
                    snackbarType = SnackbarType.WARNING,
                )
            return false
        }
        // Input that is only whitespace counts as empty after trimming, and a passing check clears
        // any earlier error.
        if (selectedReportType?.infoField == true) {
            val text = binding.reportInfoEdit.text?.toString()?.trim()
            if (text.isNullOrEmpty()) {
                binding.reportInfoLayout.error = getString(R.string.required_field)
                return false
            }
            binding.reportInfoLayout.error = null
        }
        return true
    }

    private fun populateReportOptions(reportTypes: List<CommentReportType>) {
        // Clearing first keeps a re-emitted list from duplicating the options.
        binding.reportOptionsGroup.removeAllViews()

        reportTypes.forEach { reportType ->
            val radioButton = RadioButton(requireContext(), null, 0, R.style.radioButtonStyle)

            radioButton.apply {
                text = reportType.title
                layoutParams =
                        RadioGroup.LayoutParams(
                                        RadioGroup.LayoutParams.MATCH_PARENT,
                                        RadioGroup.LayoutParams.WRAP_CONTENT,
                                )
                        .apply {
                            setMargins(
                                    0,
                                    0,
                                    0,
                                    resources.getDimensionPixelSize(R.dimen.dp8),
                            )
                        }
                // The tag carries the type so the check listener can recover it from the button.
                // The generated id is what the RadioGroup passes back as checkedId.
                tag = reportType
                id = View.generateViewId()
            }

            binding.reportOptionsGroup.addView(radioButton)
        }

        binding.reportOptionsGroup.setOnCheckedChangeListener { group, checkedId ->
            onReportTypeChecked(group, checkedId)
        }
    }

    private fun onReportTypeChecked(
            group: RadioGroup,
            checkedId: Int,
    ) {
        // A NO_ID callback is ignored, which leaves selectedReportType unchanged.
        if (checkedId != RadioGroup.NO_ID) {
            val radioButton = group.findViewById<RadioButton>(checkedId)
            val reportType = radioButton?.tag as? CommentReportType
            selectedReportType = reportType
            if (reportType?.infoField == true) {
                binding.reportInfoLayout.visibility = View.VISIBLE
            } else {
                // Switching to a type without an info field hides the field and wipes its text and
                // error, so switching back later starts with an empty field.
                binding.reportInfoLayout.visibility = View.GONE
                binding.reportInfoLayout.error = null
                binding.reportInfoEdit.text?.clear()
            }
        }
    }
}
