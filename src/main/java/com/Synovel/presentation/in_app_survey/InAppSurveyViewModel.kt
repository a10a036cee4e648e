/*
 * Sends a survey's answers, or a request to ignore the survey, through SurveyUseCase. When that
 * call succeeds, it puts a DismissEvent on a channel that the UI collects through events. Both
 * actions run in viewModelScope, so they are cancelled when the ViewModel is cleared.
 */
package com.Synovel.presentation.in_app_survey

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.Synovel.common.base.DismissEvent
import com.Synovel.common.utils.extension.onSuccess
import com.Synovel.data.remote.dto.survey.SurveyBody
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import com.Synovel.domain.use_case.remote.post.SurveyUseCase

@HiltViewModel
class InAppSurveyViewModel @Inject constructor(
    private val surveyUseCase: SurveyUseCase,
) : ViewModel() {
    private val eventChannel = Channel<DismissEvent>()
    /**
     * receiveAsFlow gives each event to just one collector, and a collected event is not replayed.
     */
    val events = eventChannel.receiveAsFlow()

    fun ignoreSurvey(surveyId: Int) {
        viewModelScope.launch {
            val result = surveyUseCase.ignore(surveyId)
            result.onSuccess {
                // A failed result sends no event, so nothing is dismissed.
                eventChannel.trySend(DismissEvent)
            }
        }
    }

    fun sendSurveyInfo(surveyId: Int, surveyBody: SurveyBody) {
        viewModelScope.launch {
            val result = surveyUseCase.sendSurveyResult(surveyId, surveyBody)
            result.onSuccess {
                eventChannel.trySend(DismissEvent)
            }
        }
    }
}
