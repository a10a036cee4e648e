package com.Synovel.data.remote.dto.survey

import kf.c_2

/**
 * Answer for one question; selectedOptions starts empty rather than null.
 */
data class AnswerDto(
    @c_2("question_id")
    var questionId: Int?=null,
    @c_2("selected_options")
    var selectedOptions: ArrayList<SelectedOptionDto> = arrayListOf()
)
