/*
 * Gson-mapped chosen option: an id under "id" and typed input under "text".
 */
package com.Synovel.data.remote.dto.survey

import com.google.gson.annotations.SerializedName

data class SelectedOptionDto(
    @SerializedName("id")
    var id: Int?=null,
    @SerializedName("text")
    var userInput: String?= null
)
