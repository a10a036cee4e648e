/*
 * Gson-mapped answer to one question: its question id plus the options chosen.
 */
package com.Synovel.data.remote.dto.survey

import com.google.gson.annotations.SerializedName

data class AnswerDto(
    @SerializedName("question_id")
    var questionId: Int?=null,
    @SerializedName("selected_options")
    var selectedOptions: ArrayList<SelectedOptionDto> = arrayListOf()
)
