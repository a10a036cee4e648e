/*
 * Opens the in-app survey that the user's server record holds and checks each way out of it.
 * Before each test the server starts, the device id is fixed, a fresh token is fetched and the
 * pending survey is copied into AppSessionState, where the dialog reads it. openSheet() shows the
 * intro popup in a HiltHost, taps start and waits for the bottom sheet; the tests then answer yes,
 * answer no with an explanation, or close the sheet. Each checks what the server received and
 * whether the user record still holds a survey.
 */
package com.Synovel.presentation.in_app_survey

import android.app.Dialog
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.Synovel.R
import com.Synovel.common.utils.AppSessionState
import com.Synovel.common.utils.User
import com.Synovel.common.utils.network.ApiSuccess
import com.Synovel.presentation.HiltHost
import com.Synovel.presentation.StandInBackend
import com.Synovel.presentation.StandInBackend.Companion.await
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendServer

/** The survey the user's record holds, offered in the intro popup and answered or closed in the sheet. */
@RunWith(RobolectricTestRunner::class)
class InAppSurveyTest {
    private val backend = StandInBackend(ApplicationProvider.getApplicationContext())

    /**
     * The survey field of user 1's record; answering or closing the sheet must clear it.
     */
    private fun pendingSurvey() = runBlocking { (backend.user.fetchUser(1) as ApiSuccess).data.survey }

    @Before
    fun signedIn() {
        BackendServer.start()
        User.deviceId = "survey-device"
        // The token is cleared and then refreshed synchronously, so requests carry a token for
        // this device before anything else runs.
        backend.tokenManager.clearToken()
        backend.tokenManager.refreshTokenSync()
        // This has to come last, because fetching the survey needs the refreshed token.
        AppSessionState.survey = pendingSurvey()
    }

    /** The sheet, opened from the popup's start button. */
    private fun openSheet(): Pair<HiltHost, View> {
        val host = Robolectric.buildActivity(HiltHost::class.java).setup().get()
        InAppSurveyDialog().showDialog(host, host.supportFragmentManager)
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(R.id.btnStartSurvey).performClick()
        await { host.supportFragmentManager.findFragmentByTag("bottomSheet")?.view != null }
        // requireView is safe here because the await above has seen the view exist.
        return host to host.supportFragmentManager.findFragmentByTag("bottomSheet")!!.requireView()
    }

    @Test
    fun aPositiveAnswerIsSentAndClosesTheSheet() {
        val (host, sheet) = openSheet()

        sheet.findViewById<View>(R.id.btnPositiveAnswer).performClick()

        // The answer is posted asynchronously, so the test waits for the server to record it.
        await { BackendServer.state.surveyAnswers.isNotEmpty() }
        val sent = BackendServer.state.surveyAnswers.single()
        assertEquals(1, sent["survey"])
        // A positive answer is sent as option id 1 with empty text, under question 1, for this
        // device.
        assertEquals("""{"device_id":"survey-device","answers":[{"question_id":1,"selected_options":[{"id":1,"text":""}]}]}""", sent["answers"])
        await { host.supportFragmentManager.findFragmentByTag("bottomSheet") == null }
        assertNull(pendingSurvey())
    }

    @Test
    fun aNegativeAnswerIsSentWithTheExplanationTypedAfterIt() {
        val (_, sheet) = openSheet()

        // The negative button comes first; the typed message and the send button follow it.
        sheet.findViewById<View>(R.id.btnNegativeAnswer).performClick()
        sheet.findViewById<EditText>(R.id.etMessage).setText("Reklam çok")
        sheet.findViewById<View>(R.id.btnSend).performClick()

        await { BackendServer.state.surveyAnswers.isNotEmpty() }
        // The typed explanation travels as the text of option id 2.
        assertEquals("""{"device_id":"survey-device","answers":[{"question_id":1,"selected_options":[{"id":2,"text":"Reklam çok"}]}]}""",
            BackendServer.state.surveyAnswers.single()["answers"])
    }

    @Test
    fun closingTheSheetIgnoresTheSurvey() {
        val (_, sheet) = openSheet()

        sheet.findViewById<View>(R.id.imgCloseSurvey).performClick()

        // Closing clears the pending survey without recording any answer.
        await { pendingSurvey() == null }
        assertEquals(0, BackendServer.state.surveyAnswers.size)
    }
}
