package com.Synovel.data.remote.dto.survey

import kf.c_2

/**
 * Submission payload pairing a deviceId with all answers, empty by default.
 */
data class SurveyBody(
    @c_2("device_id")
    var deviceId: String?=null,
    @c_2("answers")
    var answers: ArrayList<AnswerDto> = arrayListOf()
)
