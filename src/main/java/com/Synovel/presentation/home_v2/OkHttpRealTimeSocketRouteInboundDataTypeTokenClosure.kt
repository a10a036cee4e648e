/*
 * Subclassing TypeToken keeps List<SocketSparklineDto> as a full generic type available at
 * runtime.
 */
package com.Synovel.presentation.home_v2

import com.Synovel.data.remote.dto.asset.SocketSparklineDto
import com.google.common.reflect.TypeToken

class OkHttpRealTimeSocketRouteInboundDataTypeTokenClosure internal constructor() :
    TypeToken<List<SocketSparklineDto>>()
