/*
 * Captures a banner request's zone, container, listener and optional custom parameters; descriptor
 * and container are weak references, so either may be collected before use.
 */
package ads.pending

import android.view.ViewGroup
import net.lordevan.mobile.ads.api.listeners.AdStatusListener
import java.lang.ref.WeakReference

data class PendingBannerRequest(
    val descriptor: WeakReference<Any>,
    val zoneId: String,
    val bannerContainer: WeakReference<ViewGroup>,
    val listener: AdStatusListener?,
    val customParameters: String?
)
