/*
 * Captures a preroll request: the zone, a weakly held PlayerView, the content URL, the mute flag
 * and two optional listeners, one for preroll events and one for ad status.
 */
package ads.pending

import androidx.media3.ui.PlayerView
import net.lordevan.mobile.ads.api.listeners.AdStatusListener
import preroll.PrerollListener
import java.lang.ref.WeakReference

data class PendingPrerollRequest(
    val zoneId: String,
    val playerView: WeakReference<PlayerView>,
    val contentUrl: String,
    val muted: Boolean,
    val prerollListener: PrerollListener?,
    val adStatusListener: AdStatusListener?
)
