package com.Synovel.data.remote.dto.asset

import com.Synovel.common.utils.extension.orZero
import com.Synovel.common.utils.extension.toIntOrZero
import com.Synovel.domain.model.asset_model.Sparkline
import kf.c_2

/**
 * Sparkline point pushed over the socket.
 */
data class SocketSparklineDto(
  @c_2("t")
  var timestamp: Int? = null,
  @c_2("v")
  var value: Double? = null
) {
  /**
   * Missing timestamp or value becomes zero, so a null point plots at the origin.
   */
  fun toSparkline() = Sparkline(
    timestamp = timestamp.toIntOrZero(),
    value = value.orZero()
  )
}
