package com.Synovel.data.remote.dto.calculation

import kf.c_2
import mtv.MtvVariable

data class MVTVariableDto(
    @c_2("value")
    val value: Int? = null,
    @c_2("option")
    val option: String? = null,
    @c_2("text")
    val text: String? = null
) {
    /**
     * A missing value becomes -1, marking it apart from any real value; strings default to empty.
     */
    fun toMVTVariable() = MtvVariable().apply {
        value = this@MVTVariableDto.value ?: -1
        option = this@MVTVariableDto.option.orEmpty()
        text = this@MVTVariableDto.text.orEmpty()
    }
}
