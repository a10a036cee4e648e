package com.Synovel.data.remote.dto.survey

import kf.c_2

/**
 * One chosen option; userInput is sent under the "text" key.
 */
data class SelectedOptionDto(
    @c_2("id")
    var id: Int?=null,
    @c_2("text")
    var userInput: String?= null
)
