/*
 * List item marking an ad slot: random UUID id, banner format by default.
 */
package com.Synovel.common.ad

import com.applovin.mediation.MaxAdFormat
import java.util.UUID

data class AppLovinAd(
    val id: String = UUID.randomUUID().toString(),
    var adFormat: MaxAdFormat = MaxAdFormat.BANNER
)
