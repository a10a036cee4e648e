/*
 * Captures List<SocketSparklineDto> for Gson, keeping the element type past erasure.
 */
package com.Synovel.common.socket

import com.Synovel.data.remote.dto.asset.SocketSparklineDto
import com.google.gson.reflect.TypeToken

class OkHttpRealTimeSocketRouteInboundDataTypeTokenClosure : TypeToken<List<SocketSparklineDto>>()
