/*
 * Bundles a weakly held q_2 with its banner zone managers and an n_2 observer, so the record does
 * not keep q_2 alive.
 */
package ads.pending

import androidx.lifecycle.n_2
import androidx.lifecycle.q_2
import net.lordevan.mobile.ads.ads.banner.BannerZoneManager
import java.lang.ref.WeakReference

data class ControllerEntry(
    val controllerRef: WeakReference<q_2>,
    val managers: java.util.ArrayList<BannerZoneManager>,
    val observer: n_2
)
