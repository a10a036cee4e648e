/*
 * Shows a survey prompt dialog pinned to the bottom of the screen and, when the user starts the
 * survey, hands off to a survey bottom sheet. Each button logs its own analytics event before it
 * dismisses the dialog.
 */
package com.Synovel.presentation.in_app_survey

import android.app.Activity
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import com.Synovel.R
import com.Synovel.common.utils.AppSessionState
import com.Synovel.common.utils.AnalyticsHelper
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class InAppSurveyDialog {

    /**
     * Created on first access, reading AppSessionState.survey at that moment, and the same sheet
     * is reused on later clicks.
     */
    val surveyBottomSheet: InAppSurveyBottomSheet by lazy {
        InAppSurveyBottomSheet.newInstance(AppSessionState.survey)
    }

    fun showDialog(activity: Activity, supportFragmentManager: FragmentManager) {
        val dialog = MaterialAlertDialogBuilder(
            activity,
            R.style.MaterialAlertDialog_Rounded
        ).setView(R.layout.layout_pop_up_survey)
            .show()
        // Back presses and outside taps do not close it, so the close button is the way out.
        dialog.setCancelable(false)

        val window = dialog.window
        val attributes = window?.attributes
        attributes?.gravity = Gravity.BOTTOM
        window?.attributes = attributes
        dialog.setContentView(R.layout.layout_pop_up_survey)
        AnalyticsHelper.logEvent("survey_show")

        val dismissView = dialog.findViewById<MaterialButton?>(R.id.btnCloseSurvey)
        dismissView?.setOnClickListener {
            AnalyticsHelper.logEvent("survey_dismiss")
            dialog.dismiss()
        }


        val startSurveyView = dialog.findViewById<MaterialButton?>(R.id.btnStartSurvey)
        startSurveyView?.setOnClickListener {
            AnalyticsHelper.logEvent("survey_show_clicked")
            dialog.dismiss()
            // If the sheet is already attached, this click closes it instead of adding it a second
            // time.
            if (surveyBottomSheet.isAdded) {
                surveyBottomSheet.dismiss()
            } else {
                surveyBottomSheet.show(supportFragmentManager, "bottomSheet")
            }
        }
    }
}
