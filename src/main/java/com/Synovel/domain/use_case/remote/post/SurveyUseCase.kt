/*
 * Groups two survey actions over the repository: sendSurveyResult submits a SurveyBody for a
 * survey id, and ignore marks that survey ignored. Both return the repository's Boolean ApiResult
 * and are called by name rather than through invoke.
 */
package com.Synovel.domain.use_case.remote.post

import com.Synovel.common.utils.network.ApiResult
import com.Synovel.data.remote.dto.survey.SurveyBody
import com.Synovel.domain.repository.SynovelRepository
import javax.inject.Inject

class SurveyUseCase @Inject constructor(
    private val synovelRepository: SynovelRepository
) {
    suspend fun sendSurveyResult(surveyId: Int, survey: SurveyBody): ApiResult<Boolean> {
        return synovelRepository.sendSurveyResult(surveyId, survey)
    }

    suspend fun ignore(surveyId: Int): ApiResult<Boolean> {
        return synovelRepository.ignoreSurvey(surveyId)
    }

}
