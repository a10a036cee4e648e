/*
 * Bundles a zone id, optional listener and optional custom parameters.
 */
package net.lordevan.mobile.ads.data.models

import android.view.ViewGroup
import java.lang.ref.WeakReference
import net.lordevan.mobile.ads.api.listeners.AdStatusListener

/**
 * Descriptor and container are held weakly and may read as null.
 */
data class PendingBannerRequest(
    val descriptor: WeakReference<Any>,
    val zoneId: String,
    val bannerContainer: WeakReference<ViewGroup>,
    val listener: AdStatusListener?,
    val customParameters: String?
)
