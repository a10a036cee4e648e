/*
 * Subclassing Guava's TypeToken keeps the asset-map generic type readable at runtime.
 */
package com.Synovel.common.socket

import com.google.common.reflect.TypeToken

internal class HaremRealTimeSocketParsePriceChangedEventTypeTokenClosure :
    TypeToken<Map<String, HaremAltinSocketAssetDto>>()
