/*
 * Shows a bottom sheet warning that notifications are off, as a suspend block bound to the
 * activity it acts on. The activity keeps the sheet only through a weak reference and records the
 * warning status through saveNotificationWarningStatus.
 */
package com.Synovel.presentation.initial

import com.Synovel.common.bottom_sheet.WarningBottomSheet
import com.Synovel.common.utils.extension.checkIsNotificationAvailable
import com.Synovel.common.utils.extension.openNotificationSettings

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineScope

// ========== Notification Warning ==========
internal class InitialActivityV2ShowNotificationWarningBottomSheetClosure1x1(
    private val activity: InitialActivityV2,
    private val isNotificationWarningShown: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Showing a fragment after state is saved would throw, so it returns here first.
        if (activity.isFinishing || activity.supportFragmentManager.isStateSaved) return
        // If notifications are already available, or the warning was already shown, nothing is
        // displayed.
        if (activity.checkIsNotificationAvailable()) return
        if (isNotificationWarningShown) return

        activity.setupWarningBottomSheet()

        val existing = activity.notificationWarningBottomSheet?.get()
        // If an earlier sheet is still attached, it is closed and no new sheet is shown on this
        // call.
        if (existing?.isAdded == true) {
            existing.dismissAllowingStateLoss()
            return
        }

        val bottomSheet = WarningBottomSheet(activity.notificationWarningData)
        bottomSheet.apply {
            setOnActionClickListener {
                activity.openNotificationSettings()
                activity.saveNotificationWarningStatus()
                dismiss()
            }
            setOnDismissListener {
                activity.saveNotificationWarningStatus()
            }
        }

        activity.notificationWarningBottomSheet = WeakReference(bottomSheet)

        if (!bottomSheet.isAdded && !activity.supportFragmentManager.isStateSaved) {
            bottomSheet.show(activity.supportFragmentManager, "WarningBottomSheet")
            // The status is saved as soon as the sheet is shown, and again when the action is
            // tapped or the sheet is dismissed.
            activity.saveNotificationWarningStatus()
        }
    }
}
