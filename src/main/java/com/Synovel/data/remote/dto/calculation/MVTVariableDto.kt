/*
 * Holds one value, option and text entry from the payload and converts it to an MVTVariable.
 */
package com.Synovel.data.remote.dto.calculation

import com.google.gson.annotations.SerializedName
import com.Synovel.presentation.calculations.mtv.model.MVTVariable

data class MVTVariableDto(
    @SerializedName("value")
    val value: Int? = null,
    @SerializedName("option")
    val option: String? = null,
    @SerializedName("text")
    val text: String? = null
) {
    /**
     * MVTVariablesDto calls this for every list element it converts.
     */
    fun toMVTVariable() = MVTVariable().apply {
        // A missing value becomes -1, and missing strings become empty.
        value = this@MVTVariableDto.value ?: -1
        option = this@MVTVariableDto.option.orEmpty()
        text = this@MVTVariableDto.text.orEmpty()
    }
}
