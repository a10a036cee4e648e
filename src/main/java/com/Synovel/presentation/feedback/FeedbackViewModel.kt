/*
 * Sends user feedback with attached image parts through the injected use case, then reports the
 * outcome to the screen as a one-time success or error snackbar event.
 */
package com.Synovel.presentation.feedback

import androidx.lifecycle.viewModelScope
import com.Synovel.R
import com.Synovel.common.base.BaseViewModel
import com.Synovel.common.base.SnackbarEvent
import com.Synovel.common.utils.SnackbarType
import com.Synovel.common.utils.extension.onError
import com.Synovel.common.utils.extension.onSuccess
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import com.Synovel.domain.use_case.remote.post.SendFeedbackUseCase

@HiltViewModel
class FeedbackViewModel @Inject constructor(private val sendFeedbackUseCase: SendFeedbackUseCase) : BaseViewModel() {

    /**
     * Returns at once; the request runs in viewModelScope, so it is cancelled if the view model is
     * cleared first.
     */
    fun sendFeedback(email: String, message: String, subject: String, cat: Int, images: List<MultipartBody.Part>) {
        viewModelScope.launch {
            // Passes cat before subject, unlike this method's own parameter order.
            sendFeedbackUseCase.invoke(email, message, cat, subject, images).apply {
                onSuccess {
                    sendOneTimeEvent(
                        SnackbarEvent(
                            stringResId = R.string.your_feedback_delivered, snackbarType = SnackbarType.SUCCESS
                        )
                    )
                }
                // The error text becomes the snackbar message directly, not a string resource as
                // on success.
                onError { error, code ->
                    sendOneTimeEvent(SnackbarEvent(message = error, snackbarType = SnackbarType.ERROR))
                }
            }
        }
    }
}
