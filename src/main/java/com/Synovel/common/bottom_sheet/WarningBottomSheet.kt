/*
 * Shows a warning in a sheet that reuses the onboarding layout, filled from the
 * WarningBottomSheetData given to the secondary constructor. onViewCreated either fills the views
 * or dismisses the sheet when there is no data. The two click listeners are passed as values into
 * setupViews, so they must be set before the view is created; setting them afterwards does not
 * change the buttons. The dismiss listener is read only when the dialog is dismissed, so it can be
 * set at any time.
 */
package com.Synovel.common.bottom_sheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.Synovel.R
import com.Synovel.common.utils.extension.getDrawableById
import com.Synovel.databinding.BottomSheetOnboardingBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

/**
 * A warning dialog screen for the user,
 * The [data] has presentation data of warning dialog.
 */
class WarningBottomSheet() : BottomSheetDialogFragment() {

    private var _binding: BottomSheetOnboardingBinding? = null
    private val binding get() = _binding!!

    /**
     * All three listeners default to no-ops, so the sheet works without any of them being set.
     */
    private var dismissListener: () -> Unit = {}
    private var actionClickListener: () -> Unit = {}
    private var secondaryActionClickListener: () -> Unit = {}

    /**
     * Warning dialog screen'da kullanılacak presentation datasını taşıyacak.
     */
    private var data: WarningBottomSheetData? = null

    /**
     * data lives in a field, not arguments; a sheet rebuilt with the no-arg constructor has neither
     * data nor listeners and closes itself.
     */
    constructor(data: WarningBottomSheetData) : this() {
        this.data = data
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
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

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs for every way the dialog closes, including the dismiss() call made when data
        // is missing.
        dismissListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without data the sheet closes right away, which also fires dismissListener.
        data?.let { setupViews(it) } ?: dismiss()
    }

    /**
     * dismissListener tetiğini setleyecek.
     */
    fun setOnDismissListener(listener: () -> Unit) {
        this.dismissListener = listener
    }

    /**
     * secondaryActionClickListener tetiğini setleyecek.
     */
    fun setOnSecondaryActionClickListener(listener: () -> Unit) {
        this.secondaryActionClickListener = listener
    }

    /**
     * actionClickListener tetiğini setleyecek.
     */
    fun setOnActionClickListener(listener: () -> Unit) {
        this.actionClickListener = listener
    }

    /**
     * warning dialog için content yükleyecek.
     */
    private fun setupViews(data: WarningBottomSheetData) = binding.run {
        titleText.text = data.title
        contentText.text = data.content
        contentImage.setImageResource(data.imageRes)
        // The listener's current value is captured here. A later call to setOnActionClickListener
        // does not reach this button.
        actionButton.setupActionButton(data.actionText, data.actionDrawableRes, actionClickListener)
        secondaryActionText.setupSecondaryAction(data.secondaryActionText, secondaryActionClickListener)
    }

    private fun MaterialButton.setupActionButton(
        text: String,
        drawableRes: Int?,
        onClickListener: () -> Unit
    ) {
        this.text = text
        // The icon is null when drawableRes is null or the fragment has no context.
        this.icon = drawableRes?.let { this@WarningBottomSheet.context?.getDrawableById(it) }
        this.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_END
        this.setOnClickListener {
            onClickListener.invoke()
        }
    }


    private fun View.setupSecondaryAction(text: String, onClickListener: () -> Unit) {
        // The view's visibility depends only on whether the text is empty; an empty string hides
        // it.
        if (text.isNotEmpty()) {
            visibility = View.VISIBLE
            setOnClickListener {
                onClickListener.invoke()
            }
        } else {
            visibility = View.GONE
        }
    }

}
