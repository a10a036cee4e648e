/*
 * Calls FeedbackViewModel.sendFeedback against BackendServer and checks the one-time snackbar
 * event it emits. send() starts the server, builds the view model through appViewModel, starts
 * recording oneTimeEventFlow before sending, and expects exactly one event. A successful send
 * gives a SUCCESS event with a string resource and one stored feedback. A refused one gives an
 * ERROR event carrying the server's own message, and nothing is stored.
 */
package com.Synovel.presentation.feedback

import com.Synovel.R
import com.Synovel.common.base.SnackbarEvent
import com.Synovel.common.utils.SnackbarType
import com.Synovel.presentation.StandInBackend.Companion.await
import com.Synovel.presentation.appViewModel
import com.Synovel.presentation.record
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class FeedbackViewModelTest {
    private fun send(message: String, images: List<MultipartBody.Part>): SnackbarEvent {
        BackendServer.start()
        val viewModel = appViewModel<FeedbackViewModel>()
        // Recording must begin before the call, or an event emitted during it could be missed.
        val events = viewModel.oneTimeEventFlow.record()
        // Category 2 is sent as it is and comes back unchanged in the stored feedback.
        viewModel.sendFeedback("ayse@example.com", message, "Grafik", 2, images)
        await { events.isNotEmpty() }
        return events.single() as SnackbarEvent
    }

    @Test
    fun feedbackGoesOutWithItsImage() {
        // A three-byte part under the image[] field name; the server counts it as one image.
        val image = MultipartBody.Part.createFormData("image[]", "shot.png", byteArrayOf(1, 2, 3).toRequestBody("image/png".toMediaType()))

        val event = send("Grafik açılmıyor", listOf(image))

        assertEquals(R.string.your_feedback_delivered, event.stringResId)
        assertEquals(SnackbarType.SUCCESS, event.snackbarType)
        val sent = BackendServer.state.feedbacks.single()
        assertEquals(listOf("ayse@example.com", "Grafik açılmıyor", "Grafik", 2, 1),
            listOf(sent["email"], sent["message"], sent["subject"], sent["category"], sent["images"]))
    }

    @Test
    fun theServersRefusalIsShown() {
        // An empty message with no images, which the server refuses.
        val event = send("", emptyList())

        assertEquals(SnackbarType.ERROR, event.snackbarType)
        // The server's refusal text is passed through unchanged as the snackbar message.
        assertEquals("Eksik alan: message", event.message)
        assertEquals(0, BackendServer.state.feedbacks.size)
    }
}
