/*
 * Handles both outcomes for one survey id: sendSurveyResult posts the filled SurveyBody to
 * sendSurveyResult, while ignore sends only the id to the repository's ignoreSurvey.
 */
package com.Synovel.domain.use_case.remote.post.send_survey_result

import com.Synovel.data.remote.dto.survey.SurveyBody
import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject
import javax.inject.Named

class SurveyUseCase  @Inject constructor(
    @Named("UserRepository") private val synovelRepository: SynovelRepository
){
    suspend fun sendSurveyResult(
        surveyId: Int,
        survey: SurveyBody
    ) = synovelRepository.sendSurveyResult(surveyId, survey)

    suspend fun ignore(
        surveyId: Int
    ) = synovelRepository.ignoreSurvey(surveyId)
}
