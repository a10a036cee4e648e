package com.Synovel.domain.use_case.remote.post.send_survey_result

import com.Synovel.data.remote.dto.survey.SurveyDto
import com.Synovel.domain.repository.SynovelRepository
import javax.inject.Inject
import javax.inject.Named

/**
 * The named binding selects the "UserRepository" implementation of SynovelRepository, not any other
 * bound one.
 */
class SendSurveyResultUseCase @Inject constructor(
    @Named("UserRepository") private val synovelRepository: SynovelRepository
) {
    suspend operator fun invoke(params: SurveyDto) {
        // userServiceId is always 1 here, so every survey result goes to the same service id.
        synovelRepository.sendSurveyResult(
            userServiceId = 1, params = params
        )
    }
}
