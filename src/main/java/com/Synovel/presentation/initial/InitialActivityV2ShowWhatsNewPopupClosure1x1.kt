/*
 * Builds and shows a What's New dialog that cannot be cancelled, using an inflated layout. It then
 * records in the data store that the dialog for the given key has been shown. The dialog is kept
 * on the activity so the confirm button can dismiss it. Any exception while building or showing it
 * is printed and otherwise ignored.
 */
package com.Synovel.presentation.initial

import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import com.Synovel.databinding.LayoutPopUpWhatsNewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// ========== What's New Popup ==========
internal class InitialActivityV2ShowWhatsNewPopupClosure1x1(
    private val activity: InitialActivityV2,
    private val dialogKey: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (activity.isFinishing || activity.supportFragmentManager.isStateSaved) return

        try {
            val dialogBinding = LayoutPopUpWhatsNewBinding.inflate(activity.layoutInflater)

            activity.whatsNewDialog =
                MaterialAlertDialogBuilder(activity).setView(dialogBinding.root).setCancelable(false)
                    .create()

            // A transparent window background leaves only the inflated layout's own background
            // visible.
            activity.whatsNewDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

            dialogBinding.btnConfirm.setOnClickListener {
                activity.whatsNewDialog?.dismiss()
            }

            activity.whatsNewDialog?.show()

            // Width is the screen width minus 36 dp on each side. At density 2.0 on a 1080 px
            // screen, the margin is 72 px and the dialog is 936 px wide.
            val horizontalMarginInPx = (36 * activity.resources.displayMetrics.density).toInt()
            val screenWidth = activity.resources.displayMetrics.widthPixels
            val dialogWidth = screenWidth - (horizontalMarginInPx * 2)

            activity.whatsNewDialog?.window?.setLayout(
                dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // The flag is written on the IO dispatcher inside the activity's lifecycle scope, so
            // the write may be cancelled if the activity is destroyed first.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                activity.dataStoreManager.saveBoolean(dialogKey, true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
