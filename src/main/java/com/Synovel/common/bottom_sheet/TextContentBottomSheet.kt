/*
 * A bottom sheet with the BottomSheetDialog theme that holds its binding from onCreateView to
 * onDestroyView and fills both text fields in onViewCreated. The title and content come only from
 * the constructor; both default to an empty string.
 */
package com.Synovel.common.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.Synovel.R
import com.Synovel.databinding.BottomSheetTextContentBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Shows a title over a block of text. Constructor arguments are not restored when the system
 * recreates the fragment.
 */
class TextContentBottomSheet(
    private val title: String = "",
    private val content: String = ""
) : BottomSheetDialogFragment() {

    /**
     * Non-null only while the sheet has a view.
     */
    private var _binding: BottomSheetTextContentBinding? = null
    /**
     * The !! throws when read outside onCreateView to onDestroyView, so use binding only there.
     */
    private val binding get() = _binding!!

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetTextContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view tree once the view is gone, while the fragment
        // itself may live on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applied on every view creation, so the constructor values reappear each time the view is
        // recreated.
        binding.titleText.text = title
        binding.contentText.text = content
    }
}
