/*
 * Bundles zone id, content URL, mute flag and two optional listeners.
 */
package net.lordevan.mobile.ads.data.models

import androidx.media3.ui.PlayerView
import java.lang.ref.WeakReference
import net.lordevan.mobile.ads.api.listeners.AdStatusListener
import net.lordevan.mobile.ads.api.listeners.PrerollAdListener

/**
 * The player view is weakly held, so get() may return null.
 */
data class PendingPrerollRequest(
    val zoneId: String,
    val playerView: WeakReference<PlayerView>,
    val contentUrl: String,
    val muted: Boolean,
    val prerollListener: PrerollAdListener?,
    val adStatusListener: AdStatusListener?
)
