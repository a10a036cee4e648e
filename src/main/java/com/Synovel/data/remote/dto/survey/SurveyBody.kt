/*
 * Gson request body pairing a device id with the list of answers sent together.
 */
package com.Synovel.data.remote.dto.survey

import com.google.gson.annotations.SerializedName

data class SurveyBody(
    @SerializedName("device_id")
    var deviceId: String?=null,
    @SerializedName("answers")
    var answers: ArrayList<AnswerDto> = arrayListOf()
)
