/*
 * Maps one sparkline point parsed by Gson from the "t" and "v" keys to the domain Sparkline, and a
 * missing time or value becomes zero.
 */
package com.Synovel.data.remote.dto.asset

import com.Synovel.common.utils.extension.orZero
import com.Synovel.common.utils.extension.toIntOrZero
import com.Synovel.domain.model.asset_model.Sparkline
import com.google.gson.annotations.SerializedName

data class SocketSparklineDto(
  @SerializedName("t")
  var timestamp: Int? = null,
  @SerializedName("v")
  var value: Double? = null
) {
  fun toSparkline() = Sparkline(
    updateDate = timestamp.toIntOrZero(),
    value = value.orZero()
  )
}
