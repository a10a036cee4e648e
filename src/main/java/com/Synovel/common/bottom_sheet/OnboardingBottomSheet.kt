/*
 * Steps through a list of OnboardingBottomSheetData pages inside one sheet. newInstance stores the
 * pages as a parcelable list in the arguments, and onCreate reads them back before any view
 * exists. Each assignment to position re-renders through its setter. The action button moves to
 * the next page, and moving past the last page dismisses the sheet and runs the listener
 * registered with onDismiss. onViewCreated renders page 0.
 */
package com.Synovel.common.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import com.Synovel.R
import com.Synovel.common.utils.extension.getDrawableById
import com.Synovel.common.utils.extensions.loadImageRounded
import com.Synovel.databinding.BottomSheetOnboardingBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import text.TextFormatter

class OnboardingBottomSheet : BottomSheetDialogFragment() {

    private var _binding: BottomSheetOnboardingBinding? = null
    private val binding get() = _binding!!

    /**
     * Assigned only in onCreate when arguments are present; newInstance always sets them.
     */
    private lateinit var data: List<OnboardingBottomSheetData>

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    /**
     * The setter calls updateData on every assignment, even when the value does not change.
     */
    private var position = 0
        set(value) {
            field = value
            updateData()
        }

    private var dismissListener: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // A missing list becomes empty, and then the first updateData call dismisses the sheet
            // at once.
            data = BundleCompat.getParcelableArrayList(it, ARGUMENT_DATA, OnboardingBottomSheetData::class.java) ?: emptyList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetOnboardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun updateData() {
        // With three pages, the third tap sets position to 3, which equals data.size, so the sheet
        // closes.
        if (position >= data.size) {
            dismiss()
            return
        }

        val currentData = data[position]

        binding.titleText.text = currentData.title
        // content is a string resource id, resolved with getString before it is formatted.
        binding.contentText.text = TextFormatter.formatText(getString(currentData.content), 63)

        // When a page has neither imageRes nor imageURL, the image view keeps the previous page's
        // image.
        if (currentData.imageRes != null) {
            binding.contentImage.setImageResource(currentData.imageRes)
        }

        if (currentData.imageURL != null) {
            // This runs after setImageResource, so when both are set, the URL load is the one
            // started last.
            binding.contentImage.loadImageRounded(currentData.imageURL, 12f)
        }

        binding.actionButton.text = currentData.actionText

        // The icon becomes null when the page has no drawable or the fragment has no context,
        // which clears the previous page's icon.
        binding.actionButton.icon = currentData.actionDrawableRes?.let { context?.getDrawableById(it) }
        binding.actionButton.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_END

        // The listener is replaced for each page and reads position at click time.
        binding.actionButton.setOnClickListener {
            position = position + 1
        }
    }

    override fun dismiss() {
        // Runs the listener only when dismiss() itself is called, as updateData does after the
        // last page.
        super.dismiss()
        dismissListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateData()
    }

    fun onDismiss(block: () -> Unit) {
        // Keeps only the most recent block.
        dismissListener = block
    }

    companion object {
        private const val ARGUMENT_DATA = "argument_data"

        fun newInstance(data: List<OnboardingBottomSheetData>) = OnboardingBottomSheet().apply {
            // Copied into an ArrayList because putParcelableArrayList accepts only an ArrayList.
            arguments = Bundle().apply { putParcelableArrayList(ARGUMENT_DATA, ArrayList(data)) }
        }
    }
}
